/*
 * Posts one fixed message to MessageStore, wrapped as a suspend task.
 */
package io.legado.app.ui.main.book

import io.legado.app.ui.main.home.MessageStore

class ShowMessageTask(private val message: String) {
    suspend operator fun invoke() {
        MessageStore.post(message)
    }
}
