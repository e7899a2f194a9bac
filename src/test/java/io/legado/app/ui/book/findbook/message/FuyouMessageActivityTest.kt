/*
 * Sets up a scenario on the stub backend: the signed-in user answers another user's post three
 * times, then other users like one answer, read one twice and tender one, and someone answers the
 * user's own post. FuyouMessageActivity must show the new counts 1, 2 and 1, list the new answer
 * as a message, store its visit time in fyParams and open the three list screens. A second visit
 * then shows zeros because counting starts from the stored time.
 */
package io.legado.app.ui.book.findbook.message

import backend.FindBooks
import io.legado.app.StubSession
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.appDb
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.book.findbook.message.like.FuyouMessageLikeActivity
import io.legado.app.ui.book.findbook.message.read.FuyouMessageReadActivity
import io.legado.app.ui.book.findbook.message.tender.FuyouMessageTenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FuyouMessageActivityTest {

    private fun open() = Robolectric.buildActivity(FuyouMessageActivity::class.java).setup().get()

    /**
     * The three counter texts in order: liked, read, tendered.
     */
    private fun FuyouMessageActivity.counts() = binding.run { listOf(bvLoved, bvReaded, bvTender).map { it.text.toString() } }

    @Test
    fun newCountsSinceTheLastVisitAndTheMessagesAreShownAndTheRowsOpenTheLists() {
        StubSession.start()
        StubSession.signIn("1")
        val me = AppConfig.uid
        val other = FindBooks.post("20001", "求书", "找书悬赏")
        val (liked, read, tendered) = (1..3).map { FindBooks.answer(other, me, "答 $it", "书 $it", "https://www.books.example") }
        FindBooks.act(liked, "20003", FindBooks.LIKE)
        FindBooks.act(read, "20003", FindBooks.READ)
        // Reads by two different users count as 2.
        FindBooks.act(read, "20004", FindBooks.READ)
        FindBooks.act(tendered, "20003", FindBooks.TENDER)
        // Only this answer on the user's own post becomes a message, shown with the "新回答：" prefix.
        FindBooks.answer(FindBooks.post(me, "我的求书", "找书悬赏"), "20005", "我有这本", "书 4", "https://www.books.example")

        val activity = open()
        StubSession.idleUntil { activity.counts() == listOf("1", "2", "1") }
        val messages = activity.binding.recyclerView.adapter as RecyclerAdapter<*, *>
        StubSession.idleUntil { messages.items.isNotEmpty() }
        assertEquals("新回答：我有这本", (messages.items.single() as FyMessage).content)
        // The visit time is saved under the view model's key, and the next open counts from it.
        assertNotNull(appDb.fyParamsDao.getValue(activity.viewModel.updateTimeKey))

        activity.binding.llLoved.performClick()
        activity.binding.llReaded.performClick()
        activity.binding.llTendered.performClick()
        // nextStartedActivity returns the most recently started activity first, so the list is
        // reversed to match the click order.
        val started = (1..3).map { shadowOf(activity).nextStartedActivity.component!!.className }.reversed()
        assertEquals(listOf(FuyouMessageLikeActivity::class.java, FuyouMessageReadActivity::class.java,
            FuyouMessageTenderActivity::class.java).map { it.name }, started)

        val again = open()
        // Nothing happened since the first visit, so every counter reads 0.
        StubSession.idleUntil { again.counts() == listOf("0", "0", "0") }
    }
}
