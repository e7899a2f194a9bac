/*
 * Requests focus only when replyName is non-empty, and otherwise leaves focus unchanged.
 */
package io.legado.app.ui.main.home

import androidx.compose.ui.focus.FocusRequester

private suspend fun ReplyFocusEffect(replyName: String, focusRequester: FocusRequester) {
    if (replyName.isNotEmpty()) {
        focusRequester.requestFocus()
    }
}
