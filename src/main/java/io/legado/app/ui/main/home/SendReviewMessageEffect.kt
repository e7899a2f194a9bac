/*
 * Starts LoadReviewCoroutine in the view model's scope only when both the id and the type are
 * non-null and greater than zero. Otherwise it does nothing.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 当前消息ID和类型都有效（大于0）时，在 ViewModel 作用域内启动加载
 */
fun SendReviewMessageEffect(
    当前消息对应ID: Long?,
    当前消息类型: Int?,
    bookReviewModel: BookReviewViewModel
) {
    val id: Long = 当前消息对应ID ?: return
    val type: Int = 当前消息类型 ?: return
    if (type > 0 && id > 0) {
        bookReviewModel.viewModelScope.launch {
            LoadReviewCoroutine(type, id, bookReviewModel).run()
        }
    }
}
