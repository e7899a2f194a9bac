/*
 * Drives a history view model against the stubbed tend backend. Two analyses are made on one
 * source, and the model's list is checked to put the newer one first. Feedback reports are then
 * sent for a like and a complaint. Last, a composed list feeds VisibleItemReporter until each
 * shown row is reported. TendStub.start must run before any source or analysis is made, and the
 * tear-down stops the backend after each test.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderHistoryViewModelTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun listsMyAnalysesReportsLikesComplaintsAndEachViewOnce() {
        TendStub.start()
        val id = TendStub.source("采源")
        val older = TendStub.analyse(id, "旧的正文。")
        val newer = TendStub.analyse(id, "新的正文。")
        val model = TenderHistoryViewModel(TendOuterClass.AnalyseQueryType.Analyse_User, 0)
        // Loading finishes asynchronously, so the test polls until loading reaches 4 before it
        // reads the list and status.
        TendStub.waitUntil { model.loading.value == 4 }
        // The newer analysis must come first, so the history is listed newest first.
        assertEquals(listOf(newer, older), model.historyItems.map { it.id })
        assertEquals(2, model.status.value)

        // FeedbackReportTask with 2 must post the like message and raise the source's like count
        // to 1; with 3 it must post the complaint message.
        runBlocking { FeedbackReportTask(2, newer).run() }
        assertEquals("点赞成功！", StubSession.messages.last())
        assertEquals(1, runBlocking { TendApi.根据采源ID获取采源信息(id) }.data.numLike)
        runBlocking { FeedbackReportTask(3, older).run() }
        assertEquals("投诉已记录！", StubSession.messages.last())

        val reported = mutableSetOf<Int>()
        val pending = mutableMapOf<Int, Job>()
        compose.setContent {
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            LazyColumn(state = listState) { items(model.historyItems.size) { Text("分析$it") } }
            LaunchedEffect(listState) { VisibleItemReporter(listState, pending, reported, scope, model) }
        }
        // The compose main clock is moved by hand: after 900 ms nothing may be reported yet, and
        // only after 300 more is the set of rows 0 and 1 awaited.
        compose.mainClock.advanceTimeBy(900)
        assertEquals(emptySet<Int>(), reported)
        compose.mainClock.advanceTimeBy(300)
        compose.waitUntil(10_000) { reported == setOf(0, 1) }
        // The test expects every pending job to be dropped once its row is reported.
        assertEquals(emptyMap<Int, Job>(), pending)
    }
}
