/*
 * Lists the RSS sources that match the search text, each with an enable switch and a selection
 * box. The menu imports a file or switches every listed source on or off. Each text change cancels
 * the running query collection and starts a new one, whose results go to RssSourceListCollector.
 * updateSources and onSelectionChanged are the hooks rows can call: the first hands sources to the
 * view model for writing, the second refreshes the count bar.
 */
package io.legado.app.ui.rss.source.manage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import io.legado.app.databinding.ActivityRssSourceBinding
import io.legado.app.ui.file.FileResult
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The RSS sources, filtered by the search text: switched on and off one by one or all, imported from a file. */
class RssSourceActivity : VMBaseActivity<ActivityRssSourceBinding, RssSourceViewModel>(), RssSourceTag {

    override val binding by viewBinding(ActivityRssSourceBinding::inflate)
    override val viewModel by viewModels<RssSourceViewModel>()
    /**
     * The adapter and search view come from RssSourceLazyInit with tags 0 and 1 and are cast to
     * their types; both are built on first use in onActivityCreated.
     */
    val adapter by lazy { RssSourceLazyInit(this, 0).invoke() as RssSourceAdapter }
    private val searchView by lazy { RssSourceLazyInit(this, 1).invoke() as SearchView }
    private var sourceFlowJob: Job? = null
    /**
     * Registered in a property initializer, before the activity starts, as the result API
     * requires. The picked Uri, or null if the picker is cancelled, is wrapped in FileResult.
     */
    private val importDoc = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        RssSourceResultCallback(this, 1).onActivityResult(FileResult(it))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling, because filtering already
            // happens on every change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // orEmpty turns a null text into a String, so the query always gets one.
                upSourceFlow(newText.orEmpty())
                return false
            }
        })
        upSourceFlow("")
    }

    private fun upSourceFlow(searchKey: String) {
        // Cancelling first keeps a single collection running, so results for older text can't
        // overwrite newer ones.
        sourceFlowJob?.cancel()
        sourceFlowJob = lifecycleScope.launch {
            appDb.rssSourceDao.flowSearch(searchKey).collect(RssSourceListCollector(this@RssSourceActivity))
        }
    }

    fun updateSources(sources: Array<RssSource>) = viewModel.update(*sources)

    /**
     * Shows selected over listed rows, so 2 checked out of 10 gives "2/10".
     */
    fun onSelectionChanged() = binding.selectActionBar.upCountView(adapter.selected.size, adapter.items.size)

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rss_source, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_import_local -> importDoc.launch(arrayOf("*/*"))
            // toList takes a copy of the current rows, so later changes to the adapter's list
            // don't reach the running task.
            R.id.menu_enable_all -> viewModel.enableAll(adapter.items.toList())
            R.id.menu_disable_all -> viewModel.disableAll(adapter.items.toList())
        }
        return super.onCompatOptionsItemSelected(item)
    }
}
