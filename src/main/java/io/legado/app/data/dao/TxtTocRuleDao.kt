package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update
import io.legado.app.data.entities.TxtTocRule

@Dao
interface TxtTocRuleDao {

    @Update
    fun update(vararg rule: TxtTocRule)

    @Delete
    fun delete(vararg rule: TxtTocRule)
}
