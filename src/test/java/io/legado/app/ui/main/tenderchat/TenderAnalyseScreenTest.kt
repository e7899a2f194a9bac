/*
 * Exercises the analysis setup page and the analysing page inside real navigation. The first test
 * builds a small NavHost whose routes carry JSON args in the query string. It opens the setup
 * page, picks a source through the picker, publishes, and decodes the AnalyzingRoute args it was
 * sent to. The second test stores a book and a chapter in appDb, backed by a cache file. It opens
 * the analysing page in MainActivity's first tab, presses back to get the warning, and advances
 * the compose clock until the result shows. createEmptyComposeRule is used because
 * ActivityScenario launches the activities.
 */
package io.legado.app.ui.main.tenderchat

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.util.AppContextHolder
import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyserRouteSerializer
import io.legado.app.ui.main.home.AnalyzingRoute
import io.legado.app.ui.main.home.AnalyzingRouteSerializer
import io.legado.app.ui.main.home.ComposePlaceholderFragment
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
// Tall enough for the book card and the whole setup form.
@Config(qualifiers = "h800dp")
class TenderAnalyseScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    /**
     * Checks once without waiting; every caller wraps it in waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun setupPicksASourceAndPublishGoesOnToTheAnalysingPage() {
        TendStub.start()
        val id = TendStub.source("分析采源")
        lateinit var nav: NavHostController
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent {
            nav = rememberNavController()
            // The route patterns must match the strings the pages navigate with. The picker's
            // route hosts AnalyseNavRoute, and the analysing destination only shows its raw args
            // so they can be decoded.
            NavHost(nav, "Start") {
                composable("Start") { Text("起点") }
                composable("AnalyserRoute?args={args}") { TenderAnalyseNavRoute(nav, ComposePlaceholderFragment()) }
                composable("TenderHomeSelect") { AnalyseNavRoute(nav) }
                composable("AnalyzingRoute?args={args}") { Text(it.arguments!!.getString("args")!!) }
            }
        } }
        // The setup route is for book "书" with id 7 and startChapter 3. It is encoded as JSON and
        // then URL-encoded into the query.
        val args = Json.encodeToString(AnalyserRouteSerializer, AnalyserRoute("书", 7, "作者", "", startChapter = 3))
        // runOnIdle waits for the first composition, so the lateinit nav is set before navigate is
        // called.
        compose.runOnIdle { nav.navigate("AnalyserRoute?args=" + URLEncoder.encode(args, "UTF-8")) }
        compose.onNodeWithText("打开书源").performClick()
        compose.waitUntil(10_000) { shown("分析采源") }
        compose.onNodeWithText("阅读").performClick()
        // Back on the setup page with the source picked.
        compose.waitUntil(10_000) { shown("即将采集") && shown("分析采源") }
        // The question field is the only node with a set-text action on the setup page.
        compose.onNode(hasSetTextAction()).performTextInput("主角是谁")
        // "发布" is matched as a substring because the button's text holds more than that word.
        compose.onNodeWithText("发布", substring = true).performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == "AnalyzingRoute?args={args}" }
        val next = Json.decodeFromString(AnalyzingRouteSerializer, nav.currentBackStackEntry!!.arguments!!.getString("args")!!)
        // The next route carries the source name, the book, the book id and the start chapter from
        // the setup args, then 1, the picked source's id and the typed question.
        assertEquals(AnalyzingRoute("分析采源", "书", 7, 3, 1, id, "主角是谁"), next)
    }

    @Test
    fun analysingPageSendsTheChapterShowsAReviewMeanwhileAndEndsWithTheResult() {
        TendStub.start()
        val id = TendStub.source("采源")
        TendStub.review(id, "等待时读")
        val text = "第二章 主角出场。"
        // The chapter text goes into a cache file, and the book's url is that file's URI.
        val file = File(AppContextHolder.appContext.cacheDir, "书.txt").apply { writeText(text) }
        val url = Uri.fromFile(file).toString()
        appDb.bookDao.insert(Book(bookUrl = url, name = "书", fyBookId = 7))
        // The chapter row is inserted with raw SQL, spanning from 0 to the text's UTF-8 byte
        // length. For "第二章 主角出场。" that is 8 characters of 3 bytes plus one space, so 25. `index`
        // is quoted because it is an SQL keyword.
        appDb.openHelper.writableDatabase.execSQL(
            "INSERT INTO chapters (url, title, bookUrl, `index`, start, `end`) VALUES ('c1', '第二章', ?, 1, 0, ?)",
            arrayOf(url, text.toByteArray().size)
        )
        // Opened in the app's home as the setup page opens it; back there asks the page first.
        val args = Json.encodeToString(AnalyzingRouteSerializer, AnalyzingRoute("采源", "书", 7, 1, 1, id, ""))
        // use closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                (it.supportFragmentManager.findFragmentByTag("f0") as ComposePlaceholderFragment)
                    .navigateTo("AnalyzingRoute?args=" + URLEncoder.encode(args, "UTF-8"))
            }
            compose.waitUntil(10_000) { shown("详单") }
            // Pressing back while the analysis runs leaves the page in place and posts the warning
            // checked next.
            scenario.onActivity { it.onBackPressed() }
            TendStub.waitUntil { StubSession.messages.lastOrNull() == "正在分析中,请勿退出" }
            // Each check moves the compose clock forward by one second, so the progress timer
            // advances without real waiting; the limit is 30 s of real time.
            compose.waitUntil(30_000) {
                compose.mainClock.advanceTimeBy(1_000)
                shown("分析完成")
            }
        }
    }
}
