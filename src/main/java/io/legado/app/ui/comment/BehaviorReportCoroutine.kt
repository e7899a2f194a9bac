/*
 * Reports one user action on a comment through RecApi, stamped with the current formatted time,
 * and prints any exception instead of rethrowing it.
 */
package io.legado.app.ui.comment

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

class BehaviorReportCoroutine(
    private val 事件类型:Int,
    private val 评论id:Long
) {
    suspend operator fun invoke()  {
        try {
            val timestamp = TimeUtils.formatDate(Date())
            RecApi.用户行为上报(事件类型,5,评论id,"0",timestamp, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
