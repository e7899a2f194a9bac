package io.legado.app

import backend.StubBackend
import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.FuyouInvoke
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.help.fuyou.SmsCodeApi
import kotlinx.coroutines.runBlocking

/** Points the app at a fresh stand-in backend and signs this device in, its phone bound, as the login screen does. */
object StubSession {
    fun signIn(phone: String = "13800000000") = runBlocking {
        AppConfig.backendUrl = StubBackend.start()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
        ReadUserApi.账户登录()
        SmsCodeApi.发送短信验证码(phone, "", "")
        ReadUserApi.手机号绑定(phone, StubBackend.sentCode(phone)!!)
    }
}
