/*
 * Sends the current userName state value to ReadUserApi.更新用户 with an empty second argument and
 * returns the reply unchanged.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.help.fuyou.ReadUserApi

class UpdateUserAction(private val userName: MutableState<String>) {
    suspend operator fun invoke(): ReadUserOuterClass.UpdateUserReply {
        // 更新用户信息的逻辑
        return ReadUserApi.更新用户(userName.value, "")
    }
}
