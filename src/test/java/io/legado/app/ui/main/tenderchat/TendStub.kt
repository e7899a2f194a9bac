package io.legado.app.ui.main.tenderchat

import android.os.Looper
import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in backend with a signed-in user ([StubSession]), its sources, reviews and analyses, and waiting on the main looper. */
object TendStub {
    fun start() {
        StubSession.start()
        StubSession.signIn()
    }

    fun source(name: String) = runBlocking { TendApi.保存采源(name, "", 0, 1, "分析%s", 200, "说明$name").data.id.toInt() }

    fun review(sourceId: Int, title: String) = runBlocking {
        TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setTitle(title).setContent("正文")
            .setTendSourceID(sourceId).build()).data.id
    }

    fun analyse(sourceId: Int, content: String) = runBlocking {
        TendApi.调用采源分析(1, 3, 1, sourceId, "", 0, content).data.id
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time with [sleepMillis] of real time between, until [done] holds
     * (10 s of real time at most).
     */
    fun waitUntil(sleepMillis: Long = 5, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(sleepMillis)
        }
        assertTrue("timed out", done())
    }
}
