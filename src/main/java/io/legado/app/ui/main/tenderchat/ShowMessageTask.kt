/*
 * Holds one message and posts it to the message store when run.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.ui.main.home.MessageStore

class ShowMessageTask(private val message: String) {
    suspend fun run() {
        MessageStore.post(message)
    }
}
