/*
 * Declares Room queries on dictRules: all rules or only enabled ones in sortNumber order, as a
 * list or as a Flow that re-emits on changes, plus lookup by name and batch insert, update and
 * delete.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.DictRule
import kotlinx.coroutines.flow.Flow

@Dao
interface DictRuleDao {

    @Query("select * from dictRules order by sortNumber")
    fun getAll(): List<DictRule>

    @Query("select * from dictRules where enabled = 1 order by sortNumber")
    fun getEnabled(): List<DictRule>

    @Query("select * from dictRules order by sortNumber")
    fun flowAll(): Flow<List<DictRule>>

    /**
     * Gives null when no rule has this name.
     */
    @Query("select * from dictRules where name = :key")
    fun getByName(key: String): DictRule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dictRule: DictRule)

    @Update
    fun update(vararg dictRule: DictRule)

    @Delete
    fun delete(vararg source: DictRule)
}
