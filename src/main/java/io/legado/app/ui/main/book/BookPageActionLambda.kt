/*
 * Picks a top-bar action by index: a send button for the topic or review screens, or otherwise a
 * text label, with the untyped viewModel cast to whatever that index needs.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

@Composable
fun RowScope.BookPageActionLambda(
    index: Int, viewModel: Any, sendCode : State<Int>
) {
    // Index 1 needs a PublishTopicViewModel, 0 a PublishReviewViewModel and any other index a
    // MutableState<Boolean>; a mismatched object fails the cast.
    when (index) {
        1 -> IconButton(
            onClick = { PublishTopicPlanAction(viewModel as PublishTopicViewModel, 1).invoke() },
            enabled = sendCode.value != 1,
            content = { PublishTopicSendIcon.INSTANCE.invoke(currentComposer, 0) }
        )
        0-> IconButton(
                onClick = { PublishReviewActions(viewModel as PublishReviewViewModel,2).invoke() },
                enabled = sendCode.value != 1,
                content = { PublishReviewSendIcon.instance.invoke(currentComposer, 0) }
            )
        else -> Text(if ((viewModel as MutableState<Boolean>).value) "${sendCode.value}s 后重试" else "获取验证码")
    }
}
