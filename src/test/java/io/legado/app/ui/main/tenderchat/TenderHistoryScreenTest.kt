package io.legado.app.ui.main.tenderchat

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderHistoryScreenTest {
    @get:Rule
    val compose = createComposeRule()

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
        compose.setContent { TenderHistory(onOpenSource = { opened = it }, onHomeNavigate = {}, onOpenComment = {}, onOpenReply = {}, onOpenUser = {}) }
        waitForText("历史采源 帮我分析一下", substring = true)
        compose.onNodeWithContentDescription("点赞").performClick()
        compose.waitForIdle()
        TendStub.waitUntil { TendStub.posted.lastOrNull() == "点赞成功！" }
        compose.onNodeWithContentDescription("投诉").performClick()
        compose.waitForIdle()
        TendStub.waitUntil { TendStub.posted.lastOrNull() == "投诉已记录！" }
    }

    @Test
    fun pickerHandsBackTheAnalysisChosen() {
        TendStub.start()
        val analysis = TendStub.analyse(TendStub.source("采源"), "第一章的正文。")
        var picked: Any? = null
        compose.setContent { TenderHistorySelect(null, 1) { picked = it } }
        waitForText("选择")
        compose.onNodeWithText("选择").performClick()
        assertEquals(analysis, picked)
    }
}
