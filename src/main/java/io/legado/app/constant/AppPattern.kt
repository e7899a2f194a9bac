package io.legado.app.constant

object AppPattern {

    /** What separates the groups written in one group field. */
    @JvmField
    val splitGroupRegex = Regex("[,;，；]")
}
