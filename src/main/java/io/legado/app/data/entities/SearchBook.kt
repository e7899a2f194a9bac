package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book as found by a search of one source. Book.toSearchBook() makes one from a shelf book.
 */
@Entity(tableName = "searchBooks")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    /** The bookSourceUrl of the source that found the book. */
    var origin: String = "",
    var originName: String = "",
    var type: Int = 0,
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var wordCount: String? = null,
    var latestChapterTitle: String? = null,
    var tocUrl: String = "",
    var variable: String? = null,
    var originOrder: Int = 0,
)
