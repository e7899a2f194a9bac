/*
 * Writes the reply's error message into the message state if it has one, and a fixed success text
 * otherwise.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.api.smscode.Smscode

fun sendSmsResultHandler(
    errorStr: MutableState<String>,
    reply: Smscode.SendSmsCodeReply
) {
    if (reply.hasError()) {
        errorStr.value=reply.error.message
    } else {
        errorStr.value = "发送成功"
    }
}
