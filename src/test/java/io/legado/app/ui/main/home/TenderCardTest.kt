/*
 * Tests the view models behind the review card header and the analysis card. TendSourceViewModel
 * keeps loaded sources by id in sources. TenderBookCardViewModel.updateProgress checks the
 * recommended novel against the books in appDb. HomeBackend signs a StubSession user in for each
 * test, and tearDown stops the session.
 */
package io.legado.app.ui.main.home

import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderCardTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = StubSession.stop()

    @Test
    fun reviewCardHeaderLoadsItsTendSource() {
        val sourceId = runBlocking { TendApi.保存采源("采源甲", "", 1, 1, "规则", 100, "") }.data.id.toInt()
        val feel = TendOuterClass.FeelSimple.newBuilder().setID(1).setTendSourceId(sourceId).build()
        val vm = TendSourceViewModel()
        // Runs the launch coroutine within this runBlocking, then waits until the source appears
        // under its id.
        runBlocking { TendSourceLaunchCoroutine(vm, feel).invoke(this) }
        StubSession.idleUntil { vm.sources[sourceId] != null }
        assertEquals("采源甲", vm.sources[sourceId]!!.name)
        // An unknown source shows the backend's message and a nameless placeholder.
        SelectTendSourceCoroutine(vm, TendOuterClass.AnalyseInfo.newBuilder().setTendSourceID(999).build())
        StubSession.idleUntil { vm.sources[999] != null }
        assertEquals(listOf("采源不存在"), StubSession.messages)
        assertEquals("", vm.sources[999]!!.name)
    }

    @Test
    fun readButtonTakesProgressFromTheShelf() {
        val vm = TenderBookCardViewModel()
        val info = TendOuterClass.AnalyseInfo.newBuilder().setRecNovelID(42).build()
        // No book has fyBookId 42 yet, so the call posts the not-on-shelf message, which the test
        // waits for.
        vm.updateProgress(info)
        StubSession.idleUntil { StubSession.messages.isNotEmpty() }
        assertEquals(listOf("不在书架中，请先前往正版网站下载"), StubSession.messages)
        appDb.bookDao.insert(Book(bookUrl = "u", name = "书", fyBookId = 42))
        vm.updateProgress(info)
        // Once the book is shelved, the second call sets progress to 42 before it returns, with no
        // wait needed.
        assertEquals(42, vm.progress.value)
    }
}
