package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import io.legado.app.api.tend.TendOuterClass.CommentInfo
import io.legado.app.ui.comment.CommentItem
import io.legado.app.ui.comment.CommentViewModel
import lambdas.ViewModelCallback

class CommentListItemLambda(
    private val items: List<CommentInfo>,
    private val viewModel: CommentViewModel,
    private val 点击回复: (Any?, Any?, Any?) -> Unit,
    private val 打开用户信息: (Any?) -> Unit,
    private val 当前评论: State<CommentInfo?>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is outside items, so the lazy list must be sized from this same list. A
        // null current comment skips nothing.
        val comment = items[index]
        // The comment currently shown on its own is left out of the list
        if (当前评论.value?.id == comment.id) return
        // The user-action callback is rebuilt only when viewModel changes.
        CommentItem(
            comment = comment,
            onUserAction = remember(viewModel) { ViewModelCallback(viewModel, 11) },
            onReply = 点击回复,
            onOpenUser = 打开用户信息
        )
    }
}
