/*
 * Loads the review at pageIndex in reviewIds into feelInfoState, then moves pageIndex forward.
 * Failures are posted through MessageStore, and loadingFlow is set back to false in every outcome,
 * including cancellation.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun AnalysingViewModel.loadFeelInfo() {
    val genericError = "推荐书评加载失败"
    try {
        val pageIdx = pageIndex
        // With three ids, a pageIndex of 3 ends here.
        if (pageIdx >= reviewIds.size) {
            throw FyInternalException("暂无更多书评")
        }
        val reviewId = reviewIds[pageIdx]
        val response = TendApi.查看书评详情(reviewId)
        if (response.hasError()) {
            throw FyInternalException(response.error.message)
        }
        val infoData = response.data
        if (infoData == null || infoData.info == null) {
            throw FyInternalException("获取书评失败")
        }
        feelInfoState.value = infoData
        // Advanced only after a successful load, so a failed page is tried again on the next call.
        pageIndex += 1
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: genericError)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine does not become an error message.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        MessageStore.post(genericError)
    } finally {
        loadingFlow.value = false
    }
}
