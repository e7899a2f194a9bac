package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book source. Sources arrive as JSON (a find-book answer's sourceJson) and are parsed with
 * Gson; only the fields below are kept, so other keys of that JSON are not stored.
 */
@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    /** Sort position in the source list; a new source takes one less than the current minimum. */
    var customOrder: Int = 0,
)
