/*
 * Builds the message centre screen. Three rows start the likes, reads and tenders activities, and
 * three LiveData counts fill their badges. The message list pages through a load-more footer:
 * scrolling to the bottom or clicking the footer calls loadMore, which asks the ViewModel for a
 * page only while more remain and none is loading. Each arriving page is merged into the adapter
 * by id, and the footer ends the list once a page brings nothing new. The counts are requested
 * last in setup.
 */
package io.legado.app.ui.book.findbook.message

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityFuyouMessageBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.ui.book.findbook.message.like.FuyouMessageLikeActivity
import io.legado.app.ui.book.findbook.message.read.FuyouMessageReadActivity
import io.legado.app.ui.book.findbook.message.tender.FuyouMessageTenderActivity
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.utils.viewbindingdelegate.viewBinding

/**
 * The message centre: rows opening the likes, reads and tenders lists, each with its count of new
 * messages (update, system and reply counts, in that order), and the messages below, 20 a page.
 */
class FuyouMessageActivity : VMBaseActivity<ActivityFuyouMessageBinding, FuyouMessageViewModel>(),
    FuyouMessageListener {

    override val binding by viewBinding(ActivityFuyouMessageBinding::inflate)
    override val viewModel by viewModels<FuyouMessageViewModel>()
    /**
     * Both the adapter and the footer view come from FuyouMessageFactory, told apart by kind 0 or
     * 1 and cast to their types.
     */
    private val adapter by lazy { FuyouMessageFactory(this, 0).invoke() as FuyouMessageAdapter }
    private val loadMoreView by lazy { FuyouMessageFactory(this, 1).invoke() as LoadMoreView }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.llLoved.setOnClickListener { startActivity(Intent(this, FuyouMessageLikeActivity::class.java)) }
        binding.llReaded.setOnClickListener { startActivity(Intent(this, FuyouMessageReadActivity::class.java)) }
        binding.llTendered.setOnClickListener { startActivity(Intent(this, FuyouMessageTenderActivity::class.java)) }
        binding.recyclerView.adapter = adapter
        adapter.addFooterView { ViewLoadMoreBinding.bind(loadMoreView) }
        // The footer starts in the loading state, so loadMore's isLoading guard keeps scroll
        // events from asking again before the first page arrives.
        loadMoreView.startLoad()
        loadMoreView.setOnClickListener { loadMore() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom edge; this fires on every scroll
                // there, and loadMore's guard stops repeated requests.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        // The update, system and reply counts fill the likes, reads and tenders badges, in that
        // order.
        viewModel.updateCountData.observe(this) { binding.bvLoved.text = it.toString() }
        viewModel.systemCountData.observe(this) { binding.bvReaded.text = it.toString() }
        viewModel.replyCountData.observe(this) { binding.bvTender.text = it.toString() }
        // The last page is asked for again until it brings nothing new, which ends the list.
        viewModel.messageListData.observe(this) { messages ->
            loadMoreView.stopLoad()
            // A repeated last page brings back ids already shown, and filtering them leaves news
            // empty.
            val news = messages.filter { message -> adapter.items.none { it.id == message.id } }
            when {
                // An empty first page shows the empty message instead of a blank list.
                messages.isEmpty() && adapter.items.isEmpty() -> loadMoreView.noMore(getString(R.string.empty))
                news.isEmpty() -> loadMoreView.noMore()
                else -> adapter.addItems(news)
            }
        }
        // Errors appear in the footer, and clicking it runs loadMore again.
        viewModel.errorData.observe(this) { loadMoreView.error(it) }
        LoadMessageCounts(viewModel)()
    }

    /**
     * The scroll listener and the footer click both go through this guard, so a new request starts
     * only after the last one stopped loading.
     */
    private fun loadMore() {
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            viewModel.loadData()
        }
    }

    companion object {
        /** Read by FuyouMessageFactory. */
        const val MARKER = 0
    }
}
