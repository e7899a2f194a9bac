/*
 * Shows a paged list of FyMessageFeel messages with a load-more footer. onActivityCreated sets up
 * the adapter, the footer and a scroll listener for the list bottom, then subscribes to the view
 * model's messageList and errorMessage before calling initData, so the first reply is observed.
 * Each page is merged into the adapter with duplicate ids dropped, and the footer's state decides
 * whether further loads may start. A tap on a row's link comes back through onForObj, which opens
 * BookInfoActivity for that book.
 */
package io.legado.app.ui.book.findbook.message.tender

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.databinding.ActivityFuyouMessageTenderBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.VerticalDivider

/**
 * 读薄页
 * */
class FuyouMessageTenderActivity :
    VMBaseActivity<ActivityFuyouMessageTenderBinding, FuyouMessageTenderViewModel>(),
    FuyouMessageTenderListener {


    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityFuyouMessageTenderBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<FuyouMessageTenderViewModel>()
    /**
     * Returns the same lazily inflated binding used as the content view.
     */
    fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * 适配器
     * */
    private val adapter by lazy { FuyouMessageTenderAdapter(this, this) }
    /**
     * One footer reused for every load state; its hasMore and isLoading flags gate the click and
     * scroll requests.
     */
    val loadMoreView by lazy {
        LoadMoreView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.apply {
            listView.addItemDecoration(VerticalDivider(this@FuyouMessageTenderActivity))
            listView.adapter = adapter
            adapter.addFooterView { ViewLoadMoreBinding.bind(loadMoreView) }
            // Shown as loading up front because initData below starts the first request without
            // calling startLoad.
            loadMoreView.startLoad()
            // Tapping the footer retries a load, for example after an error, and ignores taps
            // while a request runs.
            loadMoreView.setOnClickListener {
                if (!loadMoreView.isLoading) {
                    loadMoreView.startLoad()
                    viewModel.loadPage()
                }
            }
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the list cannot move further down, and
                    // this fires on each scroll event there, so loadNextPage filters repeats.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadNextPage()

                    }
                }
            })

        }

        viewModel.messageList.observe(this) { message ->
            loadMoreView.stopLoad()
            // An empty first reply shows the empty text instead of just ending the list.
            if (message.isEmpty() && adapter.items.isEmpty()) {
                loadMoreView.noMore(getString(R.string.empty))
                return@observe
            }
            if (message.isEmpty()) {
                loadMoreView.noMore(null)
                return@observe
            }
            // If a page's first and last items are already listed, the same page came back again:
            // the view model stops advancing page once it reaches pages, so with pages = 3 every
            // request after the third returns page 3 and ends here.
            if (adapter.items.contains(message.first()) && adapter.items.contains(message.last())) {
                loadMoreView.noMore(null)
                return@observe
            }
            viewModel.apply {
                if (page > pages) {
                    loadMoreView.noMore(null)
                }
            }

            // Adds only items whose id is not in the adapter yet, so an overlapping page adds just
            // its new rows.
            adapter.addItems(message.filter { m -> adapter.items.none { it.id == m.id } })
        }
        viewModel.errorMessage.observe(this) {
            loadMoreView.error(it)
        }
        // Runs after both observers are registered.
        viewModel.initData()

    }


    /**
     * Requires hasMore and no running load, so repeated bottom scroll events start one request and
     * none after noMore.
     */
    private fun loadNextPage() {
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad() //加载显示
            viewModel.loadPage()
        }
    }

    /** Opens the book of the tender message [obj] in the book's detail screen. */
    override fun onForObj(obj: Any?) {
        val feel = obj as? FyMessageFeel ?: return
        startActivity(
            Intent(this, BookInfoActivity::class.java)
                .putExtra("name", feel.novelName).putExtra("author", feel.novelAuthor).putExtra("bookUrl", feel.novelUrl)
        )
    }
}
