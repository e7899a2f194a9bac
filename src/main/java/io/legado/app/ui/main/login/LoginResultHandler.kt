/*
 * Handles a bind reply. Without an error it toasts success and sets showUserUpdate; with one, it
 * copies the reply's error message into the error state.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.utils.ToastUtils
import app.util.AppContextHolder

fun loginResultHandler(
    showUserUpdate: MutableState<Boolean>,
    errorStr: MutableState<Any>,
    reply: ReadUserOuterClass.LoginReply
) {
    if (!reply.hasError()) {
        ToastUtils.showToast(AppContextHolder.appContext, "成功！")
        showUserUpdate.value = true
    } else {
        errorStr.value = reply.error.message
    }
}
