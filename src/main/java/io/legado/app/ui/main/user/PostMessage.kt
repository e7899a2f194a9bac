/*
 * Forwards the text unchanged to MessageStore.post.
 */
package io.legado.app.ui.main.user

import io.legado.app.ui.main.home.MessageStore

suspend fun PostMessage(message: String) {
    MessageStore.post(message)
}
