package io.legado.app.data.entities.rule

/**
 * One button of a source's login form: name is its label, action a URL to open or JavaScript to
 * run.
 */
data class RowUi(
    var name: String = "",
    var action: String? = null,
)
