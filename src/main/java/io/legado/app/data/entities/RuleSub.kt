package io.legado.app.data.entities

/**
 * A subscription to a rule list at a URL. type is the kind of rules (the index in the edit
 * dialog's type spinner). It has no table in this database.
 */
data class RuleSub(
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
    var type: Int = 0,
)
