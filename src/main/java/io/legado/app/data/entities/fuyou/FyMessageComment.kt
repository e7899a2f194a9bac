package io.legado.app.data.entities.fuyou

/** A text of the user that others liked, with its counts: a row of the likes-received list. */
data class FyMessageComment(
    var id: Int? = null,
    var updateTime: String? = null,
    var content: String? = null,
    var likeNum: Int = 0,
    var commentNum: Int = 0,
)
