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
import io.legado.app.api.tend.TendOuterClass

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
    val loadingState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>
) {
    /**
     * The click lambda is keyed on the state holders, not on their values. It reads .value only
     * when clicked, so it sends the current title, content, tag, tab and page without being
     * rebuilt on every keystroke.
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
                {
                    // Set before the request starts and cleared in the callback on both success
                    // and failure.
                    loadingState.value = true

                    viewModel.publish(
                        name = titleState.value, content = contentState.value, env = tagState.value,
                        type = TendOuterClass.TEND_TYPE.TEND_BOOK,
                        tab = tabIndex.intValue, page = pageIndex.intValue
                    ) { state, message ->
                        loadingState.value = false
                        // Only a failure shows its message, in the drawer. Success only clears
                        // loading.
                        if (!state) viewModel.openDrawer(message)
                    }
                }
            },
            enabled = enabledState.value
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}
