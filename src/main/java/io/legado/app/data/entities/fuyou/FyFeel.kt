package io.legado.app.data.entities.fuyou

/**
 * An answer to a find-book post: a text (a feel, 读后感) with the book it proposes, the book's
 * source as JSON ([sourceJson], a BookSource) and its counts.
 */
data class FyFeel(
    var id: Int? = null,
    var userId: String? = null,
    var content: String? = null,
    var labels: String? = null,
    var createTime: String? = null,
    /** The book's id on the backend; books on the shelf keep it as fyBookId. */
    var novelId: Int? = null,
    var novelName: String? = null,
    var novelAuthor: String? = null,
    var novelUrl: String? = null,
    var novelPhoto: String? = null,
    var novelIntroduction: String? = null,
    var listChapterUrl: String = "",
    var sourceJson: String? = null,
    var numComment: Int = 0,
    var numTender: Int = 0,
    var numSave: Int = 0,
) {
    /** How many readers saved the book. */
    fun saveRate() = numSave
}
