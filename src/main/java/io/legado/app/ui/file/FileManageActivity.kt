/*
 * Browses the app's data folder, the parent of filesDir, and nothing above it. upFiles is the
 * single entry point: it records the current folder, rebuilds the path bar from the root down to
 * that folder, and lists the folder's entries with folders first. The entries are filtered by the
 * search text. Path segments, folder rows and search edits all call upFiles, so the path bar and
 * the list change together.
 */
package io.legado.app.ui.file

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.base.BaseActivity
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ActivityFileManageBinding
import io.legado.app.databinding.ItemChapterListBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import java.io.File

/** The app's own files: the path bar goes back up, a folder opens, the search text filters the names. */
class FileManageActivity : BaseActivity<ActivityFileManageBinding>() {

    override val binding by viewBinding(ActivityFileManageBinding::inflate)
    private val searchView by lazy { FileManageFactory(this, 0).invoke() as SearchView }
    val pathAdapter by lazy { FileManageFactory(this, 1).invoke() as PathAdapter }
    val fileAdapter by lazy { FileManageFactory(this, 2).invoke() as FileAdapter }
    private val rootDir by lazy { filesDir.parentFile!! }
    /**
     * Set by upFiles(rootDir) in onActivityCreated, before any search change can read it.
     */
    private lateinit var currentDir: File

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rvPath.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPath.adapter = pathAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = fileAdapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // The folder is listed again on every keystroke; upFiles reads the query from
                // searchView itself.
                upFiles(currentDir)
                return false
            }
        })
        upFiles(rootDir)
    }

    private fun upFiles(dir: File) {
        currentDir = dir
        // Walks up the parents from dir to rootDir and reverses the result; for example, root/a/b
        // gives [root, root/a, root/a/b].
        pathAdapter.setItems(generateSequence(dir) { if (it == rootDir) null else it.parentFile }.toList().reversed())
        // listFiles gives null for an unreadable folder, which shows as empty. Names match the
        // query ignoring case, and an empty query matches every name. Sorting on !isDirectory puts
        // folders (false) before files, and each group is sorted by name.
        fileAdapter.setItems(dir.listFiles().orEmpty().filter { it.name.contains(searchView.query, true) }
            .sortedWith(compareBy({ !it.isDirectory }, { it.name })))
    }

    inner class PathAdapter : RecyclerAdapter<File, ItemChapterListBinding>(this@FileManageActivity) {

        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)
            .apply { root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT }

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: File, payloads: MutableList<Any>) {
            // The root shows as "/" and every other folder as its name plus a slash, so the bar
            // reads like a path.
            binding.root.text = if (item == rootDir) "/" else "${item.name}/"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { upFiles(it) } }
        }
    }

    inner class FileAdapter : RecyclerAdapter<File, ItemChapterListBinding>(this@FileManageActivity) {

        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: File, payloads: MutableList<Any>) {
            binding.root.text = if (item.isDirectory) "${item.name}/" else item.name
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.root.setOnClickListener {
                // Files are not opened; only folder rows respond to a click.
                getItem(holder.layoutPosition)?.takeIf { it.isDirectory }?.let { upFiles(it) }
            }
        }
    }
}
