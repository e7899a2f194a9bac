package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.TendSource

/** The local cache of tend sources (TendSourceLoader keeps it filled from the backend). */
@Dao
interface TendSourceDao {

    /** Sources whose name starts with [name] (a LIKE prefix match). */
    @Query("SELECT * FROM tendSources WHERE `name` like :name || '%' ")
    fun findByName(name: String): List<TendSource>

    @Query("SELECT * FROM tendSources WHERE id = :id")
    fun getSource(id: Int): TendSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg tendSource: TendSource)

    @Update
    fun update(vararg tendSources: TendSource)
}
