package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import io.legado.app.api.tend.TendOuterClass.CommentInfo
import io.legado.app.ui.comment.CommentItem
import io.legado.app.ui.comment.CommentViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.ui.comment.BehaviorReportCoroutine
import kotlinx.coroutines.launch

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
        // The like is reported as a user action on the comment (event 2); the callback is rebuilt
        // only when viewModel changes.
        CommentItem(
            comment = comment,
            点赞请求 = remember(viewModel) { { c: CommentInfo -> viewModel.viewModelScope.launch { BehaviorReportCoroutine(2, c.id)() } } },
            点击回复 = 点击回复,
            点击头像 = 打开用户信息
        )
    }
}
