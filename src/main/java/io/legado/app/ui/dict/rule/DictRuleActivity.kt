/*
 * Lists the dictionary rules and imports more from a chosen file. The list follows
 * dictRuleDao.flowAll for the activity's lifecycle through DictRuleFlowCollector, which is given
 * this activity and so can reach the public adapter. The picked document goes to
 * DictRuleResultCallback with index 1.
 */
package io.legado.app.ui.dict.rule

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.appDb
import io.legado.app.databinding.ActivityDictRuleBinding
import io.legado.app.ui.file.FileResult
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

/** The dictionary rules: listed from the database, imported from a file, edited row by row. */
class DictRuleActivity : BaseActivity<ActivityDictRuleBinding>() {

    override val binding by viewBinding(ActivityDictRuleBinding::inflate)
    val adapter by lazy { DictRuleAdapter(this) }
    /**
     * The launcher is registered as a field because registerForActivityResult has to run before
     * the activity is started.
     */
    private val importDoc = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        DictRuleResultCallback(this, 1).onActivityResult(FileResult(it))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            appDb.dictRuleDao.flowAll().collect(DictRuleFlowCollector(this@DictRuleActivity))
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.import_rule, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        // Any file type may be picked; the menu resource is the same one the TXT rule screen uses.
        if (item.itemId == R.id.menu_import_local) importDoc.launch(arrayOf("*/*"))
        return super.onCompatOptionsItemSelected(item)
    }
}
