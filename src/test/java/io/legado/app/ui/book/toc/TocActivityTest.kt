/*
 * Seeds a book and 100 chapters straight into the database, opens TocActivity for that book, and
 * drives ChapterListFragment's bottom, top and current-chapter buttons. After each click it waits
 * on the layout manager's visible positions. The book's durChapterIndex of 40 is the position the
 * current-chapter button must scroll to, and the info text reports it as 41 of 100.
 */
package io.legado.app.ui.book.toc

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TocActivityTest {

    /** The chapter list opens on the book's chapters; its buttons scroll to the end, the top and the chapter being read. */
    @Test
    fun scrollToBottomTopAndCurrent() {
        appDb.bookDao.insert(Book(bookUrl = "b", name = "b", durChapterIndex = 40, durChapterTitle = "第41章"))
        appDb.openHelper.writableDatabase.run {
            // The rows are written with raw SQL through the open helper, with indexes 0 to 99 and
            // titles 第1章 to 第100章, so the durChapterTitle 第41章 matches index 40.
            for (i in 0 until 100) execSQL("INSERT INTO chapters (url, title, bookUrl, `index`) VALUES (?, ?, 'b', ?)", arrayOf("c$i", "第${i + 1}章", i))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), TocActivity::class.java).putExtra("bookUrl", "b")
        ActivityScenario.launch<TocActivity>(intent).onActivity { activity ->
            waitUntil { activity.supportFragmentManager.fragments.any { it is ChapterListFragment } }
            val fragment = activity.supportFragmentManager.fragments.first { it is ChapterListFragment } as ChapterListFragment
            waitUntil { fragment.adapter.itemCount == 100 }
            fragment.binding.ivChapterBottom.performClick()
            waitUntil { fragment.layoutManager.findLastVisibleItemPosition() == 99 }
            fragment.binding.ivChapterTop.performClick()
            waitUntil { fragment.layoutManager.findFirstVisibleItemPosition() == 0 }
            fragment.binding.tvCurrentChapterInfo.performClick()
            waitUntil { fragment.layoutManager.findFirstVisibleItemPosition() == 40 }
            // The label shows the stored chapter title, then the index plus one and the chapter
            // count: 40 + 1 = 41, out of 100.
            assertEquals("第41章(41/100)", fragment.binding.tvCurrentChapterInfo.text.toString())
        }
    }
}
