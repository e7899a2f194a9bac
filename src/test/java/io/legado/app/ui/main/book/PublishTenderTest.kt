/*
 * Exercises the actions of the tender-publishing screen against StubSession's backend.
 * PublishActionLambda validates and saves a source. TenderAnalyseAction sends a test run of a rule
 * over chapters read from a local book file. PublishActionLambda2 starts an analysis on
 * TenderAnalyseViewModel. Each action is built from a view model and from Compose state holders
 * the test owns, so the test changes inputs by writing those holders and reads results from them
 * and from the view model's flows.
 */
package io.legado.app.ui.main.book

import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.fuyou.TendApi
import io.legado.app.StubSession
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute
import io.legado.app.ui.main.tenderchat.TenderAnalyseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishTenderTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubSession.stop()

    /** The source's name, introduction and rule are checked in turn; a full form saves the source. */
    @Test
    fun saveSource() {
        StubSession.signIn()
        val vm = PublishTenderViewModel(SavedStateHandle())
        StubSession.idleUntil { vm.tenders.isNotEmpty() }
        val name = mutableStateOf("  ")
        val message = mutableStateOf("")
        val intro = mutableStateOf("")
        val rule = mutableStateOf("")
        val save = PublishActionLambda(vm, name, message, intro, rule, mutableIntStateOf(vm.tenders[0].code), mutableIntStateOf(200))
        // Each pass saves, expects the error for the first empty field, and then fills that field.
        // A name made only of spaces counts as empty.
        for ((fill, error) in listOf({ name.value = " 采源甲 " } to "采源名字不能为空", { intro.value = "介绍" } to "采源介绍不能为空")) {
            save()
            assertEquals(error, message.value)
            fill()
        }
        save()
        // With the name and introduction filled, the empty rule is the next field reported.
        assertEquals("分析规则不能为空", message.value)
        rule.value = "分析【%s】%s"
        save()
        StubSession.idleUntil { vm.countFlow.value == 2 }
        // The stored name is trimmed: " 采源甲 " is saved as 采源甲.
        assertEquals("采源甲", runBlocking { TendApi.根据采源ID获取采源信息(vm.savedSourceIdFlow.value).data.name })
    }

    /** The test run sends the picked analysis's chapters, read from the local book file, and polls the result. */
    @Test
    fun testRunRuleOnShelfChapters() {
        StubSession.signIn()
        val file = File.createTempFile("book", ".txt").apply { writeText("天色已晚。月亮出来了。") }
        // Chapter bounds are byte offsets, so the split is the UTF-8 length of the first sentence:
        // 5 characters × 3 bytes = 15.
        val split = "天色已晚。".toByteArray().size.toLong()
        val url = Uri.fromFile(file).toString()
        // fyBookId 7 matches the first argument passed to 调用采源分析 below.
        appDb.bookDao.insert(Book(bookUrl = url, name = "书", fyBookId = 7))
        // The two chapters split the file at byte 15: 第一章 covers bytes 0 to 15, and 第二章 runs from
        // 15 to the file's length.
        appDb.openHelper.writableDatabase.execSQL(
            "insert into chapters(url, title, bookUrl, `index`, start, `end`) values (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
            arrayOf("c0", "第一章", url, 0, 0, split, "c1", "第二章", url, 1, split, file.length())
        )
        val analyseId = runBlocking {
            val source = TendApi.保存采源("采源甲", "", 1, 1, "分析【%s】%s", 200, "介绍").data.id.toInt()
            TendApi.调用采源分析(7, 0, 2, source, null, 0, "天色已晚。").data.id
        }
        val vm = PublishTenderViewModel(SavedStateHandle())
        launchAnalyseOnSelect(vm, mutableStateOf(analyseId))
        // Selecting the analysis loads its book into bookFlow, which the test run then uses.
        StubSession.idleUntil { vm.bookFlow.value != null }
        val started = mutableStateOf(false)
        val run = TenderAnalyseAction(vm, mutableIntStateOf(1), mutableStateOf("分析【%s】%s"), mutableIntStateOf(200), mutableStateOf("采源甲"), started)
        // The first run sets started. The second, sent before the first finishes, is refused with
        // 上一个没有完成.
        run()
        assertTrue(started.value)
        run()
        StubSession.idleUntil { vm.idFlow.value > 0 }
        assertTrue("上一个没有完成" in StubSession.messages)
        // Each poll fetches the test result by the run's id until results arrive.
        StubSession.idleUntil { runBlocking { vm.fetchTestAnalyse(vm.idFlow.value) }; vm.testResults.isNotEmpty() }
        assertEquals(TendOuterClass.AnalyseStatus.AnalyseStatus_OK, vm.testStatusFlow.value)
        assertTrue(vm.isIdle)
    }

    /** Starting an analysis needs chapters and at most 10 of them; then it goes to the analysing page. */
    @Test
    fun startAnalysis() {
        val vm = TenderAnalyseViewModel(0, SavedStateHandle())
        var route: AnalyzingRoute? = null
        // 11 chapters is above the limit of 10, so the first start sets no route.
        val count = mutableIntStateOf(11)
        val source = mutableStateOf<TendOuterClass.SourceInfo?>(TendOuterClass.SourceInfo.newBuilder().setID(3).setName("采源").build())
        val start = PublishActionLambda2(vm, { route = it }, AnalyserRoute("书", 7, "作者", ""), mutableIntStateOf(1), count, source, mutableStateOf("问题"))
        start()
        assertEquals(null, route)
        count.intValue = 2
        start()
        // The route carries the source's name and id 3, the book's name and id 7, the values 1 and
        // 2, and the question.
        assertEquals(AnalyzingRoute("采源", "书", 7, 1, 2, 3, "问题"), route)
        // Starting also sets isSearching on the view model.
        assertTrue(vm.isSearching.value)
    }
}
