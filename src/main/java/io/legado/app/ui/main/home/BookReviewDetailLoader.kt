package io.legado.app.ui.main.home

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

internal class BookReviewDetailLoader(
    private val id: Long,
    private val model: BookReviewViewModel
) {
    suspend operator fun invoke() {
        try {
            val response = TendApi.查看书评详情(id)
            if (response.hasError()) throw FyInternalException(response.error.message)
            val data = response.data
            if (data == null || data.info == null) throw FyInternalException("获取书评失败")
            model.replyState.value = GetFeelInfoSuccess(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure other than cancellation, including the checks above, sets ErrorState; an exception without a
            // message falls back to a fixed text.
            model.replyState.value = ErrorState(e.message ?: "书评加载失败")
        }
    }
}
