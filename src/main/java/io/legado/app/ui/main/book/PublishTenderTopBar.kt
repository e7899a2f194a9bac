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
    val titleText: MutableState<String>,
    val errorMessage: MutableState<String>,
    val remarkText: MutableState<String>,
    val viewModel: PublishTenderViewModel,
    val selectedTypeCode: MutableIntState,
    val maxOutput: MutableIntState,
    val promptText: MutableState<String>,
    val publishEnabled: MutableState<Boolean>
) {
    /**
     * The click action is keyed on the state holders, not on their values. It reads .value only
     * when clicked, so it saves the current name, introduction, rule, AI model and output limit
     * without being rebuilt on every keystroke; a missing field shows its message in errorMessage.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        IconButton(
            onClick = remember(
                titleText,
                errorMessage,
                remarkText,
                viewModel,
                selectedTypeCode,
                maxOutput
            ) {
                PublishActionLambda(viewModel, titleText, errorMessage, remarkText, promptText, selectedTypeCode, maxOutput)
            },
            enabled = publishEnabled.value
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = "发布",
                tint = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}
