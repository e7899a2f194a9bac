/*
 * Runs the whole app under Robolectric with native graphics on a fixed 400 by 800 dp xhdpi screen.
 * First it seeds the backend through StubSession and TendApi on the test thread. Then it launches
 * MainActivity with ActivityScenario. Once the feed shows, it reads texts from both the compose
 * semantics tree and the classic view tree, and draws the decor view into a bitmap.
 */
package io.legado.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the stand-in backend on loopback, the app pointed at it and signed in
 * as the login screen would do, a tend source and two reviews published, then MainActivity. Prints the texts of the
 * first screen and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    /**
     * An empty compose rule sets no content itself; it finds the compose hierarchy of the activity
     * the scenario launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        StubSession.start()
        StubSession.signIn("1")
        runBlocking {
            // The saved source's id becomes each review's tendSourceID, so both reviews belong to
            // it.
            val source = TendApi.保存采源("速读", "", 1, 1, "概括情节", 2048, "").data.id.toInt()
            for (text in listOf("开篇就很抓人，节奏紧凑", "人物立得住，后劲足")) {
                val feel = TendOuterClass.FeelInfo.newBuilder().setContent(text).setLabels("玄幻 热血").setTendSourceID(source)
                TendApi.发表书评(emptyList(), feel.build())
            }
        }
        // Waits up to 10000 ms for the second review's text, so the feed has loaded before
        // anything is read or drawn.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithText("人物立得住，后劲足").fetchSemanticsNodes().isNotEmpty() }
            // The unmerged tree lists the texts inside merged nodes one by one; these are joined
            // below with the texts found in classic views.
            val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("The screen shows: " + (texts + viewTexts(root)).joinToString(" | "))
                // The bitmap takes the decor view's laid-out size; drawing into it relies on the
                // native graphics mode set on the class.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The path is relative to the working directory; absoluteFile makes the printed
                // path complete.
                val png = File("target/start-screen.png").absoluteFile
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Saved $png")
            }
        }
    }

    /**
     * Collects text from TextViews depth-first; a view that is not shown is skipped with its whole
     * subtree, since isShown is false for every view below it too.
     */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
