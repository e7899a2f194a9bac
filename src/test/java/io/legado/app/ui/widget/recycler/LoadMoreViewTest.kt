package io.legado.app.ui.widget.recycler

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadMoreViewTest {

    /** The screens ask for a page only while hasMore && !isLoading: an error leaves paging on, noMore ends it. */
    @Test
    fun errorKeepsPagingNoMoreEndsItUntilReset() {
        val view = LoadMoreView(RuntimeEnvironment.getApplication())
        view.startLoad()
        view.error("timeout")
        assertTrue(view.hasMore && !view.isLoading)
        view.startLoad()
        view.noMore(null)
        assertFalse(view.hasMore || view.isLoading)
        view.reset()
        assertTrue(view.hasMore)
    }
}
