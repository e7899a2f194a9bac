package io.legado.app.ui.comment

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

internal class ReplyViewModel internal constructor(
    val commentId: Long
) : ViewModel() {
    // 状态标志
    val loading = MutableStateFlow<Boolean>(false)

    // 数据缓存列表（使用 SnapshotStateList 以支持 Compose 状态更新）
    val replies = mutableStateListOf<TendOuterClass.ReplyInfo>()

    // 当前页号
    var page = 1

    /**
     * Insertion-ordered set, so each id is kept once, in the order it was first seen.
     */
    val seenIds = LinkedHashSet<Any>()

    /** Loads the next page of replies; [展开了多少条] gets how many new ones came. */
    fun loadMoreReplies(展开了多少条: (Int) -> Unit) {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch { LoadRepliesCoroutine(this@ReplyViewModel, 展开了多少条)() }
    }

    /** A like of [reply], reported as a behaviour of event type 2. */
    fun likeReply(reply: TendOuterClass.ReplyInfo) {
        viewModelScope.launch { ReportUserActionCoroutine(2, reply.id)() }
    }
}
