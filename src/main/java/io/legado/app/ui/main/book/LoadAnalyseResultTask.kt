/*
 * Fetches the result for one analysis id and passes its data to the model's loadAnalyse; failures
 * become a posted message instead of propagating.
 */
package io.legado.app.ui.main.book

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

class LoadAnalyseResultTask(
    private val analyseId: Long,
    private val model: PublishReviewViewModel
) {
    suspend operator fun invoke() {
        try {
            // An error in the response is rethrown as FyInternalException so that its server
            // message reaches the first catch.
            TendApi.获取分析结果(analyseId, true).also {
                if (it.hasError()) {
                    throw FyInternalException(it.error.message)
                } else {
                    model.loadAnalyse(it.data)
                }
            }
        } catch (e: FyInternalException) {
            MessageStore.post(e.message ?: "初始分析卡 获取异常")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MessageStore.post("初始分析卡 获取异常")
        }
    }
}
