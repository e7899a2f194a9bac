/*
 * Sends one user-action report for a reply through RecApi with the current formatted time. Any
 * exception is printed and swallowed, so callers never see a failure.
 */
package io.legado.app.ui.comment

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

class ReportUserActionCoroutine(
    private val 事件类型: Int,
    private val 回复id: Long,
) {
    suspend operator fun invoke() {
        try {
            RecApi.用户行为上报(
                事件类型,
                6,
                回复id,
                "0",
                TimeUtils.formatDate(Date()),
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
