package io.legado.app

import android.os.Looper
import android.provider.Settings
import app.util.AppContextHolder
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
 * The app pointed at a fresh stand-in backend, signed in under device accounts of the tests' choosing, and what
 * MessageStore posts meanwhile.
 */
object StubSession {
    val messages = ArrayList<String>()
    private var collector: Job? = null

    fun start() {
        AppConfig.backendUrl = StubBackend.start()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
        messages.clear()
        collector?.cancel()
        collector = CoroutineScope(Dispatchers.Unconfined).launch { MessageStore.messages.collect { messages.add(it) } }
    }

    fun stop() {
        collector?.cancel()
        StubBackend.stop()
    }

    /** Signs in as device [account] (registering it, with a phone, the first time); returns its uid. */
    fun signIn(account: String = "0"): String = runBlocking {
        Settings.Secure.putString(AppContextHolder.appContext.contentResolver, Settings.Secure.ANDROID_ID, account)
        AppConfig.edit().remove("fyPassword").apply()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
        ReadUserApi.账户登录()
        val phone = "1380000" + account.padStart(4, '0')
        SmsCodeApi.发送短信验证码(phone, "", "")
        ReadUserApi.手机号绑定(phone, StubBackend.sentCode(phone)!!)
        ReadUserApi.获取我的用户信息().data.uid.also { AppConfig.uid = it }
    }

    /** Runs the main looper until [done] holds, as the view models resume there after each request. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
