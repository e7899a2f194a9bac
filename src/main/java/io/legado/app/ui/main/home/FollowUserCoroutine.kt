/*
 * Suspend function object that asks the read-user API to follow a user, then posts a success or
 * failure message; cancellation is rethrown instead of being reported as a failure.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.fuyou.ReadUserApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

internal class FollowUserCoroutine(private val id: Int, private val careType: Int, private val careStatus: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ReadUserApi.用户添加关注(id.toLong(), null, careType, careStatus)
            MessageStore.post("关注成功")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MessageStore.post("关注失败")
        }
    }
}
