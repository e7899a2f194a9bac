/*
 * Requests a page of topics for the view model's bookId and appends them to its topicList; any
 * failure is only printed, so the list is left unchanged.
 */
package io.legado.app.ui.main.home

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi

/**
 * 中文：分页加载话题列表。
 */
class LoadTopicListCoroutine(
    private val viewModel: BookReviewViewModel
) {
    suspend operator fun invoke() {
        try {
            val res = TendApi.分页查询话题列表(3, 1, viewModel.bookId)
            if (res.hasError()) {
                // Throwing here sends an error response into the same catch as network failures.
                throw FyInternalException(res.error.message)
            }
            if (res.data.topicListList.isNotEmpty()) {
                viewModel.topicList.addAll(res.data.topicListList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
