/*
 * Renders one CommentItem in a Compose rule, using data created through TendApi against the
 * backend that StubSession starts, and follows the replies link as it pages. The comment gets
 * seven replies, so the link first offers all seven; once five are shown, it offers the remaining
 * two. Tapping a reply must call the reply callback with the comment's id, its user name and the
 * reply's text.
 */
package io.legado.app.ui.comment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.StubSession.idleUntil
import io.legado.app.StubSession.signIn
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentItemTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * Counts nodes whose text contains 回复. That includes the expand link as well as every reply,
     * and idleUntil repeats the check until the count matches.
     */
    private fun shown(count: Int) = idleUntil {
        rule.waitForIdle()
        rule.onAllNodesWithText("回复", substring = true).fetchSemanticsNodes().size == count
    }

    /** A comment shows how many replies it has; the link expands them five at a time, and a tap on one answers it. */
    @Test
    fun commentExpandsItsReplies() {
        signIn("1")
        val comment = runBlocking {
            val feelId = TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id
            val commentId = TendApi.发表评论("第一条评论", feelId).data.id
            // Seven replies, named 回复0 to 回复6, all on the one comment.
            repeat(7) { TendApi.发表回复("回复$it", feelId, commentId, 0, "") }
            // single() requires the review to have exactly one comment, and that comment is the
            // one rendered.
            TendApi.分页查询评论(TendOuterClass.CommentQueryType.Comment_Feel, 1, feelId).data.commentListList.single()
        }
        var answered: Triple<Long, String, String>? = null
        // Only the reply callback records anything; the other two callbacks are empty.
        rule.setContent { CommentItem(comment, {}, { id, name, text -> answered = Triple(id, name, text) }, {}) }
        rule.onNodeWithText("第一条评论").assertExists()
        rule.onNodeWithText("------展开7条回复").performClick()
        // Five replies plus the link for the rest, which now offers 7 − 5 = 2.
        shown(5 + 1)
        // Below the window's edge by now, so clicked through its semantics.
        rule.onNodeWithText("------展开2条回复").performSemanticsAction(SemanticsActions.OnClick)
        // All seven replies are shown, and the link, whose text also contains 回复, is gone.
        shown(7)
        rule.onNodeWithText("回复6").performSemanticsAction(SemanticsActions.OnClick)
        // Tapping a reply answers the comment's author and carries the tapped reply's text.
        assertEquals(Triple(comment.id, comment.userName, "回复6"), answered)
    }
}
