/*
 * Composes UserHome for another user and for the signed-in user against the stub session, and
 * checks what each shows and which callbacks fire. Messages the app posts to MessageStore are
 * collected into posted from the time the test instance is built, so hints such as 关注成功 can be
 * awaited. The collector is cancelled after each test. Data is created while signed in as its
 * owner, and user 1 is signed in before composing.
 */
package io.legado.app.ui.main.user

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.StubSession.idleUntil
import io.legado.app.StubSession.signIn
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.help.fuyou.NovelApi
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserHomeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private val posted = ArrayList<String>()
    /**
     * Dispatchers.Unconfined starts the collection at once in the constructing thread, so it is
     * already collecting before any test step posts.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch { MessageStore.messages.collect { posted += it } }

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() {
        collector.cancel()
        StubBackend.stop()
    }

    /**
     * substring = true lets a check match text that is only part of a node's text.
     */
    private fun shown(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Another user's home shows their profile and what they read: a tap on a book gives the long-press hint, a long
     * press asks for a search by its name; 关注 follows them.
     */
    @Test
    fun otherUsersHomeShowsProfileReadingAndFollows() {
        // signIn gives the user's id, and the novel saved next becomes that user's reading record.
        val other = signIn("2")
        runBlocking {
            NovelApi.保存小说(NovelOuterClass.NovelInfo.newBuilder().setName("山海经").setUrl("https://book/1").setReadTime(600).build())
        }
        signIn("1")
        var searched = ""
        // The sixth callback receives the book name that a long press asks to search.
        rule.setContent { UserHome(other, {}, {}, {}, {}, { searched = it }, {}, {}) }
        shown("书友$other")
        // Only the last 7 characters of the uid are expected on screen.
        shown("uid: ${other.takeLast(7)}")
        shown("山海经")
        rule.onNodeWithText("山海经").performClick()
        idleUntil { "长按打开书籍详情" in posted }
        rule.onNodeWithText("山海经").performTouchInput { longClick() }
        assertEquals("山海经", searched)

        rule.onNodeWithContentDescription("关注").performClick()
        idleUntil { "关注成功" in posted }
    }

    /** The user's own home lists the tend sources they made; a tap on one opens it by id. */
    @Test
    fun ownHomeListsMySources() {
        val me = signIn("1")
        // The saved source's id is converted with toInt to match the Int the seventh callback
        // receives.
        val sourceId = runBlocking { TendApi.保存采源("人物分析", "", 0, 0, "列出人物", 500, "").data.id.toInt() }
        var opened = 0
        rule.setContent { UserHome(me, {}, {}, {}, {}, {}, { opened = it }, {}) }
        shown("创建的采源")
        shown("人物分析")
        rule.onNodeWithText("人物分析").performClick()
        assertEquals(sourceId, opened)
    }
}
