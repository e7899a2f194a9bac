/*
 * When the update call fails, sets the shared error-text state to a fixed message and shows the
 * throwable's message as a toast.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.utils.ToastUtils
import app.util.AppContextHolder

class UpdateUserErrorHandler(
    private val userErrorStr: MutableState<String>

) {
    suspend operator fun invoke(e: Throwable) {
        // 处理错误的回调
        userErrorStr.value = "请求异常"
        ToastUtils.showToast(AppContextHolder.appContext, e.message)
    }
}
