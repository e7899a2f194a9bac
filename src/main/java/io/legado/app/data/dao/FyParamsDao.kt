package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FyParamsDao {

    /** The value stored under [name], or null when there is none. */
    @Query("select value from fyParams where name = :name")
    fun getValue(name: String): String?

    /**
     * Stores [value] under [name]. A missing row is created first (with empty info and type),
     * so the first write of a key is kept too; an existing row keeps its info and type.
     * FyParamsDao_Impl runs the two statements (insert or ignore, then update) in one
     * transaction; SQLite's one-statement upsert needs a newer SQLite than Android 5 has.
     */
    fun updateValue(name: String, value: String)
}
