/*
 * Shows the remote book list. The ViewModel's dataFlow is collected for the lifetime of the
 * activity's lifecycleScope, and each emission goes to RemoteBookFlowCollector. refreshData turns
 * the progress bar on and asks the ViewModel to reload, passing a callback built from
 * RemoteBookFactory. RemoteBookFactory is invoked with kinds 0 to 3: for setup, the adapter, that
 * callback and the ViewModel factory.
 */
package io.legado.app.ui.book.import_.remote

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityRemoteBookBinding
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

/** The books on the chosen WebDAV server, sorted by time or by name; the menu chooses the server. */
class RemoteBookActivity : VMBaseActivity<ActivityRemoteBookBinding, RemoteBookViewModel>(), RemoteBookListener {

    override val binding by viewBinding(ActivityRemoteBookBinding::inflate)
    /**
     * Kind 3 supplies the ViewModelProvider.Factory, so the ViewModel is built by that factory
     * rather than the default one.
     */
    override val viewModel by viewModels<RemoteBookViewModel> {
        RemoteBookFactory(this, 3).invoke() as ViewModelProvider.Factory
    }
    val adapter by lazy { RemoteBookFactory(this, 1).invoke() as RemoteBookAdapter }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch { viewModel.dataFlow.collect(RemoteBookFlowCollector(this@RemoteBookActivity)) }
        RemoteBookFactory(this, 0).invoke()
    }

    /** Lists the chosen server's folder again. */
    fun refreshData() {
        binding.progressBar.isAutoLoading = true
        // The lambda is only handed to the ViewModel here; the factory call inside it runs when
        // the ViewModel invokes it.
        viewModel.loadRemoteBookList { RemoteBookFactory(this, 2).invoke() }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.remote_book, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The server whose folder is listed is chosen in ServersDialog.
            R.id.menu_server_config -> showDialogFragment(ServersDialog())
            // Default is the time order; both choices reorder through the ViewModel, not in the
            // adapter.
            R.id.menu_sort_default -> viewModel.sort(RemoteSortMode.Default)
            R.id.menu_sort_name -> viewModel.sort(RemoteSortMode.Name)
        }
        return super.onCompatOptionsItemSelected(item)
    }
}
