package io.legado.app.data.entities.fuyou

/** A message of the message centre (e.g. a new answer to a post). */
data class FyMessage(
    var id: Int? = null,
    var content: String? = null,
    var createTime: String? = null,
)
