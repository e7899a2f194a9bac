/*
 * Lists a folder's files in a checkable list and writes the checked ones to the book table.
 * refreshRoot reads the folder on the IO dispatcher and passes the sorted list to the adapter
 * through ImportBookFlowCollector on the main thread. addToBookshelf reads the adapter's selected
 * set to find the checked files. ImportLocalBookAction is invoked with kinds 0 to 3 to supply the
 * adapter and for the other steps of setup and update.
 */
package io.legado.app.ui.book.import_.local

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.databinding.ActivityImportBookBinding
import io.legado.app.utils.FileInfo
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The files of the folder given by the extra "path": the checked ones are added to the bookshelf. */
class ImportBookActivity : BaseActivity<ActivityImportBookBinding>(), ImportLocalListener {

    override val binding by viewBinding(ActivityImportBookBinding::inflate)
    /**
     * Kind 0 of ImportLocalBookAction returns the adapter, cast here.
     */
    val adapter by lazy { ImportLocalBookAction(this, 0).invoke() as ImportBookAdapter }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        ImportLocalBookAction(this, 3).invoke()
    }

    /** Lists the folder again, first unchecking every file with [clearSelection]. */
    fun refreshRoot(clearSelection: Boolean) {
        if (clearSelection) ImportLocalBookAction(this, 2).invoke()
        // Without the extra, the app's internal files folder is listed.
        val root = File(intent.getStringExtra("path") ?: filesDir.path)
        binding.tvPath.text = root.path
        lifecycleScope.launch {
            // flowOn moves only the listing onto the IO dispatcher; collection stays in
            // lifecycleScope on the main thread, where setItems runs.
            flow {
                // listFiles returns null for a path that is not a readable folder, and orEmpty
                // turns that into an empty list; the sort is case-sensitive, so B.txt comes before
                // a.txt.
                emit(root.listFiles().orEmpty().sortedBy { it.name }.map {
                    FileInfo(it.name, it.isDirectory, it.length(), it.lastModified(), Uri.fromFile(it))
                })
            }.flowOn(Dispatchers.IO).collect(ImportBookFlowCollector(this@ImportBookActivity))
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.import_book, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        // The super call still runs for every item, including the one handled here.
        if (item.itemId == R.id.menu_add_to_bookshelf) addToBookshelf()
        return super.onCompatOptionsItemSelected(item)
    }

    /** Adds the checked files to the bookshelf as local books, then takes them off the list. */
    private fun addToBookshelf() {
        // Files are matched to the selection by the same toString key the adapter stores.
        val files = adapter.items.filter { it.toString() in adapter.selected }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Each Book takes the file Uri as its URL and the name without its last extension,
                // so story.txt gives story and a.tar.gz gives a.tar; a name with no dot is kept
                // whole.
                appDb.bookDao.insert(*files.map {
                    Book(bookUrl = it.uri.toString(), originName = it.name, name = it.name.substringBeforeLast('.'))
                }.toTypedArray())
            }
            // These run after the insert returns, back on the main thread.
            ImportLocalBookAction(this@ImportBookActivity, 1).invoke()
            ImportLocalBookAction(this@ImportBookActivity, 2).invoke()
        }
    }
}
