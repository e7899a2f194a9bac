package io.legado.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A named value kept for the Fuyou backend, such as the time the message counts were last read.
 * The table was added by the migration from version 69 to 70.
 */
@Entity(tableName = "fyParams")
data class FyParams(
    @PrimaryKey
    @ColumnInfo(defaultValue = "")
    var name: String = "",
    var value: String = "",
    var info: String = "",
    var type: String = ""
)
