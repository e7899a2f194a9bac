package io.legado.app.data.entities.fuyou

/** An answer of the user that others read or tendered, with its book: a row of those two lists. */
data class FyMessageFeel(
    var id: Int? = null,
    var userId: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var numRead: Int = 0,
    var numComment: Int = 0,
    var numTender: Int = 0,
    var novelName: String? = null,
    var novelAuthor: String? = null,
    var novelUrl: String? = null,
    var novelPhoto: String? = null,
)
