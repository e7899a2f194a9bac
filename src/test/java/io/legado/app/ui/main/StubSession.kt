package io.legado.app.ui.main

import android.os.Looper
import backend.StubBackend
import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.FuyouInvoke
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.help.fuyou.SmsCodeApi
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Points the app at a fresh stub backend and records what is posted to MessageStore; [signIn] registers the device
 * account and binds a phone to it.
 */
object StubSession {
    val messages = ArrayList<String>()
    private var collector: Job? = null

    fun start() {
        AppConfig.backendUrl = StubBackend.start()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
        messages.clear()
        collector = CoroutineScope(Dispatchers.Unconfined).launch { MessageStore.messages.collect { messages.add(it) } }
    }

    fun stop() {
        collector?.cancel()
        StubBackend.stop()
    }

    fun signIn(phone: String = "13800000000") = runBlocking {
        ReadUserApi.账户登录()
        SmsCodeApi.发送短信验证码(phone, "", "")
        ReadUserApi.手机号绑定(phone, StubBackend.sentCode(phone)!!)
    }

    /** Runs the main looper until [condition] holds (network replies come back to it). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
