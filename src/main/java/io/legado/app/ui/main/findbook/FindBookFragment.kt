/*
 * Shows a paged, searchable list of find-book posts, filtered by one FyFindbook object: its labels
 * come from the search text and its readfeelId from the options menu. Every filter change follows
 * the same order: set the field, call resetList to clear items and paging, then call loadMore.
 * loadMore also runs when the list is scrolled to the bottom, and it hands each page number to
 * FindBookPageContinuation together with the fragment itself. page, lastPage, seenIds and
 * loadMoreView are public, so code holding the fragment can reach them. The first load happens
 * only when a refresh token is configured.
 */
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
import io.legado.app.lib.theme.accentColor
import io.legado.app.lib.theme.primaryColor
import io.legado.app.lib.theme.primaryTextColor
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.applyTint
import io.legado.app.utils.setEdgeEffectColor
import io.legado.app.utils.viewbindingdelegate.viewBinding

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindBookFragment() : VMBaseFragment<FindBookViewModel>(R.layout.fragment_findbook),
    FindBookAction {
    override val viewModel: FindBookViewModel by viewModels()
    val binding by viewBinding(FragmentFindbookBinding::bind)
    /**
     * Created on first access, which must come after the fragment is attached because it calls
     * requireContext.
     */
    val adapter by lazy { FindBookAdapter(requireContext(), this) }
    private val layoutManager by lazy { UpLinearLayoutManager(requireContext()) }
    private val searchView: SearchView by lazy {
        binding.titleBar.findViewById(R.id.search_view)
    }
    private var groupMenu: SubMenu? = null
    /**
     * Group names for the menu; the linked set drops duplicates, and updateGroupMenu sorts them
     * before adding them.
     */
    internal val groups = linkedSetOf<String>()

    @JvmField
    val filter = FyFindbook()
    /**
     * Cleared with the list on each reset, so ids from an earlier query do not carry over.
     */
    val seenIds = hashSetOf<Int>()
    /**
     * Next page to request, starting at 1; loadMore stops past lastPage, e.g. page 3 with lastPage
     * 2 ends with the empty message.
     */
    var page = 1
    val pageSize = 20
    var lastPage = 1
    val loadMoreView by lazy {
        LoadMoreView(requireContext())
    }

    init {
        // unused result buffer
        LinkedList<Any>()
    }

    /**
     * Read by updateTabStyles: 1 to 4 match the numbers given to the hot, night, reward and
     * readfeel tab listeners.
     */
    @JvmField
    var selectedTab = 1
    override fun onCompatCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.main_findbook, menu)
        // Kept so updateGroupMenu can rebuild entries later; before this runs, updateGroupMenu
        // does nothing.
        groupMenu = menu.findItem(R.id.menu_group)?.subMenu
        updateGroupMenu()
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_findbook_publish -> startActivity(Intent(requireContext(), FindbookEditActivity::class.java))

            else -> {
                when (item.itemId) {

                    // Item ids 0, 1 and 2 are the fixed entries added by updateGroupMenu; they set
                    // readfeelId to null, 1 or 2 and reload from page 1.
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
                        // setQuery with submit changes the search text, so the reload happens
                        // through onQueryTextChange.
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
        // Drops focus so the search field is not left focused while the fragment is paused.
        searchView.clearFocus()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)

        searchView.applyTint(primaryTextColor)
        searchView.apply {
            // Keeps the view expanded as a plain field; the later clearFocus stops it from taking
            // focus on open.
            this.onActionViewExpanded()
            this.isSubmitButtonEnabled = true
            this.queryHint = getString(R.string.screen_find)
            this.clearFocus()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to SearchView's default handling, since
                // loading already follows each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (it.startsWith("group:")) {
                        // group queries are passed on as labels like any other text
                    }
                }
                // Every change, including empty or null text, replaces labels and restarts from
                // page 1, so each keystroke begins a fresh load.
                filter.labels = newText
                resetList()
                loadMore()

                return false
            }
        })
        binding.tvFindbookHot.setOnClickListener(FindBookTabClickListener(this, 1))
        binding.tvFindbookNight.setOnClickListener(FindBookTabClickListener(this, 2))
        binding.tvFindbookReward.setOnClickListener(FindBookTabClickListener(this, 3))
        binding.tvReadfeel.setOnClickListener(FindBookTabClickListener(this, 4))
        binding.rvFindbook.setEdgeEffectColor(primaryColor)

        binding.rvFindbook.layoutManager = layoutManager
        binding.rvFindbook.addItemDecoration(VerticalDivider(requireContext()))
        binding.rvFindbook.adapter = adapter
        adapter.addFooterView {
            ViewLoadMoreBinding.bind(loadMoreView)
        }
        // The footer gets number 0, outside the 1 to 4 used by the tabs.
        loadMoreView.setOnClickListener(FindBookTabClickListener(this, 0))
        binding.rvFindbook.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires once the list cannot scroll further down; the hasMore and isLoading guard
                // in loadMore keeps repeated scroll events from starting parallel loads.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        // Without a refresh token the footer is marked as having no more, and no initial load is
        // made.
        if (AppConfig.refreshToken == "") {
            loadMoreView.noMore(null)
        } else {
            loadMore()
        }
    }

    /**
     * Clears items and paging but not the filter; callers set the filter first and call loadMore
     * afterwards.
     */
    fun resetList() {
        loadMoreView.reset()
        adapter.clearItems()
        seenIds.clear()
        page = 1
        lastPage = 1
    }

    /**
     * Only the selected tab gets the accent colour and 14sp size; other values such as 0 change
     * nothing, and the other tabs are not restyled here.
     */
    fun updateTabStyles() {
        when (selectedTab) {
            1 -> {
                binding.tvFindbookHot.setTextColor(accentColor)
                binding.tvFindbookHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            2 -> {
                binding.tvFindbookNight.setTextColor(accentColor)
                binding.tvFindbookNight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            3 -> {
                binding.tvFindbookReward.setTextColor(accentColor)
                binding.tvFindbookReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            4 -> {
                binding.tvReadfeel.setTextColor(accentColor)
                binding.tvReadfeel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    /**
     * Runs only when the footer reports more data and no load in progress. The page is copied
     * before launching, so the coroutine gets the page current at launch even if resetList changes
     * it meanwhile.
     */
    fun loadMore() {
        if (loadMoreView.hasMore && !loadMoreView.isLoading) {
            loadMoreView.startLoad()
            val currentPage = page
            if (currentPage > lastPage) {
                loadMoreView.noMore(getString(R.string.empty))
                return
            }
            launch { FindBookPageContinuation(this@FindBookFragment, currentPage)(this) }
        }
    }

    /**
     * removeGroup first drops the entries from the previous call so a rebuild does not duplicate
     * them; returns null when the menu is not created yet.
     */
    internal fun updateGroupMenu() = groupMenu?.run {
        removeGroup(R.id.menu_group_text)
        // fixed filters first, then one entry per known group
        add(R.id.menu_group_text, 0, 0, "全部")
        add(R.id.menu_group_text, 1, 1, "未解决")
        add(R.id.menu_group_text, 2, 2, "已解决")
        groups.sortedWith { o1, o2 -> o1.compareTo(o2) }.forEach {
            add(R.id.menu_group_text, 0, 3, it)
        }
    }
}
