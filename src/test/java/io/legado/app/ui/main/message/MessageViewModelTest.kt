/*
 * Tests MessageViewModel without any UI. It covers counting and listing a comment on the user's
 * review, answering that comment through ContentMessageClickAction and sendReplyAction, and
 * paging. feel posts a review as the current user. loaded calls loadMessages and blocks until
 * isLoading is false. loaded can be given an existing view model, so repeated calls show how its
 * page and list change from one load to the next.
 */
package io.legado.app.ui.main.message

import androidx.compose.runtime.mutableStateOf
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
class MessageViewModelTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    private fun feel(): Long = runBlocking {
        TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id
    }

    /**
     * With no argument a new view model is created; passing one loads its next request on top of
     * what it already holds.
     */
    private fun loaded(vm: MessageViewModel = MessageViewModel()) = vm.also {
        it.loadMessages()
        idleUntil { !it.isLoading.value }
    }

    /** A comment on the user's review is counted and listed; 回复 answers it, and the target is then spent. */
    @Test
    fun contentMessageIsCountedListedAndAnswered() {
        signIn("1")
        val feelId = feel()
        signIn("2")
        val commentId = runBlocking { TendApi.发表评论("写得好", feelId).data.id }
        signIn("1")
        val vm = loaded()
        assertEquals(1, vm.notifyCount.value)
        val message = vm.messages.single()
        assertEquals("写得好", message.content)

        val showInput = mutableStateOf(false)
        // ContentMessageClickAction is built and invoked at once; it sets the reply target
        // asynchronously, which is why the next line waits.
        ContentMessageClickAction(vm, message, showInput)()
        idleUntil { vm.replyCommentId == commentId }
        // The input's keyword becomes "回复 " followed by the commenter's name.
        assertEquals("回复 ${message.userName}", vm.keyword.value)
        runBlocking { vm.sendReplyAction("谢谢") }
        // A completed send resets replyCommentId to -1L.
        assertEquals(-1L, vm.replyCommentId)
        // With the target spent, a second send posts nothing.
        runBlocking { vm.sendReplyAction("再说一次") }

        signIn("2")
        // As user 2 the list holds only "谢谢", which proves the second send with no target posted
        // nothing.
        assertEquals(listOf("谢谢"), loaded().messages.map { it.content })
    }

    /** A page advances only when full; a short page is asked again and adds only what is new. */
    @Test
    fun shortPageIsAskedAgainWithoutDuplicates() {
        signIn("1")
        val feelId = feel()
        signIn("2")
        // 21 comments is one more than the 20 that one page returns here.
        runBlocking { repeat(21) { TendApi.发表评论("评论$it", feelId) } }
        signIn("1")
        val vm = loaded()
        // The first load fills a page of 20, so page advances to 2.
        assertEquals(20 to 2, vm.messages.size to vm.page)
        loaded(vm)
        // Page 2 brings back the one remaining comment; because that page is short, page stays at
        // 2 and the next load asks for it again.
        assertEquals(21 to 2, vm.messages.size to vm.page)
        loaded(vm)
        // Asking page 2 again returns the same comment, which is not added a second time, so the
        // size stays 21.
        assertEquals(21 to 2, vm.messages.size to vm.page)
    }
}
