package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import io.legado.app.data.entities.SearchBook

@Dao
interface SearchBookDao {

    /** Adds the search entries; an entry with the same bookUrl is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)
}
