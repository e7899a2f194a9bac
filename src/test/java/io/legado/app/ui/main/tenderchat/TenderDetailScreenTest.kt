package io.legado.app.ui.main.tenderchat

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough for the 350dp header and the review grid below it.
@Config(qualifiers = "h800dp")
class TenderDetailScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun showsTheHeaderAndTheReviewsAndFollows() {
        TendStub.start()
        val id = TendStub.source("详情采源")
        TendStub.review(id, "采源的书评")
        compose.setContent { TenderDetailPage(id, {}, {}, {}) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("id: $id").fetchSemanticsNodes().isNotEmpty() }
        // A source with no items yet shows its three shares as 0%.
        assertEquals(3, compose.onAllNodesWithText("0%").fetchSemanticsNodes().size)
        // The review grid loads its first page from the empty card's button.
        compose.onNodeWithText("看看更多推荐").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("正文").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("关注").performClick()
        compose.waitForIdle()
        TendStub.waitUntil { StubSession.messages.isNotEmpty() }
        assertEquals("关注成功", StubSession.messages.last())
    }
}
