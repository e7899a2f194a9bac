/*
 * Suspends on SmsCodeApi.发送短信验证码 with the phone number and two empty strings, and returns its
 * reply.
 */
package io.legado.app.ui.main.login

import io.legado.app.api.smscode.Smscode
import io.legado.app.help.fuyou.SmsCodeApi

suspend fun sendSmsCodeLambda(
    phoneNumber: String
): Smscode.SendSmsCodeReply {
    return SmsCodeApi.发送短信验证码(
        phoneNumber,
        "",
        "",
    )
}
