/*
 * Shows a scrollable list of message items that grows one page at a time, with a load-more footer
 * that reports loading, errors and the end of the list. Scrolling to the bottom or tapping the
 * footer calls loadMore, which asks the view model for the next page. Each page comes back through
 * the messages LiveData, where the observer either appends new items or marks the list finished.
 * initData starts the first request once the observers are attached.
 */
package io.legado.app.ui.book.findbook.message.read

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityFuyouMessageReadBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.viewbindingdelegate.viewBinding

class FuyouMessageReadActivity :
    VMBaseActivity<ActivityFuyouMessageReadBinding, FuyouMessageReadViewModel>() {
    override val binding by viewBinding(ActivityFuyouMessageReadBinding::inflate)
    override val viewModel: FuyouMessageReadViewModel by viewModels()
    private val adapter by lazy { FuyouMessageReadAdapter(this) }
    private val loadMoreView by lazy { LoadMoreView(this, null) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.listView.addItemDecoration(
            VerticalDivider(this)
        )
        binding.listView.adapter = adapter
        adapter.addFooterView {
            ViewLoadMoreBinding.bind(loadMoreView)
        }
        // The footer starts in the loading state, so loadMore ignores scroll events until the
        // first page arrives.
        loadMoreView.startLoad()
        loadMoreView.setOnClickListener {
            loadMore()
        }
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, which is
                // also the case when the items fit on one screen.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })

        viewModel.messages.observe(this) { messageArray ->
            loadMoreView.stopLoad()
            // An empty first result shows the empty text, while an empty later page only ends the
            // list.
            if (messageArray.isEmpty() && adapter.items.isEmpty()) {
                loadMoreView.noMore(getString(R.string.empty))
            } else if (messageArray.isEmpty()) {
                loadMoreView.noMore(null)
            } else if (adapter.items.toSet().contains(messageArray.first()) && adapter.items.toSet()
                    .contains(messageArray.last())
            ) {
                loadMoreView.noMore(null)
            } else {
                if (viewModel.page > viewModel.pages) {
                    loadMoreView.noMore(null)
                }
                // Items whose id is already in the adapter are dropped, so a page that partly
                // overlaps the list adds only its new entries.
                adapter.addItems(messageArray.filter { m -> adapter.items.none { it.id == m.id } })
            }
        }

        viewModel.errorMessage.observe(this) {
            loadMoreView.error(it)
        }

        viewModel.initData()
    }

    private fun loadMore() {
        // Skips the request while one is running or after the footer was marked as having no more
        // items.
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            viewModel.loadMessages()
        }
    }
}
