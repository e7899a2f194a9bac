/*
 * Handles an update reply in one of two ways. A reply that carries an error only copies its
 * message into the error state. A reply without one saves the user name, shows a toast and then
 * runs 关闭.
 */
package io.legado.app.ui.main.login

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.help.config.AppConfig
import io.legado.app.utils.ToastUtils
import app.util.AppContextHolder

class UpdateUserSuccessHandler(
    private val 关闭: () -> Unit,
    private val userName: MutableState<String>,
    private val userErrorStr: MutableState<String>,

) {
    suspend operator fun invoke(reply: ReadUserOuterClass.UpdateUserReply) {
        // 处理成功的回调
        // 如果有错误信息，则更新错误字符串
        if (reply.hasError()) {
            userErrorStr.value = reply.error.message
        } else {
            // 如果没有错误，则保存用户名
            val editor: SharedPreferences.Editor = AppConfig.edit()
            // The name saved is read at reply time, so it is the state's value when the reply
            // arrives.
            editor.putString("userName", userName.value)
            // apply() writes in the background, so 关闭 runs without waiting for the disk write.
            editor.apply()
            ToastUtils.showToast(AppContextHolder.appContext, "成功！")
            关闭()
        }
    }
}
