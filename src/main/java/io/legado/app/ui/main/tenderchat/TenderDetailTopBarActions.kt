/*
 * Adds follow and share icon buttons to a top-bar row. Follow runs a ViewModelAction built from
 * sourceState, viewModel and busyState, and is disabled while busyState is true. Share runs a
 * remembered BlockedHostsInit.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.ui.main.book.ViewModelAction

class TenderDetailTopBarActions(
    private val sourceState: State<Any?>,
    private val viewModel: TenderDetailViewModel,
    private val busyState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        val followIcon = @Composable { Icon(Icons.Filled.Add, "关注") }
        // Keyed on sourceState and viewModel only, so a new busyState instance on its own does not
        // rebuild the action.
        val onClickFollow = remember(sourceState, viewModel) {
            ViewModelAction(sourceState, viewModel, busyState, 9)
        }
        IconButton(
            onClick = onClickFollow,
            enabled = !busyState.value,
            content = followIcon
        )
        val shareIcon = @Composable { Icon(Icons.Filled.Share, "分享") }
        // Has no keys, so the same instance is reused on every recomposition.
        val onClickShare = remember { BlockedHostsInit(29) }
        IconButton(
            onClick = onClickShare,
            content = shareIcon
        )
    }
}
