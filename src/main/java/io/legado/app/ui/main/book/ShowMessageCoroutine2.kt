package io.legado.app.ui.main.book

import io.legado.app.ui.main.home.MessageStore

/**
 * Posts a message to MessageStore; any Exception the post throws is printed, not propagated.
 */
internal suspend fun showMessageCoroutine2(message: String) {
    try {
        MessageStore.post(message)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
