package io.legado.app.ui.main.findbook

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import io.legado.app.R
import io.legado.app.base.VMBaseFragment
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.databinding.FragmentFindbookBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.HtmlUtils
import io.legado.app.utils.viewbindingdelegate.viewBinding

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import theme.ThemeColorSettings

class FindBookFragment() : VMBaseFragment<FindBookViewModel>(R.layout.fragment_findbook),
    FindBookAction {
    override val viewModel: FindBookViewModel by viewModels()
    private val binding by viewBinding(FragmentFindbookBinding::bind)
    private val adapter by lazy { FindBookAdapter(requireContext(), this) }
    private val layoutManager by lazy { UpLinearLayoutManager(requireContext()) }
    private val searchView: SearchView by lazy {
        binding.titleBar.binding.searchViewMain
    }
    private var groupMenu: SubMenu? = null
    private val groups = linkedSetOf<String>()

    private val filter = FyFindbook()
    private val seenIds = hashSetOf<String>()
    private var page = 1
    private val pageSize = 20
    private var lastPage = 1
    private val loadMoreView by lazy {
        LoadMoreView(requireContext())
    }

    init {
        // unused result buffer
        LinkedList<Any>()
    }

    private var selectedTab = 1
    override fun onCompatCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.main_findbook, menu)
        groupMenu = menu.findItem(R.id.menu_group)?.subMenu
        updateGroupMenu()
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_findbook_publish -> startActivity(Intent(requireContext(), FindbookEditActivity::class.java))

            else -> {
                when (item.itemId) {

                    // Ids 0 to 2 match the fixed entries added in updateGroupMenu; 0 clears the
                    // readfeel filter.
                    0 -> {
                        filter.readfeelId = null
                        resetList()
                        loadMore()
                    }

                    1 -> {
                        filter.readfeelId = 1
                        resetList()
                        loadMore()
                    }

                    2 -> {
                        filter.readfeelId = 2
                        resetList()
                        loadMore()
                    }

                    else -> {
                        when (item.groupId) {
                            R.id.menu_group_text -> searchView.setQuery("group:${item.title}", true)
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        searchView.clearFocus()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)

        HtmlUtils.applyTint(ThemeColorSettings.getPrimaryTextColor(this), searchView)
        searchView.apply {
            // The search field stays expanded but loses focus right away.
            this.onActionViewExpanded()
            this.isSubmitButtonEnabled = true
            this.queryHint = getString(R.string.screen_find)
            this.clearFocus()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (it.startsWith("group:")) {
                        // group queries are passed on as labels like any other text
                    }
                }
                // Every text change, null included, replaces the labels filter and restarts from
                // page 1. Queries starting with "group:" are sent as labels unchanged.
                filter.labels = newText
                resetList()
                loadMore()

                return false
            }
        })
        binding.tvTab1.setOnClickListener(FindBookTabClickListener(this, 1))
        binding.tvTab2.setOnClickListener(FindBookTabClickListener(this, 2))
        binding.tvTab3.setOnClickListener(FindBookTabClickListener(this, 3))
        binding.tvTab4.setOnClickListener(FindBookTabClickListener(this, 4))
        HtmlUtils.setEdgeEffectColor(binding.recyclerView, ThemeColorSettings.getPrimaryColor(this))

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(VerticalDivider(requireContext()))
        binding.recyclerView.adapter = adapter
        adapter.addFooterView {
            ViewLoadMoreBinding.bind(loadMoreView)
        }
        loadMoreView.setOnClickListener(FindBookTabClickListener(this, 0))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires on every scroll once the bottom is reached; loadMore's hasMore and
                // isLoading checks keep this from starting overlapping fetches.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        launch {
            fuyouAppDb.fyFindbookDao.run { clearNoReceive() }
        }
        // Without a login token nothing is fetched and the footer shows no more at once.
        if (AppConfig.loginToken == "") {
            loadMoreView.noMore(null)
        } else {
            loadMore()
        }
    }

    /**
     * Must run before loadMore on a filter change: it clears results and seen ids and sets both
     * page counters back to 1.
     */
    private fun resetList() {
        loadMoreView.reset()
        adapter.clearItems()
        seenIds.clear()
        page = 1
        lastPage = 1
    }

    private fun updateTabStyles() {
        when (selectedTab) {
            1 -> {
                binding.tvTab1.setTextColor(ThemeColorSettings.getAccentColor(this))
                binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            2 -> {
                binding.tvTab2.setTextColor(ThemeColorSettings.getAccentColor(this))
                binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            3 -> {
                binding.tvTab3.setTextColor(ThemeColorSettings.getAccentColor(this))
                binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            4 -> {
                binding.tvTab4.setTextColor(ThemeColorSettings.getAccentColor(this))
                binding.tvTab4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    private fun loadMore() {
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            // Copied so the background fetch and the update afterwards use the page this call
            // started with, even if page changes meanwhile.
            val currentPage = page
            if (currentPage > lastPage) {
                loadMoreView.noMore(getString(R.string.empty))
                return
            }
            launch(Dispatchers.IO) {
                try {
                    val books = fuyouAppDb.fyFindbookDao.getPage(filter, currentPage, pageSize)
                    // The adapter, footer and page counters are only touched on the main thread.
                    withContext(Dispatchers.Main) {
                        page = currentPage + 1
                        // Only a full page moves lastPage up to the next page. For example, page 1
                        // returns 20, so page becomes 2 and lastPage becomes 2. Page 2 then
                        // returns 7, so page becomes 3 and lastPage stays 2, and the next call
                        // stops at the page > lastPage check.
                        if (books.size >= pageSize) {
                            lastPage = page
                        }
                        adapter.addItems(books)
                        loadMoreView.reset()
                        if (books.size < pageSize) {
                            loadMoreView.noMore(getString(R.string.empty))
                        }
                    }
                } catch (t: Throwable) {
                    withContext(Dispatchers.Main) {
                        loadMoreView.noMore(getString(R.string.error_load_more))
                    }
                }
            }
        }
    }

    private fun updateGroupMenu() = groupMenu?.run {
        // Removing the group first keeps repeated calls from duplicating entries.
        removeGroup(R.id.menu_group_text)
        // fixed filters first, then one entry per known group
        add(R.id.menu_group_text, 0, 0, "全部")
        add(R.id.menu_group_text, 1, 1, "未解决")
        add(R.id.menu_group_text, 2, 2, "已解决")
        // Groups are listed in plain string order, placed after the three fixed entries.
        groups.sortedWith { o1, o2 -> o1.compareTo(o2) }.forEach {
            add(R.id.menu_group_text, 0, 3, it)
        }
    }
}
