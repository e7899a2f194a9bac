/*
 * Calls ReadUserApi with the id widened to Long, then posts one MessageStore message for success
 * or any Exception.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.ui.main.home.MessageStore

suspend fun followUser(id: Int, careType: Int, careStatus: Int) {
    try {
        ReadUserApi.用户添加关注(id.toLong(), null, careType, careStatus)
        MessageStore.post("关注成功")
    } catch (e: Exception) {
        MessageStore.post("关注失败")
    }
}
