/*
 * Shows, in a vertical list, the chapters of the book named by the host activity's "bookUrl"
 * extra. The adapter and layout manager are created lazily and shared with two helpers.
 * ChapterListLoader fills the list and sets chapterIndex and the current-chapter text.
 * ChapterListScrollListener serves the three bottom views, told apart by the indices 0, 1 and 2.
 */
package io.legado.app.ui.book.toc

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.databinding.FragmentChapterListBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/** The chapters of the activity's book; the bar at the bottom scrolls to the top, the end or the chapter being read. */
class ChapterListFragment : BaseFragment(R.layout.fragment_chapter_list) {

    val binding by viewBinding(FragmentChapterListBinding::bind)
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    val adapter by lazy { ChapterListAdapter(requireContext()) }

    /** Index of the chapter being read. */
    @JvmField
    var chapterIndex = 0

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.ivChapterTop.setOnClickListener(ChapterListScrollListener(this, 0))
        binding.ivChapterBottom.setOnClickListener(ChapterListScrollListener(this, 1))
        binding.tvCurrentChapterInfo.setOnClickListener(ChapterListScrollListener(this, 2))
        // Loading runs in the fragment's coroutine scope; when the extra is missing, null is
        // passed and the loader returns without filling the list.
        launch { ChapterListLoader(this@ChapterListFragment).loadChapters(requireActivity().intent.getStringExtra("bookUrl")) }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ChapterListFragment::binding)
    }
}
