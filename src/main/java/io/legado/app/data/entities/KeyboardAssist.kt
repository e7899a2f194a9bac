package io.legado.app.data.entities

/**
 * An extra key of the editor's keyboard bar: key is the label shown, value the text inserted.
 * It has no table in this database.
 */
data class KeyboardAssist(
    var key: String = "",
    var value: String = "",
)
