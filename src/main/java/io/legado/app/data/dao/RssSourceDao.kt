package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.RssSource
import kotlinx.coroutines.flow.Flow

@Dao
interface RssSourceDao {

    /** The sources whose name, url or group holds [key]; all of them for an empty key. */
    @Query("select * from rssSources where sourceName like '%' || :key || '%' or sourceUrl like '%' || :key || '%' or sourceGroup like '%' || :key || '%' order by sourceName")
    fun flowSearch(key: String): Flow<List<RssSource>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssSource: RssSource)

    /** Writes the sources back by sourceUrl; sources that have no row are skipped. */
    @Update
    fun update(vararg rssSource: RssSource)
}
