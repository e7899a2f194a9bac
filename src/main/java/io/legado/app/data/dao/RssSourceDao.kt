package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Update
import io.legado.app.data.entities.RssSource

@Dao
interface RssSourceDao {

    /** Writes the sources back by sourceUrl; sources that have no row are skipped. */
    @Update
    fun update(vararg rssSource: RssSource)
}
