package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ReadRecordDao {

    /**
     * The time spent reading the book named [bookName], over all devices, in whole seconds (the
     * unit the Fuyou backend's readTime takes); null when the book has no record.
     */
    @Query("select sum(readTime) / 1000 from readRecord where bookName = :bookName")
    fun getFyReadTime(bookName: String): Int?
}
