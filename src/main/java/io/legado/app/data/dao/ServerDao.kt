/*
 * Room queries and writes for the servers table, read either once as a list or as a Flow that
 * emits again whenever the table changes.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.Server
import kotlinx.coroutines.flow.Flow

@Dao
interface ServerDao {

    /**
     * Rows with equal sortNumber come back in no fixed order.
     */
    @Query("select * from servers order by sortNumber")
    fun getAll(): List<Server>

    @Query("select * from servers order by sortNumber")
    fun observeAll(): Flow<List<Server>>

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from servers where id = :id")
    fun get(id: Long): Server?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg servers: Server)

    /**
     * With REPLACE, a constraint clash during the update replaces the clashing row instead of
     * failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg servers: Server)

    @Delete
    fun delete(vararg servers: Server)

    /**
     * Removes at most one row, since id is the primary key; an unknown id deletes nothing.
     */
    @Query("delete from servers where id = :id")
    fun delete(id: Long)

    /** Removes the built-in servers, which have negative ids. */
    @Query("delete from servers where id < 0")
    fun deleteDefault()
}
