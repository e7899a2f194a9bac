/*
 * Checks that ExploreFragment lists the book sources inserted into appDb, 甲 and then 乙, and
 * reorders them on a long press. Both sources are inserted before the fragment is attached, so its
 * first load sees them. waitUntil then polls until row 1 is laid out and, after the long press,
 * until the adapter's names read 乙 then 甲.
 */
package io.legado.app.ui.main.explore

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.ui.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {

    /** The sources are listed in their order; a long press on the last one puts it first. */
    @Test
    fun longPressMovesASourceToTheTop() {
        appDb.bookSourceDao.insert(BookSource("https://a.example", "甲", 0), BookSource("https://b.example", "乙", 1))
        ActivityScenario.launch(FragmentActivity::class.java).onActivity { activity ->
            val fragment = ExploreFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_find)
            waitUntil { list.findViewHolderForAdapterPosition(1) != null }
            // Row 1 is the last of the two sources; its view holder exists because the wait above
            // returned.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
            waitUntil { fragment.adapter.items.map { it.bookSourceName } == listOf("乙", "甲") }
        }
    }
}
