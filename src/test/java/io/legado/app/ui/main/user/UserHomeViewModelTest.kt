package io.legado.app.ui.main.user

import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.StubSession.idleUntil
import io.legado.app.StubSession.signIn
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.NovelApi
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserHomeViewModelTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * The user's own home lists their tend sources; another user's home shows their profile and
     * reading records, and a long press on a book not on the shelf asks for a search by its name.
     * Following that user brings their reviews into the 关注 feed.
     */
    @Test
    fun ownAndOtherHomesAndFollow() {
        val other = signIn("2")
        runBlocking {
            NovelApi.保存小说(NovelOuterClass.NovelInfo.newBuilder().setName("山海经").setUrl("https://book/1").setReadTime(600).build())
            TendApi.发表书评(emptyList(), TendOuterClass.FeelInfo.newBuilder().setContent("好书").build())
        }
        val me = signIn("1")
        runBlocking { TendApi.保存采源("人物分析", "", 0, 0, "列出人物", 500, "") }

        val mine = UserHomeViewModel(me)
        idleUntil { !mine.userLoaded && !mine.recordsLoading }
        assertEquals(listOf("人物分析"), mine.messages.map { it.name })

        val theirs = UserHomeViewModel(other)
        idleUntil { theirs.user.value != null && !theirs.recordsLoading }
        assertEquals("书友$other", theirs.user.value!!.userName)
        val book = theirs.readNovels.single()
        var searched = ""
        BookLookupAction(book, { searched = it }, { error("not on the shelf") })()
        assertEquals("山海经", searched)

        runBlocking {
            FollowUserAction(other, 1, 0)
            val feed = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Add, pageNum = 1).data.feelListList
            assertEquals(listOf("好书"), feed.map { it.feel })
        }
    }
}
