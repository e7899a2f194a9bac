package io.legado.app.data.entities

import androidx.room.Entity

/**
 * Reading time of one book on one device, in milliseconds.
 */
@Entity(tableName = "readRecord", primaryKeys = ["deviceId", "bookName"])
data class ReadRecord(
    var deviceId: String = "",
    var bookName: String = "",
    var readTime: Long = 0L,
)
