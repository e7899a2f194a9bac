package io.legado.app.ui.main.home

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import io.legado.app.StubSession
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule
    val rule = createComposeRule()
    private val backend = HomeBackend()

    @After
    fun tearDown() = StubSession.stop()

    private fun waitForText(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tabsShowTheFeedsAndTopicsAndACardOpensItsReview() {
        val topic = backend.topic("书友的话题")
        val followed = backend.publish(1, topic).single()
        runBlocking { ReadUserApi.用户添加关注(topic.toLong(), null, 0, 0) }
        val opened = mutableListOf<Long>()
        val published = mutableListOf<Pair<Int?, String>>()
        rule.setContent { HorizontalPagerWithIndicator({ opened += it }, { id, text -> published += id to text }, {}, {}) }
        for (tab in listOf("关注", "发现", "书友在想")) rule.onNodeWithText(tab).assertExists()
        // 发现 is the first page shown; its card opens the review.
        waitForText("书评1")
        rule.onAllNodesWithText("书评1")[0].performClick()
        assertEquals(listOf(followed), opened)
        // Three seconds in view report the exposure, which takes the review out of later recommendations.
        rule.mainClock.advanceTimeBy(3500)
        StubSession.idleUntil { runBlocking { TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_FirstPage, pageNum = 1) }.data.feelListCount == 0 }
        rule.onNodeWithText("书友在想").performClick()
        waitForText("书友的话题")
        rule.onNodeWithContentDescription("发表书评").performClick()
        assertEquals(listOf<Pair<Int?, String>>(topic to "书友的话题"), published)
    }

    /** On a fresh start the 发现 feed asks for more once its last cards come into view. */
    @Test
    fun discoverFeedAsksForMoreAtItsEnd() {
        backend.publish(20)
        rule.setContent { HorizontalPagerWithIndicator({}, { _, _ -> }, {}, {}) }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("书评", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToIndex(19)
        // Every review is shown already, so the next page brings nothing new.
        StubSession.idleUntil { "没有更多了" in StubSession.messages }
    }

    /** An empty 发现 feed offers another try, and offers it again after a try that finds nothing. */
    @Test
    fun emptyDiscoverFeedCanBeTriedAgain() {
        rule.setContent { HorizontalPagerWithIndicator({}, { _, _ -> }, {}, {}) }
        waitForText("看看更多推荐")
        rule.onNodeWithText("看看更多推荐").performClick()
        rule.mainClock.advanceTimeBy(500)
        waitForText("看看更多推荐")
    }

    private fun send(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        // The send button comes first; the top bar's buttons follow the content.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
    }

    @Test
    fun detailShowsTheReviewAndSendsACommentAndAReply() {
        val id = backend.publish(1).single()
        runBlocking { TendApi.创建话题("引用它的话题", "", listOf(id)) }
        rule.setContent { 跳转书评页(id, null, null, {}, {}, {}, {}, {}) }
        waitForText("书评1")
        waitForText("引用它的话题")
        rule.onNodeWithText("共0条评论").assertExists()
        rule.onNodeWithContentDescription("Like").performClick()
        StubSession.idleUntil { runBlocking { TendApi.查看书评详情(id) }.data.info.numLike == 1 }
        send("第一条评论")
        StubSession.idleUntil { StubSession.messages == listOf("发送成功") }
        waitForText("当前评论")
        // Tapping the comment makes the next send a reply to it.
        rule.onNodeWithText("第一条评论").performScrollTo().performClick()
        send("一条回复")
        StubSession.idleUntil { StubSession.messages == listOf("发送成功", "发送成功") }
        waitForText("当前回复")
        rule.onNodeWithText("一条回复").assertExists()
    }

    @Test
    fun aDeepLinkedCommentShowsOnItsOwn() {
        val id = backend.publish(1).single()
        val comment = runBlocking { TendApi.发表评论("被点开的评论", id) }.data
        rule.setContent { 跳转书评页(id, comment.id, 5, {}, {}, {}, {}, {}) }
        waitForText("当前评论")
        rule.onNodeWithText("被点开的评论").assertExists()
    }

    @Test
    fun analysisCardShowsItsSourceAndResultAndOpensTheBook() {
        val sourceId = runBlocking { TendApi.保存采源("采源甲", "", 1, 1, "规则", 100, "") }.data.id.toInt()
        val info = TendOuterClass.AnalyseInfo.newBuilder().setID(3).setRecNovelID(42).setTendSourceID(sourceId)
            .setNovelName("书名").setNovelAuthor("作者").setChapterNum(5).setBeginChapterNo(10).setResult("分析结果").build()
        val opened = mutableListOf<Any?>()
        rule.setContent { TenderBookCard(info, 1, { opened += it }, {}) }
        waitForText("采源甲")
        rule.onNodeWithText("第10 — 15章").assertExists()
        rule.onNodeWithText("分析了 5 章内容").assertExists()
        // The full result opens in a dialog.
        rule.onNodeWithText("分析结果").performClick()
        rule.onNodeWithText("确定").performClick()
        // A book not on the shelf can't be read yet; once it is, 阅读 takes its progress, then opens it.
        rule.onNodeWithText("阅读").performClick()
        StubSession.idleUntil { StubSession.messages == listOf("不在书架中，请先前往正版网站下载") }
        appDb.bookDao.insert(Book(bookUrl = "u", name = "书名", fyBookId = 42))
        rule.onNodeWithText("阅读").performClick()
        rule.onNodeWithText("阅读").performClick()
        assertEquals("书名", (opened.single() as NovelOuterClass.NovelInfo).name)
    }
}
