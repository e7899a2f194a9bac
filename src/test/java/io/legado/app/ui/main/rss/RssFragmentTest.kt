/*
 * Checks that RssFragment lists only enabled RSS sources, builds its group menu from their group
 * strings, and narrows the list when a group is chosen. Three sources are inserted straight into
 * appDb, one of them disabled. The fragment is added to a plain FragmentActivity, and every check
 * runs inside onActivity on the main thread, using waitUntil from io.legado.app.ui.
 */
package io.legado.app.ui.main.rss

import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import io.legado.app.ui.waitUntil
import io.legado.app.ui.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RssFragmentTest {

    /** The enabled sources are shown with their groups in the menu; a group narrows the list. */
    @Test
    fun enabledSourcesAndGroups() {
        // The first source's group string "新闻, 科技" holds two groups. The third source is disabled,
        // so its group "娱乐" must not appear in the menu.
        appDb.rssSourceDao.insert(
            RssSource("https://a.example", true, "甲", "新闻, 科技"),
            RssSource("https://b.example", true, "乙", "科技"),
            RssSource("https://c.example", false, "丙", "娱乐"),
        )
        ActivityScenario.launch(FragmentActivity::class.java).onActivity { activity ->
            val fragment = RssFragment()
            // commitNow attaches the fragment synchronously, so its view and adapter exist before
            // the wait starts.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitUntil { fragment.adapter.value.items.size == 2 && fragment.groups.size == 2 }
            // The set shows that "新闻, 科技" is split at the comma with the space dropped, and that
            // "科技", shared by two sources, appears only once.
            assertEquals(setOf("新闻", "科技"), fragment.groups)
            val toolbarMenu = fragment.requireView().findViewById<TitleBar>(R.id.title_bar).toolbar.menu
            val groupMenu = toolbarMenu.findItem(R.id.menu_group).subMenu!!
            assertEquals(listOf("新闻", "科技"), (0 until groupMenu.size()).map { groupMenu.getItem(it).title.toString() })
            (toolbarMenu as MenuBuilder).performItemAction(groupMenu.getItem(0), 0)
            // Choosing "新闻" leaves only "甲", the one enabled source in that group.
            waitUntil { fragment.adapter.value.items.map { it.sourceName } == listOf("甲") }
        }
    }
}
