package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 发布页顶栏的发送按钮
 */
class PublishTenderTopBar(
    val titleState: MutableState<String>,
    val contentState: MutableState<String>,
    val tagState: MutableState<String>,
    val viewModel: PublishTenderViewModel,
    val tabIndex: MutableIntState,
    val pageIndex: MutableIntState,
    val loadingState: MutableState<String>,
    val enabledState: MutableState<Boolean>
) {
    /**
     * The click action is keyed on the state holders, not on their values. It reads .value only
     * when clicked, so it saves the current name, introduction, rule, AI model and output limit
     * without being rebuilt on every keystroke; a missing field shows its message in contentState.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        IconButton(
            onClick = remember(
                titleState,
                contentState,
                tagState,
                viewModel,
                tabIndex,
                pageIndex
            ) {
                PublishActionLambda(viewModel, titleState, contentState, tagState, loadingState, tabIndex, pageIndex)
            },
            enabled = enabledState.value
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = "发布",
                tint = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}
