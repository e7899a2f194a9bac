/*
 * Builds the top bar actions for the user home screen. A follow button appears only when loggedIn
 * is false and is disabled while enabledState is true; the share button is always shown.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import io.legado.app.ui.main.book.ViewModelAction

@Composable
fun RowScope.UserHomeTopBarActions(
    loggedIn: Boolean,
    loggedState: State<Boolean>,
    viewModel: UserHomeViewModel,
    enabledState: MutableState<Boolean>
) {
    if (!loggedIn) {
        IconButton(
            onClick = remember(loggedState, viewModel) {
                // enabledState is not a remember key, so the instance captured on first
                // composition stays in use until loggedState or viewModel changes.
                ViewModelAction(viewModel, 10, enabledState, loggedState)
            },
            enabled = !enabledState.value,
            content = { UserHomeComposables.followLambda(currentComposer, 0) }
        )
    }
    IconButton(
        onClick = remember(viewModel) { UserHomeAction(viewModel, 0) },
        content = { UserHomeComposables.shareLambda(currentComposer, 0) }
    )
}
