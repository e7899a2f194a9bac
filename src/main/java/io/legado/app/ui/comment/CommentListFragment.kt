/*
 * Shows a dialog of comments for one readFeelId, paged into a recycler view with a load-more
 * footer. The secondary constructor stores readFeelId and timeCount as arguments, and initView
 * reads them back. initView then wires the toolbar, list and buttons and starts the first load.
 * Later pages load when the list can no longer scroll down. ScrollLoadListener calls loadComments,
 * which refuses overlapping or exhausted loads before running CommentPageLoader on the IO
 * dispatcher.
 */
package io.legado.app.ui.comment

import android.os.Bundle
import android.view.View
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.MenuItemClickListener
import io.legado.app.databinding.DialogCommentViewBinding
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.ui.book.source.manage.IndexedClickListener
import io.legado.app.ui.book.toc.FragmentBindingFactory
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.DialogUtils
import io.legado.app.utils.HtmlUtils
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import theme.ThemeColorHelper

/**
 * 评论列表 Fragment
 */
class CommentListFragment() : BaseDialogFragment(R.layout.dialog_comment_view, false),
    CommentMarker {

    var readFeelId: Int? = null
    var timeCount: Int? = null
    var page = 1
    var lastPage: Int? = null
    val pageSize = 20
    var maxPage = 1
    var pageStep = 2

    val binding: DialogCommentViewBinding by viewBinding(FragmentBindingFactory(4))

    val requestedPages = hashSetOf<Int>()
    var replyAdapter: ReplyAdapter? = null

    val commentAdapter by lazy { CommentAdapter(this) }
    val loadMoreView: LoadMoreView by lazy { LoadMoreView(requireContext()) }
    val layoutManager by lazy {
        UpLinearLayoutManager(requireContext())
    }

    /**
     * Values go into arguments so they survive fragment recreation, which uses the no-argument
     * constructor.
     */
    constructor(readFeelId: Int, timeCount: Int) : this() {
        isCancelable = false
        arguments = Bundle().apply {
            putInt("readFeelId", readFeelId)
            putInt("timeCount", timeCount)
        }
    }

    override fun onStart() {
        super.onStart()
        DialogUtils.setLayout(this, 0.7f)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() = binding.run {
        toolBar.setBackgroundColor(ThemeColorHelper.primaryColor(this@CommentListFragment))
        toolBar.inflateMenu(R.menu.dialog_text)
        DialogUtils.applyTint(toolBar.menu, requireContext())
        toolBar.setOnMenuItemClickListener(MenuItemClickListener(this@CommentListFragment, 15))
        toolBar.title = "评论"

        // timeCount is null when there are no arguments, while requireArguments throws instead. A
        // missing key gives 0 from getInt.
        timeCount = arguments?.getInt("timeCount")
        readFeelId = requireArguments().getInt("readFeelId")

        HtmlUtils.setEdgeEffectColor(recyclerView, ThemeColorHelper.primaryColor(this@CommentListFragment))
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(VerticalDivider(requireContext()))
        recyclerView.adapter = commentAdapter

        commentAdapter.addFooter(coil3.disk.b(this@CommentListFragment, 19))
        loadMoreView.setOnClickListener(CommentListViewClickListener(this@CommentListFragment, 0))
        // 加载更多
        loadComments()
        // 监听滚动事件
        recyclerView.addOnScrollListener(ScrollLoadListener(this@CommentListFragment))
        checkButton.setOnClickListener(
            IndexedClickListener(3, this@CommentListFragment, timeCount)
        )

        writeButton.setOnClickListener(CommentListViewClickListener(this@CommentListFragment, 1))
    }

    /**
     * 加载评论数据
     */
    fun loadComments() {
        commentAdapter
        // Returns when the footer reports no more data or a load already running, so repeated
        // scroll callbacks do not start duplicate requests.
        if (!loadMoreView.hasMore || loadMoreView.isLoading) return
        loadMoreView.startLoad()
        val fnVid = readFeelId!!
        // Captured locally so the coroutine uses the page number as it was at launch.
        val page = page
        // maxPage starts at 1, so with page 2 the footer switches to "no more" and no request is
        // made.
        if (page > maxPage) {
            loadMoreView.noMore("没有更多了")
            return
        }
        CoroutineTask.async(this, Dispatchers.IO) {
            // 加载评论
            CommentPageLoader(fnVid, page)(this)
        }
    }
}
