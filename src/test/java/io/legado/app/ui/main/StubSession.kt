package io.legado.app.ui.main

import backend.StubBackend
import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.FuyouInvoke
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.help.fuyou.SmsCodeApi
import kotlinx.coroutines.runBlocking

/** Points the app at a fresh stub backend; [signIn] registers the device account and binds a phone to it. */
object StubSession {
    fun start() {
        AppConfig.backendUrl = StubBackend.start()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
    }

    fun signIn(phone: String = "13800000000") = runBlocking {
        ReadUserApi.账户登录()
        SmsCodeApi.发送短信验证码(phone, "", "")
        ReadUserApi.手机号绑定(phone, StubBackend.sentCode(phone)!!)
    }
}
