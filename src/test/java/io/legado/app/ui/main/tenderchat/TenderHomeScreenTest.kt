/*
 * Renders TenderHome against the stubbed tend backend. It checks that a catalogue entry is shown
 * and that a tap passes its id to the open callback. It checks that a tab two away from 推荐 still
 * lists the source. It also checks that stopping the backend before another tab loads posts 加载失败
 * as a session message.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.StubBackend
import io.legado.app.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderHomeScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * Polls for up to 10 s for any node with exactly this text, since the catalogue loads
     * asynchronously.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun catalogueListsSourcesOpensOneListsATabTwoAwayAndShowsAPagingError() {
        TendStub.start()
        val id = TendStub.source("第一采源")
        var opened = 0
        compose.setContent { TenderHome({}, { opened = it.id }, {}) }
        waitForText("第一采源")
        compose.onNodeWithText("第一采源").performClick()
        assertEquals(id, opened)

        // Two tabs on from 推荐: the pager passes 热门, whose load is running when 最新 asks for its own.
        compose.onNodeWithText("最新").performClick()
        waitForText("第一采源")
        compose.onNodeWithText("第一采源").assertIsDisplayed()

        // Stopping the backend here makes the next tab's load fail, which the last wait checks.
        StubBackend.stop()
        compose.onNodeWithText("热门").performClick()
        compose.waitForIdle()
        TendStub.waitUntil { StubSession.messages.lastOrNull() == "加载失败" }
    }
}
