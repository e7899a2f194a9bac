/*
 * Launches RssSourceActivity on two stored RSS sources and checks its list, search and enable
 * switches against the database. Each test waits for the adapter to hold both rows and then acts
 * through a view or the options menu. It then polls the enabled column of rssSources until it
 * matches.
 */
package io.legado.app.ui.rss

import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import io.legado.app.ui.rss.source.manage.RssSourceActivity
import io.legado.app.ui.waitUntil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RssSourceActivityTest {

    @Before
    fun sources() {
        // Both sources start enabled, so any false read later comes from the activity.
        appDb.rssSourceDao.insert(RssSource("https://a.example", true, "阿"), RssSource("https://b.example", true, "博"))
    }

    /**
     * Reads each enabled flag straight from SQLite in a fixed a-then-b order, not through the DAO.
     * moveToFirst assumes the row exists.
     */
    private fun enabled() = listOf("https://a.example", "https://b.example").map { url ->
        appDb.openHelper.readableDatabase.query("select enabled from rssSources where sourceUrl = ?", arrayOf(url))
            .use { it.moveToFirst(); it.getInt(0) == 1 }
    }

    /** The list shows the sources, the search narrows it, and a row's switch turns its source off. */
    @Test
    fun listSearchAndSwitchOne() {
        ActivityScenario.launch(RssSourceActivity::class.java).onActivity { activity ->
            waitUntil { activity.adapter.items.size == 2 }
            // The query matches only 博, so that source's switch is at adapter position 0.
            activity.findViewById<SearchView>(R.id.search_view).setQuery("b.example", false)
            waitUntil { activity.adapter.items.map { it.sourceName } == listOf("博") }
            activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<CompoundButton>(R.id.swt_enabled).run {
                    // The switch is marked pressed before performClick, as a change made by a
                    // press. The test then expects b off and a still on.
                    isPressed = true
                    performClick()
                }
            waitUntil { enabled() == listOf(true, false) }
        }
    }

    /** The menu turns every listed source off, then on again. */
    @Test
    fun disableAndEnableAll() {
        ActivityScenario.launch(RssSourceActivity::class.java).onActivity { activity ->
            waitUntil { activity.adapter.items.size == 2 }
            // shadowOf clicks the menu item directly, without opening the menu first.
            shadowOf(activity).clickMenuItem(R.id.menu_disable_all)
            waitUntil { enabled() == listOf(false, false) }
            shadowOf(activity).clickMenuItem(R.id.menu_enable_all)
            waitUntil { enabled() == listOf(true, true) }
        }
    }
}
