/*
 * Sends one feedback report for an analysis and tells the user the outcome through the message
 * store.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.help.fuyou.RecApi
import io.legado.app.ui.main.home.MessageStore
import io.legado.app.utils.TimeUtils
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class FeedbackReportTask(
    private val 反馈类型: Int,
    private val 分析id: Long
) {
    suspend fun run() {
        // Type 3 is confirmed before sending, so its message shows even when the report fails.
        if (反馈类型 == 3) {
            MessageStore.post("投诉已记录！")
        }
        try {
            val 反馈时间 = TimeUtils.formatDate(Date())
            RecApi.用户行为上报(反馈类型, 4, 分析id, "0", 反馈时间, "TendHistory")
            if (反馈类型 == 2) {
                MessageStore.post("点赞成功！")
            }

        } catch (e: CancellationException) {
            // Cancellation passes through unreported.
            throw e
        } catch (e: Exception) {
            MessageStore.post("反馈失败")
        }


    }

}
