/*
 * Drives the message screens inside a ComponentActivity. One test covers MessageHome's like count,
 * its comment list and answering a comment. The other checks that LikeMessagePage opens a review
 * at a liked comment. Each test creates data as user 1, acts as user 2, and then signs back in as
 * user 1 before setting content. Navigation callbacks are lambdas that record what they receive,
 * so the test compares tags and routes instead of following real navigation. shown polls for exact
 * text for up to five seconds.
 */
package io.legado.app.ui.main.message

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.StubSession.idleUntil
import io.legado.app.StubSession.signIn
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.RecApi
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.BookReviewDetailRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    private fun shown(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Another user comments on the user's review and likes it: the message home counts the like, lists the comment and answers it. */
    @Test
    fun messageHomeCountsListsAndReplies() {
        signIn("1")
        val feelId = runBlocking { TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id }
        signIn("2")
        val commentId = runBlocking {
            RecApi.用户行为上报(2, 1, feelId, "0", "2025-01-01 00:00:00", "")
            TendApi.发表评论("写得好", feelId).data.id
        }
        signIn("1")
        var likeList = ""
        // MessageHome takes five callbacks; only the third is recorded, and it receives the tag
        // passed when "用户点赞数" is tapped.
        rule.setContent { MessageHome({}, {}, { likeList = it }, {}, {}) }
        shown("写得好")
        // The single like report from user 2 is what makes the count "1".
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("用户点赞数").performClick()
        assertEquals(RecApi.LAST_LIKE_MESSATE_TIME_TAG, likeList)

        // The last node with the Button role is clicked, after which "回复" is on screen; this
        // relies on that button being last in the semantics tree.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        rule.onNodeWithText("回复").performClick()
        // The view model is fetched from the activity under the key "messageViewModel"; the wait
        // below only works if the screen uses that same instance.
        val vm = ViewModelProvider(rule.activity)["messageViewModel", MessageViewModel::class.java]
        // replyCommentId is set asynchronously after "回复", so the test waits for it before typing.
        idleUntil { vm.replyCommentId == commentId }
        // hasSetTextAction must match exactly one node, the reply input.
        rule.onNode(hasSetTextAction()).performTextInput("谢谢")
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        // The reply is confirmed on the backend: page 1 of the comment's replies is queried
        // repeatedly until one with the content "谢谢" appears.
        idleUntil {
            runBlocking { TendApi.分页查询评论回复(1, commentId, TendOuterClass.ReplyQueryType.Reply_Comment) }.data.replyListList.any { it.content == "谢谢" }
        }
    }

    /** A like of the user's comment opens the review at that comment. */
    @Test
    fun likeOpensItsReview() {
        signIn("1")
        val (feelId, commentId) = runBlocking {
            val feelId = TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id
            feelId to TendApi.发表评论("我的评论", feelId).data.id
        }
        signIn("2")
        runBlocking { RecApi.用户行为上报(2, 5, commentId, "0", "2025-01-01 00:00:00", "") }
        signIn("1")
        var opened: Any? = null
        // The second callback of LikeMessagePage receives whatever is opened; the test stores it
        // to compare against a route.
        rule.setContent { LikeMessagePage("", { opened = it }, {}) }
        shown("我的评论")
        rule.onNodeWithText("我的评论").performClick()
        idleUntil { opened != null }
        // The route carries the review id, the liked comment id and 5, the same value given as the
        // second argument to 用户行为上报 above.
        assertEquals(BookReviewDetailRoute(feelId, commentId, 5), opened)
    }
}
