/*
 * Runs one paging scenario on the likes, reads and tenders lists. The signed-in user writes 25
 * answers, and each gets one action of the list's type. The first page of 20 loads, a 26th answer
 * is added, and scrolling to the end loads the rest. The final list must hold answers 25 down to
 * 1, each exactly once.
 */
package io.legado.app.ui.book.findbook.message

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import backend.FindBooks
import io.legado.app.R
import io.legado.app.StubSession
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyMessageComment
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.book.findbook.message.like.FuyouMessageLikeActivity
import io.legado.app.ui.book.findbook.message.read.FuyouMessageReadActivity
import io.legado.app.ui.book.findbook.message.tender.FuyouMessageTenderActivity
import io.legado.app.ui.main.findbook.pauseFrames
import io.legado.app.ui.main.findbook.scrollToEnd
import io.legado.app.ui.main.findbook.showsEnd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The likes, reads and tenders lists: 20 a page, an item already shown is skipped, the last page ends the list. */
@RunWith(RobolectricTestRunner::class)
class FuyouMessageListsTest {

    /**
     * type is the FindBooks action for the list under test. id extracts the answer id from that
     * list's item type.
     */
    private fun pages(activity: Class<out Activity>, type: Int, id: (Any) -> Int?) {
        StubSession.start()
        StubSession.signIn("1")
        pauseFrames()
        val post = FindBooks.post("20001", "求书", "找书悬赏")
        // Each answer is by the signed-in user and gets one action of the given type from user
        // 20003.
        fun answered(n: Int) = FindBooks.answer(post, AppConfig.uid, "答 $n", "书 $n", "https://www.books.example")
            .also { FindBooks.act(it, "20003", type) }
        val answers = (1..25).map(::answered)

        // Builds the activity and takes its list through the shared recycler_view id.
        val list = Robolectric.buildActivity(activity).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as RecyclerAdapter<*, *>
        StubSession.idleUntil { adapter.items.size == 20 }
        // One more moves the newest 20 on by one: page 2 starts with an item already shown.
        answered(26)
        scrollToEnd(list)
        StubSession.idleUntil { showsEnd(list) }
        // Newest first, 25 down to 1, with no repeats. The 26th answer, added after the first page
        // loaded, does not appear.
        assertEquals(answers.reversed(), adapter.items.map { id(it!!) })
    }

    @Test
    fun likes() = pages(FuyouMessageLikeActivity::class.java, FindBooks.LIKE) { (it as FyMessageComment).id }

    @Test
    fun reads() = pages(FuyouMessageReadActivity::class.java, FindBooks.READ) { (it as FyMessageFeel).id }

    @Test
    fun tenders() = pages(FuyouMessageTenderActivity::class.java, FindBooks.TENDER) { (it as FyMessageFeel).id }
}
