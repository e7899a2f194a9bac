/*
 * Lists the TXT table-of-contents rules from the database, lets the user select rows, and imports
 * rules from a chosen file. The list follows dao.flowAll for the activity's lifecycle through
 * TxtTocRuleFlowCollector. The adapter and dao are public so that the helper classes given this
 * activity can reach them. The picked document goes to TxtTocRuleResultCallback with index 1.
 */
package io.legado.app.ui.book.toc.rule

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.appDb
import io.legado.app.data.dao.TxtTocRuleDao
import io.legado.app.databinding.ActivityTxtTocRuleBinding
import io.legado.app.ui.file.FileResult
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

/** The TXT table-of-contents rules: listed, selected, switched on and off, imported from a file. */
class TxtTocRuleActivity : BaseActivity<ActivityTxtTocRuleBinding>() {

    override val binding by viewBinding(ActivityTxtTocRuleBinding::inflate)
    val adapter by lazy { TxtTocRuleAdapter(this) }
    val dao: TxtTocRuleDao get() = appDb.txtTocRuleDao
    /**
     * registerForActivityResult has to be called before the activity is started, so the launcher
     * is made as a field rather than in the menu handler.
     */
    private val importDoc = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        TxtTocRuleResultCallback(this, 1).onActivityResult(FileResult(it))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch { dao.flowAll().collect(TxtTocRuleFlowCollector(this@TxtTocRuleActivity)) }
    }

    fun updateSelection() {
        // Shows how many rules are selected out of all listed, for example 2 of 7.
        binding.selectActionBar.upCountView(adapter.selectedRules.size, adapter.items.size)
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.import_rule, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        // Any MIME type may be picked; what the file holds is left to the result callback.
        if (item.itemId == R.id.menu_import_local) importDoc.launch(arrayOf("*/*"))
        return super.onCompatOptionsItemSelected(item)
    }
}
