/*
 * Exercises FindBookFragment against posts created through FindBooks for a user signed in to
 * StubSession. It covers paging by 20, the tab and search filters, the toolbar menu's state
 * filters and the publish entry. open() hosts the fragment in a fresh AppCompatActivity with
 * commitNow, so its binding and adapter exist when it returns. Loads finish asynchronously, so
 * each step waits on the adapter's items with StubSession.idleUntil instead of asserting at once.
 */
package io.legado.app.ui.main.findbook

import androidx.appcompat.app.AppCompatActivity
import backend.FindBooks
import io.legado.app.R
import io.legado.app.StubSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindBookFragmentTest {

    private fun open(): FindBookFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FindBookFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Post ids in the order the adapter shows them, comparable with the ids FindBooks.post
     * returns.
     */
    private fun FindBookFragment.ids() = adapter.items.map { it.id }

    @Test
    fun pagesOf20SkipPostsSeenAndStopAtTheLastPage() {
        StubSession.start()
        StubSession.signIn("1")
        // Frames are paused before the fragment opens, so the list does not page on by itself;
        // only the scrolling in showsEnd fetches page 2.
        pauseFrames()
        val first = (1..25).map { FindBooks.post("20001", "求书 $it", "找书悬赏") }
        val fragment = open()
        StubSession.idleUntil { fragment.adapter.items.size == 20 }
        // first holds ids oldest first, so page 1 is posts 25 down to 6.
        assertEquals(first.reversed().take(20), fragment.ids())

        // A new post moves the newest 20 on by one: page 2 starts with a post already shown.
        FindBooks.post("20001", "求书 26", "找书悬赏")
        StubSession.idleUntil { showsEnd(fragment.binding.rvFindbook) }
        // Page 2, fetched after post 26 exists, holds 6 down to 1, repeating post 6. The fragment
        // drops the repeat and never adds post 26, so the list is all 25 and the footer reports no
        // more.
        assertEquals(first.reversed(), fragment.ids())
    }

    @Test
    fun tabsSearchAndStateFilterThePostsAndPublishOpensTheEditor() {
        StubSession.start()
        StubSession.signIn("1")
        FindBooks.post("20001", "求一本修仙", "找书悬赏")
        val night = FindBooks.post("20001", "夜里聊聊", "采书夜话")
        val feel = FindBooks.post("20001", "读完了", "读后感")
        val fragment = open()
        StubSession.idleUntil { fragment.adapter.items.size == 3 }

        fragment.binding.tvFindbookNight.performClick()
        StubSession.idleUntil { fragment.ids() == listOf(night) }
        fragment.binding.tvReadfeel.performClick()
        StubSession.idleUntil { fragment.ids() == listOf(feel) }
        fragment.binding.tvFindbookHot.performClick()
        StubSession.idleUntil { fragment.adapter.items.size == 3 }

        fragment.binding.titleBar.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)
            .setQuery("修仙", false)
        StubSession.idleUntil { fragment.adapter.items.map { it.solicited } == listOf("求一本修仙") }
        fragment.binding.titleBar.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)
            .setQuery("", false)
        StubSession.idleUntil { fragment.adapter.items.size == 3 }

        // bestFeelId on the night post is what the menu items split on: item 2 leaves only it, and
        // item 1 leaves the other two.
        FindBooks.posts.first { it.id == night }.bestFeelId = 1
        val menu = fragment.binding.titleBar.toolbar.menu
        menu.performIdentifierAction(2, 0)
        StubSession.idleUntil { fragment.ids() == listOf(night) }
        menu.performIdentifierAction(1, 0)
        StubSession.idleUntil { fragment.adapter.items.size == 2 && night !in fragment.ids() }

        menu.performIdentifierAction(R.id.menu_findbook_publish, 0)
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(FindbookEditActivity::class.java.name, started.component!!.className)
        // Opening the editor must not leave the load-more footer loading.
        assertFalse(fragment.loadMoreView.isLoading)
    }
}
