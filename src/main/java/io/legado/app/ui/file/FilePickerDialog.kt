/*
 * Lets the user walk folders from a start folder and hands back one chosen path. Every move goes
 * through upFiles, which sets currentDir and refills both lists: the path bar gets the chain from
 * rootDir down to the open folder, and the file list gets that folder's visible entries. A click
 * on a crumb or a folder calls upFiles again, while a click on a file or the OK button calls pick,
 * which posts the result and closes. onFragmentCreated must run upFiles once before OK can be
 * pressed, since nothing else sets currentDir.
 */
package io.legado.app.ui.file

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.DialogFileChooserBinding
import io.legado.app.databinding.ItemChapterListBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * Picks a file (mode FILE: a click on it) or a folder (any other mode: OK on the open one), from the
 * arguments "mode", "title", "isShowHideDir", "initPath" and "allowExtensions". The path comes back as the
 * fragment result "FilePickerDialog", key "path".
 */
class FilePickerDialog : BaseDialogFragment(R.layout.dialog_file_chooser, false) {

    private val binding by viewBinding(DialogFileChooserBinding::bind)
    val pathAdapter by lazy { FilePickerFactory(this, 0).invoke() as PathAdapter }
    val fileAdapter by lazy { FilePickerFactory(this, 1).invoke() as FileAdapter }
    /**
     * Read once: the initPath argument, else the app's internal files folder; it is both the first
     * folder shown and the top crumb of the path bar.
     */
    private val rootDir by lazy { File(arguments?.getString("initPath") ?: requireContext().filesDir.path) }
    private lateinit var currentDir: File

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.title = arguments?.getString("title")
        binding.rvPath.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPath.adapter = pathAdapter
        binding.rvFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFile.adapter = fileAdapter
        // OK returns the open folder itself, whatever the mode.
        binding.tvOk.setOnClickListener { pick(currentDir) }
        upFiles(rootDir)
    }

    private fun upFiles(dir: File) {
        currentDir = dir
        val showHidden = arguments?.getBoolean("isShowHideDir") ?: false
        val extensions = arguments?.getStringArray("allowExtensions")
        // Walks up the parents from dir and stops after rootDir, or at the file system root where
        // parentFile is null, then reverses so the root comes first: rootDir /a and dir /a/b/c
        // give /a, /a/b, /a/b/c.
        pathAdapter.setItems(generateSequence(dir) { if (it == rootDir) null else it.parentFile }.toList().reversed())
        // listFiles gives null for an unreadable folder, which shows as empty. Folders always
        // pass, and files pass only in mode FILE and, when allowExtensions is set, only on an
        // exact extension match. The sort puts false before true, so folders come first and each
        // group goes by name: the folders c and a with the file b.txt give a/, c/, b.txt.
        fileAdapter.setItems(dir.listFiles().orEmpty().filter {
            (showHidden || !it.name.startsWith(".")) && (it.isDirectory ||
                (arguments?.getInt("mode") == FILE && (extensions == null || it.extension in extensions)))
        }.sortedWith(compareBy({ !it.isDirectory }, { it.name })))
    }

    private fun pick(file: File) {
        setFragmentResult("FilePickerDialog", bundleOf("path" to file.path))
        // Allowing state loss keeps a pick made after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    inner class PathAdapter : RecyclerAdapter<File, ItemChapterListBinding>(requireContext()) {

        /**
         * Wrapping the width lets the crumbs sit side by side in the horizontal list.
         */
        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)
            .apply { root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT }

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: File, payloads: MutableList<Any>) {
            binding.root.text = if (item == rootDir) item.path else "${item.name}/"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { upFiles(it) } }
        }
    }

    inner class FileAdapter : RecyclerAdapter<File, ItemChapterListBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: File, payloads: MutableList<Any>) {
            binding.root.text = if (item.isDirectory) "${item.name}/" else item.name
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.root.setOnClickListener {
                // Files are listed only in mode FILE, so in folder mode every click here opens a
                // folder.
                getItem(holder.layoutPosition)?.let { if (it.isDirectory) upFiles(it) else pick(it) }
            }
        }
    }

    companion object {
        const val FILE = 0
    }
}
