/*
 * Runs PublishReviewViewModel and PublishReviewActions against StubSession's backend. A send with
 * no analysis card must fail, raising two messages and setting countFlow to 3. After
 * LoadAnalyseResultTask adds the card created through TendApi and a title is set, the send must
 * publish, and the stored review must show that title and card.
 */
package io.legado.app.ui.main.book

import androidx.lifecycle.SavedStateHandle
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import io.legado.app.StubSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishReviewTest {

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubSession.stop()

    /** Without a card the send fails; an analysis card loaded by id and a title publish the review. */
    @Test
    fun addAnalysisCardAndPublish() {
        StubSession.signIn()
        val analyseId = runBlocking {
            val source = TendApi.保存采源("采源甲", "", 1, 1, "分析【%s】%s", 200, "介绍").data.id.toInt()
            TendApi.调用采源分析(1, 0, 1, source, null, 0, "天色已晚。").data.id
        }
        val vm = PublishReviewViewModel(1, SavedStateHandle())
        PublishReviewActions(vm, 2).invoke()
        // countFlow reaches 3 after the refused send.
        StubSession.idleUntil { vm.countFlow.value == 3 }
        vm.loadAnalyse(TendOuterClass.AnalyseInfo.getDefaultInstance())
        // The two messages are checked in order, after both the refused send and the load of an
        // empty AnalyseInfo.
        assertEquals(listOf("书籍分析卡不能为空", "必须添加采书分析"), StubSession.messages)

        runBlocking { LoadAnalyseResultTask(analyseId, vm).invoke() }
        // Exactly one card is held, and it carries the id created above.
        assertEquals(analyseId, vm.analyseInfos.single().id)
        vm.titleState.value = "好书"
        PublishReviewActions(vm, 2).invoke()
        // Publishing (1), or already published (2) when the request beat the main thread.
        assertTrue(vm.countFlow.value in 1..2)
        StubSession.idleUntil { vm.countFlow.value == 2 }
        // selectIdFlow holds the new review's id, which is used to read the review back.
        val feel = runBlocking { TendApi.查看书评详情(vm.selectIdFlow.value).data }
        assertEquals("好书", feel.info.title)
        assertEquals(analyseId, feel.analyseListList.single().id)
    }
}
