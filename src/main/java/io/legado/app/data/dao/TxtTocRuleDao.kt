/*
 * Room access to the txtTocRules table, where rules are matched by their id primary key.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.TxtTocRule
import kotlinx.coroutines.flow.Flow

@Dao
interface TxtTocRuleDao {

    /**
     * Emits the whole list again, ordered by id, whenever the table changes.
     */
    @Query("select * from txtTocRules order by id")
    fun flowAll(): Flow<List<TxtTocRule>>

    @Query("select * from txtTocRules where id = :id")
    fun get(id: Long): TxtTocRule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rule: TxtTocRule)

    /**
     * With no conflict strategy, a clash aborts the statement.
     */
    @Update
    fun update(vararg rule: TxtTocRule)

    @Delete
    fun delete(vararg rule: TxtTocRule)
}
