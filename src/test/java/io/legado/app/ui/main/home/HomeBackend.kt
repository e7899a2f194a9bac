package io.legado.app.ui.main.home

import android.os.Looper
import backend.StubBackend
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.FuyouInvoke
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.help.fuyou.SmsCodeApi
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The stand-in backend with a signed-in user, and the messages MessageStore posts meanwhile. */
class HomeBackend {
    val messages = mutableListOf<String>()
    private val collector = Job()

    init {
        AppConfig.backendUrl = StubBackend.start()
        AppConfig.refreshToken = ""
        FuyouInvoke.clearToken()
        runBlocking {
            ReadUserApi.账户登录()
            SmsCodeApi.发送短信验证码("13800000000", "", "")
            ReadUserApi.手机号绑定("13800000000", StubBackend.sentCode("13800000000")!!)
        }
        CoroutineScope(Dispatchers.Unconfined + collector).launch {
            MessageStore.readOnlyMessages.collect { messages += it }
        }
    }

    /** Publishes [n] reviews in topic [topicId] and returns their ids, oldest first. */
    fun publish(n: Int, topicId: Int = 0): List<Long> = runBlocking {
        (1..n).map {
            val feel = TendOuterClass.FeelInfo.newBuilder().setContent("书评$it").setTopicID(topicId).setLabels("玄幻 热血")
            TendApi.发表书评(emptyList(), feel.build()).data.id
        }
    }

    fun topic(text: String): Int = runBlocking {
        TendApi.创建话题(text, "")
        TendApi.分页查询话题列表(1, 1).data.topicListList.first().id
    }

    fun stop() {
        collector.cancel()
        StubBackend.stop()
    }

    companion object {
        /** Runs the main looper until [done] holds, for at most five seconds. */
        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertTrue(done())
        }
    }
}
