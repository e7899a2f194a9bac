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

    /** The enabled sources whose group field holds [group]; all enabled ones for an empty group. */
    @Query("select * from rssSources where enabled = 1 and ifnull(sourceGroup, '') like '%' || :group || '%' order by sourceName")
    fun flowEnabled(group: String): Flow<List<RssSource>>

    /** The distinct non-blank group fields of the enabled sources; one field may hold several groups. */
    @Query("select distinct sourceGroup from rssSources where enabled = 1 and trim(sourceGroup) <> ''")
    fun flowEnabledGroups(): Flow<List<String>>

    /** Writes the sources back by sourceUrl; sources that have no row are skipped. */
    @Update
    fun update(vararg rssSource: RssSource)
}
