package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A rule for finding chapter titles in a local TXT book. The enable switch in the rule lists
 * updates it through TxtTocRuleDao.
 */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var enable: Boolean = true,
    /** The regex a chapter title line matches. */
    var rule: String = "",
    var example: String? = null,
)
