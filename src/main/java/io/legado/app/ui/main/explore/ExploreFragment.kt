/*
 * Shows every book source from the local database as a list that stays current. The coroutine
 * started in onFragmentCreated collects the DAO flow for the fragment's life, and each emission
 * replaces the adapter's items and shows or hides the empty message. A long press hands the item
 * to insertBookSourceAction on the IO dispatcher, and any database change comes back through the
 * same flow rather than through the adapter.
 */
package io.legado.app.ui.main.explore

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.databinding.FragmentExploreBinding
import io.legado.app.databinding.ItemChapterListBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The book sources in their order; a long press moves one to the top. */
class ExploreFragment : BaseFragment(R.layout.fragment_explore) {

    private val binding by viewBinding(FragmentExploreBinding::bind)
    val adapter by lazy { ExploreAdapter() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvFind.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFind.adapter = adapter
        launch {
            appDb.bookSourceDao.flowAll().collect {
                binding.tvEmptyMsg.isVisible = it.isEmpty()
                // Each emission is the whole list, so the items are replaced, not appended.
                adapter.setItems(it)
            }
        }
    }

    inner class ExploreAdapter : RecyclerAdapter<BookSource, ItemChapterListBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookSource, payloads: MutableList<Any>) {
            binding.root.text = item.bookSourceName
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.root.setOnLongClickListener {
                getItem(holder.layoutPosition)?.let {
                    // The database work runs off the main thread, and the list redraws only when
                    // the flow above emits.
                    launch { withContext(Dispatchers.IO) { insertBookSourceAction(it) } }
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
