/*
 * Posts a message to MessageStore, printing any exception instead of propagating it.
 */
package io.legado.app.ui.main.book

import io.legado.app.ui.main.home.MessageStore

suspend fun showMessage(message: String) {
    try {
        MessageStore.post(msg = message)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
