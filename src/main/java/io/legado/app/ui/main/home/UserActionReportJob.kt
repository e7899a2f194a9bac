/*
 * Reports one user action through RecApi from a coroutine, stamped with the current date formatted
 * by TimeUtils.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class UserActionReportJob(
    private val 事件类型: Int,
    private val feelId: Long,
    private val 来源: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The timestamp is taken when the job runs, not when it is created.
            val format = TimeUtils.formatDate(Date())
            RecApi.用户行为上报(
                事件类型,
                1,
                feelId,
                "0",
                format,
                来源
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
