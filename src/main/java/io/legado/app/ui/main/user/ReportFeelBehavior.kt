/*
 * Reports a feel behaviour event stamped with the current formatted time. Any failure is only
 * printed.
 */
package io.legado.app.ui.main.user

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

suspend fun ReportFeelBehavior(事件类型: Int, feelId: Long, 来源: String) {
    try {
        val ts = TimeUtils.formatDate(Date())
        RecApi.用户行为上报(事件类型, 1, feelId, "0", ts, 来源)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
