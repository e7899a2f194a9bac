/*
 * Sends a follow request for uid with 0L as the first argument, then posts 关注成功 or 关注失败 to
 * MessageStore.
 */
package io.legado.app.ui.main.user

import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun FollowUserAction(uid: String, careType: Int, careStatus: Int) {
    try {
        ReadUserApi.用户添加关注(0L, uid, careType, careStatus)
        MessageStore.post("关注成功")
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stops instead of posting 关注失败.
        throw e
    } catch (e: Exception) {
        MessageStore.post("关注失败")
    }
}
