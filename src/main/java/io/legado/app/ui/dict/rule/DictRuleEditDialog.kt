/*
 * Edits one dictionary rule in three fields. DictRuleEditViewModel loads the rule named by the
 * "name" argument and then runs DictRuleEditAction 1. A menu click builds a rule from the fields,
 * has the view model save it, and then runs DictRuleEditAction 0.
 */
package io.legado.app.ui.dict.rule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.data.entities.DictRule
import io.legado.app.databinding.DialogDictRuleEditBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

/** Edits the dictionary rule named by the argument "name" (a new one without it); saves from the menu. */
class DictRuleEditDialog() : BaseDialogFragment(R.layout.dialog_dict_rule_edit, true) {

    constructor(name: String?) : this() {
        // A null name is stored as a null string, so initData receives null and loads no rule.
        arguments = Bundle().apply { putString("name", name) }
    }

    val viewModel by viewModels<DictRuleEditViewModel>()
    private val binding by viewBinding(DialogDictRuleEditBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.inflateMenu(R.menu.rule_edit)
        binding.toolBar.setOnMenuItemClickListener {
            viewModel.save(getRule()) { DictRuleEditAction(this, 0).invoke() }
            true
        }
        viewModel.initData(arguments?.getString("name")) { DictRuleEditAction(this, 1).invoke() }
    }

    fun setRule(rule: DictRule?) {
        binding.tvRuleName.setText(rule?.name)
        binding.tvUrlRule.setText(rule?.urlRule)
        binding.tvShowRule.setText(rule?.showRule)
    }

    /**
     * Working on a copy keeps the fields the form lacks, and it leaves viewModel.rule as loaded,
     * so save can tell whether the name changed.
     */
    private fun getRule() = (viewModel.rule?.copy() ?: DictRule()).apply {
        name = binding.tvRuleName.text.toString()
        urlRule = binding.tvUrlRule.text.toString()
        showRule = binding.tvShowRule.text.toString()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DictRuleEditDialog::binding)
    }
}
