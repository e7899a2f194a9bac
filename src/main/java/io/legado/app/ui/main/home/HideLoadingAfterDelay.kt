/*
 * Suspends four seconds, then clears the given loading flag.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideLoadingAfterDelay(loading: MutableState<Boolean>) {
    delay(4000)
    loading.value = false
}
