/*
 * A single app-wide sink: post emits text to collectors of readOnlyMessages, and since the flow
 * keeps no replay, text posted with no collector is lost.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object MessageStore : ViewModel() {
    val messages = MutableSharedFlow<String>()
    val readOnlyMessages = messages.asSharedFlow()

    suspend fun post(msg: String) {
        try {
            messages.emit(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
