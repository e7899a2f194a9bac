/*
 * Edits one TXT table-of-contents rule in three text fields and writes it with insert when a
 * toolbar menu item is clicked.
 */
package io.legado.app.ui.book.toc.rule

import android.os.Bundle
import android.view.View
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.data.appDb
import io.legado.app.data.entities.TxtTocRule
import io.legado.app.databinding.DialogTocRegexEditBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding

/** Edits the TXT table-of-contents rule with the argument "id" (a new one without it); saves from the menu. */
class TxtTocRuleEditDialog() : BaseDialogFragment(R.layout.dialog_toc_regex_edit, true) {

    constructor(id: Long?) : this() {
        // A null id leaves "id" out of the arguments, which onFragmentCreated reads as a new rule;
        // arguments outlive the fragment being re-created.
        arguments = Bundle().apply { id?.let { putLong("id", it) } }
    }

    private val binding by viewBinding(DialogTocRegexEditBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // If the id names no row, an empty TxtTocRule is edited instead.
        val rule = arguments?.takeIf { it.containsKey("id") }?.let { appDb.txtTocRuleDao.get(it.getLong("id")) }
            ?: TxtTocRule()
        binding.tvRuleName.setText(rule.name)
        binding.tvRuleRegex.setText(rule.rule)
        binding.tvRuleExample.setText(rule.example)
        binding.toolBar.inflateMenu(R.menu.rule_edit)
        // Any menu item saves. The loaded object itself is changed, so fields the form lacks keep
        // their values.
        binding.toolBar.setOnMenuItemClickListener {
            rule.name = binding.tvRuleName.text.toString()
            rule.rule = binding.tvRuleRegex.text.toString()
            rule.example = binding.tvRuleExample.text.toString()
            appDb.txtTocRuleDao.insert(rule)
            dismissAllowingStateLoss()
            true
        }
    }
}
