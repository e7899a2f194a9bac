/*
 * Sets the message state to a fixed send-failure text, whatever the error.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState

fun sendSmsErrorHandler(
    errorStr: MutableState<String>,
    error: Throwable
) {
    errorStr.value = "发送验证码失败"
}
