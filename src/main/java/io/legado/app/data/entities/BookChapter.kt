package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.Index

/**
 * One chapter of a book's table of contents. A chapter is identified by its url within its
 * book; index is its position in the book, from 0.
 *
 * start and end are byte offsets of the chapter in a local book file (end exclusive); they are
 * null for chapters fetched from a source.
 */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"],
    indices = [Index(value = ["bookUrl", "index"], unique = true)]
)
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var start: Long? = null,
    var end: Long? = null,
)
