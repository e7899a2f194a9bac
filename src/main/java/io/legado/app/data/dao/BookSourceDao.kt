package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.legado.app.data.entities.BookSource
import kotlinx.coroutines.flow.Flow

@Dao
interface BookSourceDao {

    @Query("select * from book_sources where bookSourceUrl = :key")
    fun getBookSource(key: String): BookSource?

    /** Adds the sources; a source with the same bookSourceUrl is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    /** The smallest customOrder, or 0 when there are no sources. */
    @Query("select min(customOrder) from book_sources")
    fun getMinOrder(): Int

    @Query("select * from book_sources order by customOrder")
    fun flowAll(): Flow<List<BookSource>>
}
