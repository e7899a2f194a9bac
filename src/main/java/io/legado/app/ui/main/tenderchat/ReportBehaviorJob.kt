/*
 * Sends one user event through RecApi.用户行为上报, stamped with the current formatted time. Any
 * Exception is printed rather than rethrown, so the calling coroutine carries on.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

suspend fun reportBehaviorJob(事件类型: Int, feelId: Long, 来源: String) {
    try {
        RecApi.用户行为上报(
            事件类型,
            1,
            feelId,
            "0",
            TimeUtils.formatDate(Date()),
            来源
        )

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
