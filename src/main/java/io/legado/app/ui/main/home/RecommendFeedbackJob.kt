/*
 * Sends one recommendation feedback report through RecApi from a coroutine, passing its four
 * constructor values in order.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.fuyou.RecApi
import kotlinx.coroutines.CoroutineScope

class RecommendFeedbackJob(
    private val 反馈状态: Int,
    private val 书评id: Long,
    private val 推荐id: Long,
    private val 来源类型: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            RecApi.推荐反馈上报(
                反馈状态,
                书评id,
                推荐id,
                来源类型
            )
        } catch (e: Exception) {
            // The exception is printed and swallowed, so a failed report does not propagate to the
            // caller.
            e.printStackTrace()
        }
    }
}
