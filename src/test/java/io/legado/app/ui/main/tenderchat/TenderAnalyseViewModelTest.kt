/*
 * Checks that a source id placed in the SavedStateHandle under "selectSourceId" ends up as
 * TenderAnalyseViewModel.selectedSource. The view model is built with 0 and the handle.
 * TenderAnalyseLoadEffect runs in composition with selectSourceFlow collected as state, and when
 * an id arrives it loads that source.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderAnalyseViewModelTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = StubBackend.stop()

    /** The picker hands "selectSourceId" back through the SavedStateHandle; the setup page then loads that source. */
    @Test
    fun theSourcePickedComesBackAsTheSelectedSource() {
        TendStub.start()
        val id = TendStub.source("选中的采源")
        val handle = SavedStateHandle()
        val model = TenderAnalyseViewModel(0, handle)
        // The flow is collected as Compose state, and the effect reacts to its new value.
        compose.setContent { TenderAnalyseLoadEffect(model, model.selectSourceFlow.collectAsState()) }

        // The id is written after composition, as the picker does when it returns.
        handle["selectSourceId"] = id
        compose.waitUntil(10_000) { model.selectedSource.value != null }
        assertEquals("选中的采源", model.selectedSource.value!!.name)
    }
}
