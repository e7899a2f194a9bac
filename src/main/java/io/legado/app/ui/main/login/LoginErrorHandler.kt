/*
 * On a failed login request, sets the shared error state to a fixed failure text and toasts the
 * exception's message.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.utils.ToastUtils
import app.util.AppContextHolder

fun loginErrorHandler(
    errorStr: MutableState<Any>,
    e: Throwable,
) {
    // 登录请求
    errorStr.value = "请求异常"
    ToastUtils.showToast(AppContextHolder.appContext, e.message)
}
