package io.legado.app.ui.main.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideLoadingAfterDelay(private val loading: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Waits 4000 ms, 4 s. Cancelling the caller leaves loading unchanged.
    delay(4000)
    loading.value = false
    }
}
