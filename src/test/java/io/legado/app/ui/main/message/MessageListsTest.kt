/*
 * Checks the like, tend and analyse message view models against data created by two users. User 1
 * posts a review, saves a tend source and saves a book. User 2 then reports a like on the review
 * and runs the source's analysis on that book. Signed in again as user 1, each view model loads
 * its list. The test waits until none of them is loading, then checks each list and what opening
 * the tend message does.
 */
package io.legado.app.ui.main.message

import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.StubSession.idleUntil
import io.legado.app.StubSession.signIn
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.NovelApi
import io.legado.app.help.fuyou.RecApi
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageListsTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * Another user likes the user's review and analyses the book they provided with their tend
     * source: the like, tend and analyse lists each show it, and the tend card, with no such book
     * on the shelf, asks for a search by its name.
     */
    @Test
    fun likeTendAndAnalyseListsShowOtherUsersActions() {
        signIn("1")
        // The destructured Triple holds the review id, the source id converted to Int, and the
        // saved book's novelRecID; all three are used while acting as user 2.
        val (feelId, sourceId, novelId) = runBlocking {
            Triple(
                TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build()).data.id,
                TendApi.保存采源("人物分析", "", 0, 0, "列出人物", 500, "").data.id.toInt(),
                NovelApi.保存小说(NovelOuterClass.NovelInfo.newBuilder().setName("山海经").setUrl("https://book/1").build()).data.novelRecID
            )
        }
        // signIn switches the acting user, so the like and the analysis below come from user 2 and
        // land in user 1's messages.
        signIn("2")
        runBlocking {
            RecApi.用户行为上报(2, 1, feelId, "0", "2025-01-01 00:00:00", "")
            // One analysis call on user 1's book with user 1's source is what produces both the
            // tend entry and the analyse entry asserted below.
            TendApi.调用采源分析(novelId, 1, 1, sourceId, null, 60, "第一章")
        }
        signIn("1")
        val likes = LikeMessageViewModel().apply { loadMessages() }
        val tends = TendMessageViewModel().apply { loadMessages() }
        val analyses = AnalyseMessageViewModel().apply { loadMessages() }
        // The three view models load at the same time, so the wait holds until all three isLoading
        // flags are false.
        idleUntil { !likes.isLoading.value && !tends.isLoading.value && !analyses.isLoading.value }
        assertEquals(listOf(feelId), likes.likeList.value.map { it.itemID })
        assertEquals(listOf("人物分析"), analyses.analyseList.value.map { it.tendName })
        val tend = tends.tendList.value.single()
        var searched = ""
        // TendMessageOpenAction is built and invoked at once. Its first callback receives a search
        // name, and its second throws if it is used. Because the book is not on the shelf, only
        // the search path may run, and it runs with "山海经".
        TendMessageOpenAction(tend, { searched = it }, { error("not on the shelf") })()
        assertEquals("山海经", searched)
    }
}
