/*
 * Suspend action that reports one user behaviour event for an analyse id, stamped with the current
 * formatted time, through RecApi.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

class ReportUserBehaviorAction(
    private val 事件类型: Int,
    private val analyseId: Long,
    private val 来源: String
) {
    suspend operator fun invoke() {
        // Failures are caught and printed, so a failed report never propagates to the coroutine
        // that launched it.
        try {
            val time = TimeUtils.format(Date())
            RecApi.用户行为上报(事件类型, 4, analyseId, "0", time, 来源)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
