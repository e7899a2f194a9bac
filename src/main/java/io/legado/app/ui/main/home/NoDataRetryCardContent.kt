/*
 * Renders a centered empty-state row with the no-data text and an optional refresh button that
 * starts a retry through ViewModelAction, using the given scope and loading flag.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.ui.main.book.ViewModelAction
import kotlinx.coroutines.CoroutineScope

internal class NoDataRetryCardContent(
    private val showRetry: Boolean,
    private val onRetry: () -> Unit,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The box fills the available space so the row sits in its center.
        Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = "暂无数据")
                // With showRetry false only the text is shown, and onRetry cannot be triggered
                // from this card.
                if (showRetry) {
                    // Disabled while loadingState.value is true, so another retry can't be started
                    // until the flag is cleared; reading the state here also recomposes the button
                    // when the flag changes.
                    TextButton(
                        onClick = ViewModelAction(onRetry, 8, scope, loadingState),
                        enabled = !loadingState.value,
                        contentPadding = PaddingValues(
                            start = 3.dp,
                            top = ButtonDefaults.ContentPadding.calculateTopPadding(),
                            end = 3.dp,
                            bottom = ButtonDefaults.ContentPadding.calculateBottomPadding(),
                        ),
                        content = ButtonIcons.Refresh,
                    )
                }
            }
        }
    }
}
