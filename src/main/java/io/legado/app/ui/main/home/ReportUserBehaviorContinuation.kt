/*
 * Reports a user event with the current time formatted by TimeUtils; exceptions are printed, not
 * passed on.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

internal suspend fun reportUserBehavior(事件类型: Int, itemType: Int, itemId: Long) {
    try {
        val timeStr = TimeUtils.formatDate(Date())
        RecApi.用户行为上报(事件类型, itemType, itemId, "0", timeStr, "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
