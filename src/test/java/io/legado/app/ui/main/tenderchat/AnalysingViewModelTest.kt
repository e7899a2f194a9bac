/*
 * Tests AnalysingViewModel. The view model loads a review to read while waiting, posts a warning
 * on back, and polls an analysis result until the analysis ends, whether it succeeds or fails.
 * poll wires AnalysingActions into AnalysisProgressCoroutine on the view model's scope, with a
 * counting query and a progress state. TendStub.waitUntil pumps the main looper until that
 * coroutine completes. Both cases expect two polls and a full progress bar.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.viewModelScope
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass.AnalyseStatus
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalysingViewModelTest {
    @After
    fun tearDown() = StubBackend.stop()

    /**
     * Runs the progress ticks of the analysing page for an analysis already sent, until they stop
     * (the full bar); returns the number of result polls.
     */
    private fun poll(model: AnalysingViewModel, analyseId: Long): Int {
        // analyseId has to be set before the actions are built and queried, because
        // queryAnalyseResult works on the model's current analysis.
        model.analyseId = analyseId
        val actions = AnalysingActions(model)
        var polls = 0
        val progress = mutableFloatStateOf(0f)
        val job = model.viewModelScope.launch {
            // Each call of the third argument counts one poll before it queries the result; the
            // finished check decides when the loop stops.
            AnalysisProgressCoroutine(actions::isAnalysisFinished, 1, { polls++; actions.queryAnalyseResult() }, progress)
        }
        // A poll's reply comes over loopback well within the ten ticks (half a second here) before the next poll.
        TendStub.waitUntil(50) { job.isCompleted }
        // The bar reaches 1f when polling stops, in both the successful and the failed case.
        assertEquals(1f, progress.floatValue)
        return polls
    }

    @Test
    fun showsAReviewAndWarnsOnBackWhilePollingTheAnalysisUntilDone() {
        TendStub.start()
        val id = TendStub.source("采源")
        val feel = TendStub.review(id, "等待时读")
        val model = AnalysingViewModel()
        // The review is loaded just by constructing the view model, without any further call.
        TendStub.waitUntil { model.feelInfoState.value != null }
        assertEquals(feel, model.feelInfoState.value!!.info.id)

        AnalysingActions(model).showAnalysingMessage()
        // showAnalysingMessage posts through the shared StubSession.messages list, which the
        // looper must be pumped to fill.
        TendStub.waitUntil { StubSession.messages.lastOrNull() == "正在分析中,请勿退出" }

        val polls = poll(model, TendStub.analyse(id, "第一章的正文。"))
        assertEquals(AnalyseStatus.AnalyseStatus_OK, model.analyseInfoFlow.value!!.status)
        // Two result polls run before the finished check stops the loop.
        assertEquals(2, polls)
    }

    @Test
    fun pollingStopsOnceTheAnalysisFailed() {
        TendStub.start()
        // An analysis of the blank content " " ends with AnalyseStatus_Err, as the assertion below
        // shows.
        val analyseId = TendStub.analyse(TendStub.source("采源"), " ")
        val model = AnalysingViewModel()
        val polls = poll(model, analyseId)
        assertEquals(AnalyseStatus.AnalyseStatus_Err, model.analyseInfoFlow.value!!.status)
        assertEquals(2, polls)
    }
}
