package io.legado.app.ui.book.findbook

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityFindbookAnswerBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers

/**
 * The answers to a find-book post (extras "findId", "findContent", and "isOwner" when the user
 * posted it), 20 a page. The answer clicked is shown in full above the list, where its book can be
 * added to the shelf.
 */
class FindbookAnswerActivity : VMBaseActivity<ActivityFindbookAnswerBinding, FindbookAnswerViewModel>(),
    FindbookAnswerListener {

    override val binding by viewBinding(ActivityFindbookAnswerBinding::inflate)
    override val viewModel by viewModels<FindbookAnswerViewModel>()
    val adapter by lazy { FindbookAnswerFactory(this, 0).invoke() as FindbookAnswerAdapter }
    private val loadMoreView by lazy { FindbookAnswerFactory(this, 1).invoke() as LoadMoreView }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val findContent = intent.getStringExtra("findContent") ?: ""
        title = findContent
        viewModel.isOwner = intent.getBooleanExtra("isOwner", false)
        binding.recyclerView.adapter = adapter
        adapter.addFooterView { ViewLoadMoreBinding.bind(loadMoreView) }
        loadMoreView.startLoad()
        loadMoreView.setOnClickListener { loadMore() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        binding.tenderBook.setOnClickListener {
            viewModel.feel?.let { feel ->
                CoroutineTask.async(lifecycleScope, Dispatchers.Main) { addBookFromAnswer(feel) }
                    .onError { ImportFailedCoroutine()(this, it) }
            }
        }
        // The last page is asked for again until it brings nothing new, which ends the list.
        viewModel.feelsLiveData.observe(this) { feels ->
            loadMoreView.stopLoad()
            val news = feels.filter { feel -> adapter.items.none { it.id == feel.id } }
            when {
                feels.isEmpty() && adapter.items.isEmpty() -> loadMoreView.noMore(getString(R.string.empty))
                news.isEmpty() -> loadMoreView.noMore()
                else -> adapter.addItems(news)
            }
        }
        viewModel.errorLiveData.observe(this) { loadMoreView.error(it) }
        viewModel.execute { FindbookInitCoroutine(viewModel, intent.getIntExtra("findId", 0), findContent)(this) }
    }

    private fun loadMore() {
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            viewModel.loadData()
        }
    }

    /** Opens the book's detail screen. */
    fun openBook(name: String, author: String, bookUrl: String) {
        startActivity(
            Intent(this, BookInfoActivity::class.java)
                .putExtra("name", name).putExtra("author", author).putExtra("bookUrl", bookUrl)
        )
    }

    /** Records [id] as the post's best answer, which the list marks. */
    fun markBestAnswer(id: Int?) {
        viewModel.findbook?.bestFeelId = id
    }

    companion object {
        /** Read by FindbookAnswerFactory. */
        const val MARKER = 0
    }
}
