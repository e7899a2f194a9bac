/*
 * Builds a review from the model's analysis cards and text fields, sends it with TendApi.发表书评, and
 * reports the outcome through countFlow. Success gives 2 and sets selectIdFlow to the returned id;
 * failure gives 3. Validation and server errors share one path that posts their message, while
 * cancellation propagates untouched.
 */
package io.legado.app.ui.main.book

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.IpAddressHelper
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

class PublishReviewTask(
    private val model: PublishReviewViewModel
) {
    suspend operator fun invoke() {
        try {
            // An empty title raises the same exception as an empty card list, so both cases show
            // one message.
            if (model.analyseInfos.isEmpty() || model.titleState.value.isEmpty()) {
                throw FyInternalException("书籍分析卡不能为空")
            }
            // Covers from all cards are joined with single spaces; for example, covers a and b
            // give "a b".
            val cover = model.analyseInfos.map { it.cover }.joinToString(" ")
            // The source id comes from the first card only. titleState fills the content in full
            // and the title cut to its first 50 characters, while the labels take the trimmed
            // contentState.
            val newFeelInfo =
                TendOuterClass.FeelInfo.newBuilder().setTendSourceID(model.analyseInfos[0].tendSourceID)
                    .setLabels(model.contentState.value.trim())
                    .setContent(model.titleState.value).setTitle(model.titleState.value.take(50))
                    .setIPAddr(IpAddressHelper.getIpAddress())
                    .setNovelCover(cover)
                    .setType(model.mode).setTopicID(model.pageState.value).build()
            TendApi.发表书评(model.analyseInfos, newFeelInfo).also {
                if (it.hasError()) {
                    throw FyInternalException(it.error.message)
                } else {
                    model.countFlow.value = 2
                    model.selectIdFlow.value = it.data.id
                }
            }
            return
        } catch (e: FyInternalException) {
            model.countFlow.value = 3
            MessageStore.post(e.message ?: "发布失败")
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            MessageStore.post("发布失败")
        }
        // Only the generic-exception path reaches this line, because the other paths return, so
        // unexpected errors also end with countFlow set to 3.
        model.countFlow.value = 3
    }
}
