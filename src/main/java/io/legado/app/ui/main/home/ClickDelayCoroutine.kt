/*
 * Suspends for one second, then sets the given click flag to true.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClickDelayCoroutine(clickEnabled: MutableState<Boolean>) {
    delay(1000L)
    clickEnabled.value = true
}
