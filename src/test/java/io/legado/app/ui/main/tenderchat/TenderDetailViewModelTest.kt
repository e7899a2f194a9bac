/*
 * Tests TenderDetailViewModel: it loads a source's detail and review list, and the source can be
 * followed through followUser. A second source with its own review checks that only this source's
 * review is counted and listed. The followed feed is then read back through TendApi.
 */
package io.legado.app.ui.main.tenderchat

import backend.StubBackend
import io.legado.app.StubSession
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderDetailViewModelTest {
    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun loadsTheSourceItsReviewsAndFollowsIt() {
        TendStub.start()
        val id = TendStub.source("书评采源")
        val feel = TendStub.review(id, "第一篇")
        TendStub.review(TendStub.source("别的采源"), "别处")

        val model = TenderDetailViewModel(id)
        // Detail loads when the view model is constructed.
        TendStub.waitUntil { model.detail.value != null }
        assertEquals("书评采源", model.detail.value!!.name)
        // numFeel is 1 because the review posted under "别的采源" is not counted here.
        assertEquals(1, model.detail.value!!.numFeel)

        model.refresh()
        // The wait is on count; after it, items hold only this source's review.
        TendStub.waitUntil { model.count.value == 2 }
        assertEquals(listOf(feel), model.items.map { it.id })

        runBlocking { followUser(id, 2, 0) }
        assertEquals("关注成功", StubSession.messages.last())
        // Page 1 of the FeelType_Add feed lists this source's review, which proves the follow took
        // effect.
        val followed = runBlocking { TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Add, pageNum = 1) }
        assertEquals(listOf(feel), followed.data.feelListList.map { it.id })
    }
}
