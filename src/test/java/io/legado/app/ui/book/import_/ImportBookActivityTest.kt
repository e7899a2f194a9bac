/*
 * Runs ImportBookActivity under Robolectric against a real folder in the app's cache directory,
 * drives it through its adapter, recycler view and options menu, and then checks the Room
 * database. The folder holds two text files and one subfolder, so the list starts with three
 * entries. Checking the first entry and adding it to the bookshelf must leave two entries and no
 * selection, and must store a book row keyed by the file's URI.
 */
package io.legado.app.ui.book.import_

import android.content.Intent
import android.net.Uri
import android.widget.CompoundButton
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.ui.book.import_.local.ImportBookActivity
import io.legado.app.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImportBookActivityTest {

    /** The folder's entries are listed; a checked file goes to the bookshelf and leaves the list. */
    @Test
    fun checkedFileIsAddedToTheBookshelf() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dir = File(context.cacheDir, "books").apply { mkdirs() }
        File(dir, "a.txt").writeText("第一章")
        File(dir, "b.txt").writeText("第一章")
        File(dir, "sub").mkdirs()
        val intent = Intent(context, ImportBookActivity::class.java).putExtra("path", dir.path)
        ActivityScenario.launch<ImportBookActivity>(intent).onActivity { activity ->
            waitUntil { activity.adapter.items.size == 3 && activity.binding.recyclerView.childCount == 3 }
            activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<CompoundButton>(R.id.cb_name).run {
                    // The box is marked pressed before the click, as a touch would leave it.
                    isPressed = true
                    performClick()
                }
            shadowOf(activity).clickMenuItem(R.id.menu_add_to_bookshelf)
            waitUntil { activity.adapter.items.size == 2 }
            assertEquals(listOf("b.txt", "sub"), activity.adapter.items.map { it.name })
            assertEquals(0, activity.adapter.selected.size)
            // The book is looked up by the file URI string, and its stored name is "a", without
            // the .txt extension.
            assertEquals("a", appDb.bookDao.getBook(Uri.fromFile(File(dir, "a.txt")).toString())?.name)
        }
    }
}
