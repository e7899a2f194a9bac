/*
 * Shows snackbars from the given state, inset 20dp from each side and 30dp from the bottom;
 * nothing is drawn while no snackbar is being shown.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.padding(
            start = 20.dp,
            end = 20.dp,
            bottom = 30.dp
        )
    )
}
