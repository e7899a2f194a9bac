/*
 * Runs one of two phone actions when invoked as a click handler, chosen by caseIndex. With 0 it
 * checks the phone number and requests an SMS code; with any other value it checks the phone
 * number and the code, then sends the bind request. Both start a CoroutineTask in the given scope
 * and pass its reply or error to the handlers. The handlers write back into the same MutableState
 * objects that the caller's UI reads. sendingState changes type by case: it is a Boolean sent flag
 * for 0 and an error String otherwise.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.smscode.Smscode
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * A match is exactly 11 digits, with 1 first and 3–9 second. For example, 13812345678 matches and
 * 12812345678 does not.
 */
private const val PHONE_PATTERN = "^1[3-9]\\d{9}$"

// 0：发送验证码，sendingState 为是否已发送；其他：手机号绑定，sendingState 为错误信息
class LoginActionLambda(
    val caseIndex: Int,
    val scope: CoroutineScope,
    val sendingState: MutableState<Any>,
    val phoneState: MutableState<String>,
    val messageState: MutableState<String>,
    val showUserUpdate: MutableState<Boolean>,
): () -> Unit {


    override fun invoke() {
        when (caseIndex){
            // Does nothing unless sendingState holds false and a phone number has been entered. In
            // this case sendingState must hold a Boolean.
            0 -> {
                // 发送短信逻辑
                if (!(sendingState.value as Boolean) && phoneState.value.isNotEmpty()) {

                    // 正则验证手机号格式
                    if (phoneState.value.isBlank() ||
                        !Pattern.matches(PHONE_PATTERN, phoneState.value.trim())) {
                        messageState.value = "手机号不合法"
                        return
                    }

                    // Marks the code as sent before the request starts, so further taps fail the
                    // guard above while it runs. Clearing messageState removes the previous result
                    // text.
                    sendingState.value = true
                    showUserUpdate.value = true
                    messageState.value = ""
                    CoroutineTask.async<Smscode.SendSmsCodeReply>(scope) {
                        sendSmsCodeLambda(
                            phoneState.value
                        )
                    }.apply {
                        // Both outcomes write into messageState, where this case shows its result
                        // text.
                        errorCallback = CoroutineCallback(null) { error ->
                            sendSmsErrorHandler(
                                messageState,
                                error
                            )
                        }
                        successCallback = CoroutineCallback(null) { reply ->
                            sendSmsResultHandler(messageState, reply)
                        }
                    }
                }
            }
            else -> {
                // 登录逻辑
                sendingState.value = ""
                // In this branch messageState holds the entered code and sendingState holds
                // errors. It was cleared just above, so only the newest error shows.
                if (phoneState.value.isBlank() ||
                    !Pattern.matches(PHONE_PATTERN, phoneState.value.trim())
                ) {
                    sendingState.value = "手机号不合法"
                    return
                }
                if (messageState.value.isBlank()) {
                    sendingState.value = "验证码不能为空"
                    return
                }
                // Phone and code are read when the task runs, so they are the values current at
                // that moment.
                CoroutineTask.async<ReadUserOuterClass.LoginReply>(scope) {
                    phoneBindLambda(
                        phoneNumber = phoneState.value,
                        verificationCode = messageState.value,
                    )
                }.apply {
                    // The bind request gives up after 20 seconds (20 * 1000 ms).
                    this.timeoutMillis = 20 * 1000L
                    this.successCallback = CoroutineCallback(null) {
                        loginResultHandler(showUserUpdate, sendingState, it)
                    }
                    this.errorCallback = CoroutineCallback(null) {
                        loginErrorHandler(sendingState, it)
                    }
                }
            }
        }
    }
}
