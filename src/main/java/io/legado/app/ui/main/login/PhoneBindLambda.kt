/*
 * Wraps ReadUserApi.手机号绑定 as a suspend call, passing the phone number and code through and
 * returning its LoginReply.
 */
package io.legado.app.ui.main.login

import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.help.fuyou.ReadUserApi

suspend fun phoneBindLambda(phoneNumber: String, verificationCode: String): ReadUserOuterClass.LoginReply {
    return ReadUserApi.手机号绑定(
        phoneNumber,
        verificationCode,
    )
}
