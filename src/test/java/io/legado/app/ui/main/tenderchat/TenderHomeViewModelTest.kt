/*
 * Pages the fourth tab of TenderHomeViewModel over 21 stub sources. It checks that a load after
 * the backend stops sets stateFlow to 3, posts a message and keeps the items already loaded.
 */
package io.legado.app.ui.main.tenderchat

import backend.StubBackend
import io.legado.app.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderHomeViewModelTest {
    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun pagesTheNewestTabAndShowsANetworkErrorInsteadOfCrashing() {
        TendStub.start()
        repeat(21) { TendStub.source("采源$it") }
        val model = TenderHomeViewModel()
        assertEquals(listOf("我的", "推荐", "热门", "最新"), model.tabs.map { it.channelName })

        model.startLoading(3)
        // With 21 sources and pages of 20, the first page holds 采源20 down to 采源1, newest first,
        // and the second adds only 采源0.
        TendStub.waitUntil { model.stateFlow.value == 2 }
        assertEquals(20, model.tabs[3].tendItems.size)
        assertEquals("采源20", model.tabs[3].tendItems.first().name)
        model.startLoading(3)
        TendStub.waitUntil { model.tabs[3].tendItems.size == 21 }
        assertEquals("采源0", model.tabs[3].tendItems.last().name)

        StubBackend.stop()
        model.startLoading(3)
        TendStub.waitUntil { model.stateFlow.value == 3 }
        assertTrue(StubSession.messages.isNotEmpty())
        assertEquals(21, model.tabs[3].tendItems.size)
    }
}
