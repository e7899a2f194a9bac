package io.legado.app.data.entities

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * A text replacement applied to book content. Parsed from JSON (MiscUtils.parseReplaceRule); it
 * has no table in this database.
 */
data class ReplaceRule(
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var pattern: String = "",
    var replacement: String = "",
    /** Which books the rule applies to (names or source URLs); null means all. */
    var scope: String? = null,
    var isEnabled: Boolean = true,
    var isRegex: Boolean = true,
    var order: Int = Int.MIN_VALUE,
) {

    /**
     * False for an empty pattern and, for a regex rule, for a pattern that does not compile or
     * ends in an unescaped `|` (which would match the empty string everywhere).
     */
    fun isValid(): Boolean {
        if (pattern.isEmpty()) return false
        if (isRegex) {
            try {
                Pattern.compile(pattern)
            } catch (e: PatternSyntaxException) {
                return false
            }
            if (pattern.endsWith("|") && !pattern.endsWith("\\|")) return false
        }
        return true
    }
}
