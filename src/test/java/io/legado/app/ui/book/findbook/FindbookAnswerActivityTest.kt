/*
 * Drives FindbookAnswerActivity against the stub backend. open() signs in, creates a post by the
 * signed-in user with answers from user 20002, launches the activity as the post's owner and waits
 * for the first page. Tests then click rows and buttons, waiting with StubSession.idleUntil for
 * the view, database or backend to change. They cover paging, the detail panel and its shelf
 * lookup, adding and tendering books with 18+ sources refused, and marking the best answer by long
 * press.
 */
package io.legado.app.ui.book.findbook

import android.content.Intent
import android.view.View
import backend.FindBooks
import io.legado.app.StubSession
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.databinding.ItemReadfeelFindBinding
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.main.findbook.pauseFrames
import io.legado.app.ui.main.findbook.row
import io.legado.app.ui.main.findbook.scrollToEnd
import io.legado.app.ui.main.findbook.showsEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so the answer shown above the list leaves room for its rows. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class FindbookAnswerActivityTest {

    /**
     * Id of the post made by the latest open(), checked by the best-answer test.
     */
    private var post = 0

    /** My post with [count] answers by another user, the first proposing a book of [firstSource]. */
    private fun open(count: Int, firstSource: String = "https://www.books.example"): FindbookAnswerActivity {
        StubSession.start()
        StubSession.signIn("1")
        post = FindBooks.post(AppConfig.uid, "求一本种田文", "找书悬赏")
        repeat(count) {
            // Only the first answer uses firstSource, so a test can give just that one the blocked
            // host.
            FindBooks.answer(post, "20002", "答 $it", "书 $it", if (it == 0) firstSource else "https://www.books.example")
        }
        // The intent carries the post id and text and marks the viewer as the post's owner.
        val intent = Intent().putExtra("findId", post).putExtra("findContent", "求一本种田文").putExtra("isOwner", true)
        val activity = Robolectric.buildActivity(FindbookAnswerActivity::class.java, intent).setup().get()
        // The first page holds at most 20 rows: open(25) waits for 20, open(3) for 3.
        StubSession.idleUntil { activity.adapter.items.size == minOf(count, 20) }
        return activity
    }

    /**
     * Binds the row at the given position to the answer item layout.
     */
    private fun FindbookAnswerActivity.item(position: Int) =
        row(binding.recyclerView, position) as ItemReadfeelFindBinding

    @Test
    fun answersPageAndTheOneClickedIsShownWithItsBookIfOnTheShelf() {
        pauseFrames()
        val activity = open(25)
        // Scrolling to the end loads the remaining 5. 25 distinct ids show that no answer appears
        // twice across the two pages.
        scrollToEnd(activity.binding.recyclerView)
        StubSession.idleUntil { activity.adapter.items.size == 25 }
        StubSession.idleUntil { showsEnd(activity.binding.recyclerView) }
        assertEquals(25, activity.adapter.items.map { it.id }.toSet().size)

        val answer = activity.adapter.items[0]
        // Clicking a row shows its answer above the list. Its book is not on the shelf yet, so the
        // no-book layout is visible.
        activity.item(0).root.performClick()
        StubSession.idleUntil { activity.binding.contentLayout.visibility == View.VISIBLE }
        assertEquals(listOf("答 0", "20002", View.VISIBLE, View.GONE), activity.binding.run {
            listOf(tvContent.text.toString(), tvUserName.text.toString(), noBookLayout.visibility, bookInfoLayout.visibility)
        })

        // A shelf book whose fyBookId equals the answer's novelId. Clicking the row again finds it
        // and shows the book panel with its name.
        appDb.bookDao.insert(Book(bookUrl = "local", name = "书架上的书", author = "某人", fyBookId = answer.novelId))
        activity.item(0).root.performClick()
        StubSession.idleUntil { activity.binding.bookInfoLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.noBookLayout.visibility)
        assertEquals("书架上的书", activity.binding.tvBookName.text.toString())
    }

    @Test
    fun booksAreAddedOrTenderedToTheShelfBut18PlusSourcesRefused() {
        val activity = open(3, firstSource = "https://www.adult.example")
        // The three answers, in list order. The first carries the blocked host.
        val (adult, added, tendered) = activity.adapter.items.toList()

        activity.item(0).root.performClick()
        StubSession.idleUntil { activity.viewModel.feel == adult }
        // Adding the selected answer's book is refused with a toast, and no source row is created.
        activity.binding.tenderBook.performClick()
        StubSession.idleUntil { ShadowToast.getTextOfLatestToast()?.endsWith("是18+网址,禁止导入.") == true }
        assertNull(appDb.bookSourceDao.getBookSource("https://www.adult.example"))

        activity.item(1).root.performClick()
        StubSession.idleUntil { activity.viewModel.feel == added }
        activity.binding.tenderBook.performClick()
        // For an allowed host the book is saved and a source named "源 " plus its URL is created,
        // while the backend tender count stays 0.
        StubSession.idleUntil { appDb.bookDao.getBook(added.novelId!!) != null }
        assertEquals("源 https://www.books.example", appDb.bookSourceDao.getBookSource("https://www.books.example")?.bookSourceName)
        assertEquals(0, FindBooks.answers[added.id]!!.numTender)

        val row = activity.item(2)
        // The row's own tender button hides at once, before any waiting. Then the book is saved
        // with the answer's novelUrl and the backend count becomes 1.
        row.btnTender.performClick()
        assertEquals(View.GONE, row.btnTender.visibility)
        StubSession.idleUntil { appDb.bookDao.getBook(tendered.novelId!!) != null }
        assertEquals(1, FindBooks.answers[tendered.id]!!.numTender)
        assertEquals(tendered.novelUrl, appDb.bookDao.getBook(tendered.novelId!!)!!.bookUrl)

        // Clicking the row's book area starts BookInfoActivity with the novelUrl as bookUrl.
        row.bookInfo.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("io.legado.app.ui.book.info.BookInfoActivity", started.component!!.className)
        assertEquals(tendered.novelUrl, started.getStringExtra("bookUrl"))
    }

    @Test
    fun thePosterLongPressesTheBestAnswer() {
        val activity = open(2)
        val best = activity.adapter.items[1]
        // The owner's long press marks the second answer as best on the backend. Only that row
        // gets the label, and the other row's label is empty.
        activity.item(1).root.performLongClick()
        StubSession.idleUntil { activity.binding.tvBestAnswer.text.toString() == "已设置最佳答案" }
        assertEquals(best.id, FindBooks.posts.single { it.id == post }.bestFeelId)
        assertEquals("最佳答案", activity.item(1).tvBest.text.toString())
        assertEquals("", activity.item(0).tvBest.text.toString())
    }
}
