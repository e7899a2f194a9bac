/*
 * Copies each string from a flow into a Compose MutableState, collecting only while the lifecycle
 * is at least STARTED. flowWithLifecycle stops collecting below STARTED and starts a new
 * collection on return, and collect suspends until the flow ends or the caller is cancelled.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

object SnackbarMessageCollector {
    suspend fun collect(
        flow: Flow<String>,
        lifecycleOwner: LifecycleOwner,
        snackbarMessage: MutableState<String?>
    ) {
        flow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).collect { snackbarMessage.value = it }
    }
}
