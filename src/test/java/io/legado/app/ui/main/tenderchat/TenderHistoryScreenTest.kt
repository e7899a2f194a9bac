/*
 * Tests the tend history screen and the tend form's analysis picker. The first test shows an
 * analysis in TenderHistory inside a plain ComponentActivity, then likes it and files a complaint,
 * waiting each time for the matching text in StubSession.messages. The second opens
 * "PublishTender" in MainActivity's first tab, types a rule, picks an analysis, and checks that
 * the analysis comes back while the rule stays unchanged. waitForText polls for up to ten seconds,
 * either for exact text or for a substring.
 */
package io.legado.app.ui.main.tenderchat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.main.home.ComposePlaceholderFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TenderHistoryScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun historyShowsTheAnalysisAndTakesALikeAndAComplaint() {
        TendStub.start()
        val id = TendStub.source("历史采源")
        TendStub.analyse(id, "第一章的正文。")
        var opened = 0
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent { TenderHistory(onOpenSource = { opened = it }, onHomeNavigate = {}, onOpenUserHome = {}, onPublishReview = {}, onOpenReviewDetail = {}) }
        }
        // The history entry begins with the source name and holds more text, hence the substring
        // match.
        waitForText("历史采源 帮我分析一下", substring = true)
        compose.onNodeWithContentDescription("点赞").performClick()
        // waitForIdle lets the click's work start before the looper is pumped for the message.
        compose.waitForIdle()
        TendStub.waitUntil { StubSession.messages.lastOrNull() == "点赞成功！" }
        compose.onNodeWithContentDescription("投诉").performClick()
        compose.waitForIdle()
        TendStub.waitUntil { StubSession.messages.lastOrNull() == "投诉已记录！" }
    }

    /** The tend form opens the picker, and the analysis chosen there comes back to the form, which keeps its rule. */
    @Test
    // Tall enough for the whole tend form.
    @Config(qualifiers = "h1000dp")
    fun pickerHandsTheAnalysisChosenToTheTendForm() {
        TendStub.start()
        // The analysis is created for a new source, and only its id is needed.
        val analysis = TendStub.analyse(TendStub.source("采源"), "第一章的正文。")
        // Polled to its end, as the analysing page does.
        repeat(2) { runBlocking { TendApi.获取分析结果(analysis, true) } }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { (it.supportFragmentManager.findFragmentByTag("f0") as ComposePlaceholderFragment).navigateTo("PublishTender") }
            waitForText("选择分析")
            // The rule holds two %s placeholders; the check at the end shows it survives the trip
            // to the picker and back.
            compose.onNodeWithText("分析规则").performTextInput("分析【%s】的人物，%s")
            compose.onNodeWithText("选择分析").performClick()
            waitForText("选择")
            // The list's end notice may still cover the button; its click goes to the button itself.
            compose.onNodeWithText("选择").performSemanticsAction(SemanticsActions.OnClick)
            // "第一章的正文。" has 7 characters, so "字数: 7" shows that the picked analysis is back on the
            // form.
            waitForText("字数: 7")
            compose.onNodeWithText("分析【%s】的人物，%s").assertExists()
        }
    }
}
