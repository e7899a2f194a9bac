/*
 * Tests BookReviewViewModel against reviews published through HomeBackend, whose constructor
 * starts a StubSession and signs in; tearDown stops the session after each test. One test loads a
 * review that a topic quotes, then sends a blank text, a comment and a reply. The other covers an
 * id that was never published and a comment opened through SendReviewMessageEffect.
 */
package io.legado.app.ui.main.home

import io.legado.app.StubSession
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookReviewDetailTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = StubSession.stop()

    @Test
    fun detailLoadsWithQuotingTopicsAndSendsCommentAndReply() {
        val id = backend.publish(1).single()
        runBlocking { TendApi.创建话题("引用它的话题", "", listOf(id)) }
        val vm = BookReviewViewModel(id)
        StubSession.idleUntil { vm.replyState.value is GetFeelInfoSuccess && vm.topicList.isNotEmpty() }
        assertEquals("书评1", (vm.replyState.value as GetFeelInfoSuccess).response.info.content)
        assertEquals("引用它的话题", vm.topicList.single().content)
        // The blank text yields the first asserted message and the comment the second, so exactly
        // two messages appear.
        vm.postReview("  ", id)
        vm.postReview("第一条评论", id)
        StubSession.idleUntil { StubSession.messages.size == 2 }
        assertEquals(listOf("内容不能为空", "发送成功"), StubSession.messages)
        val comment = vm.shownCommentFlow.value!!
        assertEquals("第一条评论", comment.content)
        // A reply goes to the comment picked as target.
        vm.replyMode = 2
        vm.selectedId = comment.id
        vm.pendingText = comment.userName
        vm.postReview("一条回复", id)
        StubSession.idleUntil { StubSession.messages.size == 3 }
        // The reply, read back by its id, must point at the picked comment; replyMode must then be
        // back at 1.
        assertEquals(comment.id, vm.sendResultFlow.value!!.id.let { runBlocking { TendApi.根据id获取回复(it) }.data.commentID })
        assertEquals(1, vm.replyMode)
    }

    @Test
    fun missingReviewShowsTheErrorAndDeepLinkedCommentLoads() {
        val id = backend.publish(1).single()
        val comment = runBlocking { TendApi.发表评论("被点开的评论", id) }.data
        // Id 9999 was never published, so loading ends in ErrorState carrying the backend's text.
        val missing = BookReviewViewModel(9999)
        StubSession.idleUntil { missing.replyState.value is ErrorState }
        assertEquals("书评不存在", (missing.replyState.value as ErrorState).message)
        val vm = BookReviewViewModel(id)
        SendReviewMessageEffect(comment.id, 5, vm)
        StubSession.idleUntil { vm.shownCommentFlow.value != null }
        assertEquals("被点开的评论", vm.shownCommentFlow.value!!.content)
    }
}
