/*
 * Checks RecyclerAdapter's footer placement by laying out a real RecyclerView with an adapter
 * whose rows are bare TextViews. The footer is added before any items, yet after layout the rows
 * read items first and the footer last. getItem indexes items only, so it gives null at the
 * footer's position.
 */
package io.legado.app.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps a TextView in a ViewBinding whose root is that view, so convert and the test can cast
     * root back to TextView.
     */
    private fun text(s: String): ViewBinding = TextView(context).apply { text = s }.let { view -> ViewBinding { view } }

    private inner class TextAdapter : RecyclerAdapter<String, ViewBinding>(context) {
        override fun getViewBinding(parent: ViewGroup) = text("")
        override fun convert(holder: ItemViewHolder, binding: ViewBinding, item: String, payloads: MutableList<Any>) {
            (binding.root as TextView).text = item
        }
        override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) = Unit
    }

    /** The load-more screens add their footer first and items later; footers stay last. */
    @Test
    fun footersComeAfterItemsAddedLater() {
        val adapter = TextAdapter()
        adapter.addFooterView { text("footer") }
        adapter.addItems(listOf("a", "b"))
        adapter.addItem("c")

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // An exact 480 by 2000 px measure and layout makes the list create rows; the height is
        // ample for four short rows, so childCount covers all of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)

        val shown = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("a", "b", "c", "footer"), shown)
        assertEquals("a", adapter.getItem(0))
        // Position 3 holds the footer, not an item, so getItem gives null there.
        assertEquals(null, adapter.getItem(3))
    }
}
