/*
 * Shows a paged list of message-like entries, pulling pages from FuyouMessageLikeViewModel on
 * first open, whenever the list cannot scroll further down, or when the footer is tapped. Each
 * list posted to listLiveData is checked against what the adapter already holds, then its new
 * items are appended. The footer LoadMoreView carries the loading, no-more, empty and error
 * states, and its hasMore and isLoading flags decide whether another page may be requested.
 */
package io.legado.app.ui.book.findbook.message.like

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityFuyouMessageLikeBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.viewbindingdelegate.viewBinding

class FuyouMessageLikeActivity :
    VMBaseActivity<ActivityFuyouMessageLikeBinding, FuyouMessageLikeViewModel>() {

    override val binding by viewBinding(ActivityFuyouMessageLikeBinding::inflate)
    override val viewModel by viewModels<FuyouMessageLikeViewModel>()
    private val adapter by lazy { FuyouMessageLikeAdapter(this) }
    val loadMoreView by lazy { LoadMoreView(this) }
    private val loadedIds = HashSet<Int>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.listView.addItemDecoration(VerticalDivider(this))
        binding.listView.adapter = adapter
        adapter.addFooterView {
            ViewLoadMoreBinding.bind(loadMoreView)
        }
        // Starting in the loading state makes loadMore refuse scroll-triggered requests until the
        // first page or an error arrives.
        loadMoreView.startLoad()
        loadMoreView.setOnClickListener {
            loadMore()
        }
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        viewModel.listLiveData.observe(this) {
            loadMoreView.stopLoad()
            // An empty first result shows the empty text, and an empty later page ends paging. The
            // view model stops advancing at the last page, so with 3 pages a request after page 3
            // returns page 3 again; its first and last items are already shown, so the footer
            // switches to no-more.
            if (it.isEmpty() && adapter.items.isEmpty()) {
                loadMoreView.noMore(getString(R.string.empty))
            } else if (it.isEmpty()) {
                loadMoreView.noMore()
            } else if (adapter.items.toSet().contains(it.first()) && adapter.items
                    .toSet().contains(it.last())
            ) {
                // the same page was delivered again
                loadMoreView.noMore()
            } else {
                val totalCount = viewModel.run {
                    currentPage > totalPages
                }
                if (totalCount) {

                    loadMoreView.noMore()
                }
                // Ids seen so far are kept so that items repeated across overlapping pages are not
                // added twice.
                it.forEach { item ->
                    if (loadedIds.isEmpty() || !loadedIds.contains(item.id)) {
                        loadedIds.add(item.id!!)
                        adapter.addItem(item)
                    }
                }
            }
        }
        viewModel.errorLiveData.observe(this) {
            loadMoreView.error(it)
        }

        // The first page is requested through the view model's execute rather than through
        // loadMore, because the footer is already loading and loadMore would refuse.
        viewModel.run {
            execute {
                loadNextPage()
            }
        }

    }

    fun loadMore() {
        // This guard allows only one request at a time and none once the footer reports no more.
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            viewModel.loadNextPage()
        }
    }
}
