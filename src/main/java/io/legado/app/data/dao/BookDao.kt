package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.legado.app.data.entities.Book

@Dao
interface BookDao {

    /** The shelf book whose Fuyou id (fyBookId) is [fyBookId], or null. */
    @Query("select * from books where fyBookId = :fyBookId")
    fun getBook(fyBookId: Int): Book?

    @Query("select * from books where bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    /** Adds the books; a book with the same bookUrl is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)
}
