/*
 * Checks the paging of CommentViewModel and ReplyViewModel against the backend that StubSession
 * starts, with 21 comments on one review and 7 replies on its first comment. Constructing the
 * comments model loads 20 comments, and the next loadComments call brings in the 21st. Each reply
 * load hands its callback the number that arrived, so a count of 7 runs down to zero. The like is
 * checked through TendApi rather than through the view model.
 */
package io.legado.app.ui.comment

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentViewModelTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * A review's comments come 20 a page; a comment's replies 5 a page, each load reporting how many
     * came (what the "展开N条回复" link takes off its count); a reply can be liked.
     */
    @Test
    fun commentsAndRepliesPageAndAReplyIsLiked() {
        signIn("1")
        val (feelId, commentId) = runBlocking {
            val feelId = TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id
            val ids = (1..21).map { TendApi.发表评论("评论$it", feelId).data.id }
            repeat(7) { TendApi.发表回复("回复$it", feelId, ids[0], 0, "") }
            feelId to ids[0]
        }
        val comments = CommentViewModel(feelId)
        idleUntil { !comments.loading.value }
        // The constructor has already loaded the first page. page reads 2 here and still reads 2
        // after the next call, which adds only one comment.
        assertEquals(20 to 2, comments.comments.size to comments.page)
        comments.loadComments(feelId)
        idleUntil { !comments.loading.value }
        assertEquals(21 to 2, comments.comments.size to comments.page)
        // numReply carries all 7 replies before any of them is loaded.
        assertEquals(7, comments.comments.first { it.id == commentId }.numReply)

        val replies = ReplyViewModel(commentId)
        var remaining = 7
        repeat(3) {
            // The three loads bring 5, 2 and 0 replies, so remaining goes 7, 2, 0, 0.
            replies.loadMoreReplies { remaining -= it }
            idleUntil { !replies.loading.value }
        }
        assertEquals(7 to 0, replies.replies.size to remaining)
        replies.likeReply(replies.replies[0])
        // The like count is polled from the server until it reaches 1.
        idleUntil { runBlocking { TendApi.根据id获取回复(replies.replies[0].id).data.numLike } == 1 }
    }
}
