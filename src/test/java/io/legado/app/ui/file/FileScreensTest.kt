/*
 * Drives FileManageActivity and FilePickerDialog through their RecyclerViews, whose rows are
 * TextViews that the helpers read and click by text; folders appear with a trailing slash. The
 * manager test filters by a search query, opens files/ and then books/, and returns to the top
 * through the path bar. The picker test opens the dialog on a cache folder with only txt allowed.
 * It listens for the FilePickerDialog fragment result, which carries the clicked file's path.
 */
package io.legado.app.ui.file

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import io.legado.app.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileScreensTest {

    /**
     * Only attached children are read, so this lists the rows currently laid out, not every
     * adapter item.
     */
    private fun RecyclerView.names() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    /**
     * first throws NoSuchElementException if no laid-out row has exactly this text.
     */
    private fun RecyclerView.click(name: String) =
        (0 until childCount).map { getChildAt(it) as TextView }.first { it.text == name }.performClick()

    /** The manager opens folders, goes back through the path bar, and filters by the search text. */
    @Test
    fun managerPaths() {
        ActivityScenario.launch(FileManageActivity::class.java).onActivity { activity ->
            File(activity.filesDir, "books").mkdirs()
            File(activity.filesDir, "books/a.txt").writeText("a")
            val path = activity.findViewById<RecyclerView>(R.id.rv_path)
            val files = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // With the query fil, the top level lists only files/.
            activity.findViewById<SearchView>(R.id.search_view).setQuery("fil", false)
            waitUntil { files.names() == listOf("files/") }
            activity.findViewById<SearchView>(R.id.search_view).setQuery("", false)
            // Clearing the query brings back more than one entry.
            waitUntil { files.names().size > 1 }
            files.click("files/")
            // files/ holds only books/, the folder created above under filesDir.
            waitUntil { files.names() == listOf("books/") }
            files.click("books/")
            // The path bar grows by one entry for each folder opened.
            waitUntil { files.names() == listOf("a.txt") && path.names() == listOf("/", "files/", "books/") }
            path.click("/")
            // Clicking the root entry drops the later path entries and lists the top level again.
            waitUntil { path.names() == listOf("/") && "files/" in files.names() }
        }
    }

    /** The picker lists folders and the allowed files, opens a folder, and returns the clicked file's path. */
    @Test
    fun pickerReturnsTheClickedFile() {
        ActivityScenario.launch(FileManageActivity::class.java).onActivity { activity ->
            val root = File(activity.cacheDir, "pick").apply { mkdirs() }
            File(root, "sub").mkdirs()
            File(root, "sub/a.txt").writeText("a")
            // b.epub is not in allowExtensions, so the picker leaves it out and only the folder
            // sub/ shows.
            File(root, "b.epub").writeText("b")
            var picked: String? = null
            // The result is delivered under the key FilePickerDialog, while the dialog itself is
            // shown with a different tag, FileChooserDialog.
            activity.supportFragmentManager.setFragmentResultListener("FilePickerDialog", activity) { _, result ->
                picked = result.getString("path")
            }
            FilePickerDialog().apply {
                // In FILE mode, clicking a file returns its path; initPath opens the picker at
                // root.
                arguments = bundleOf("mode" to FilePickerDialog.FILE, "initPath" to root.path, "allowExtensions" to arrayOf("txt"))
            }.show(activity.supportFragmentManager, "FileChooserDialog")
            waitUntil { activity.supportFragmentManager.findFragmentByTag("FileChooserDialog")?.view != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("FileChooserDialog")!!.requireView()
            val files = dialog.findViewById<RecyclerView>(R.id.rv_file)
            waitUntil { files.names() == listOf("sub/") }
            files.click("sub/")
            waitUntil { files.names() == listOf("a.txt") }
            files.click("a.txt")
            waitUntil { picked != null }
            // The returned value is the plain file path, not a URI.
            assertEquals(File(root, "sub/a.txt").path, picked)
        }
    }
}
