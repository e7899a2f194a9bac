package io.legado.app.ui.comment

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.LinkedHashSet

internal class ReplyViewModel internal constructor(
    val commentId: Long
) : ViewModel() {
    // 状态标志
    val loading = MutableStateFlow<Boolean>(false)

    // 数据缓存列表（使用 SnapshotStateList 以支持 Compose 状态更新）
    val replies = mutableStateListOf<Any>()

    // 当前页号
    var page = 1

    /**
     * Insertion-ordered set, so each id is kept once, in the order it was first seen.
     */
    val seenIds = LinkedHashSet<Any>()
}
