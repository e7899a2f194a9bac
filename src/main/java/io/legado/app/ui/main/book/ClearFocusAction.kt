/*
 * Wraps FocusManager.clearFocus as a plain () -> Unit callback.
 */
package io.legado.app.ui.main.book

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManager: FocusManager, private val n: Int) : () -> Unit {
    override fun invoke() {
        // Every branch, whether n is 0, 1 or any other value, makes the same clearFocus call, so n
        // does not change the outcome.
        when (n) {
            0 -> focusManager.clearFocus()
            1 -> focusManager.clearFocus()
            else -> focusManager.clearFocus()
        }
    }
}
