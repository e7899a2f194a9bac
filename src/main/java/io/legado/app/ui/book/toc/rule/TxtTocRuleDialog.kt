/*
 * Lists the TXT table-of-contents rules and lets the user pick one by name. The list is kept in
 * step with the database through dao.flowAll. The pick is held in selectedRuleName, which the
 * inner adapter reads when it checks rows. OK looks that name up among the listed rules, hands any
 * match to a host that is a TxtTocRuleCallback, and closes the dialog whether or not a match was
 * found.
 */
package io.legado.app.ui.book.toc.rule

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.appDb
import io.legado.app.data.dao.TxtTocRuleDao
import io.legado.app.data.entities.TxtTocRule
import io.legado.app.databinding.DialogTocRegexBinding
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * Picks a TXT table-of-contents rule; its rows are also switched on and off, edited and deleted
 * here. OK hands the picked rule to the activity, a [TxtTocRuleCallback].
 */
class TxtTocRuleDialog : BaseDialogFragment(R.layout.dialog_toc_regex, false) {

    /**
     * Rules are matched by name, so when two rules share a name, OK hands over the first one
     * listed.
     */
    @JvmField
    var selectedRuleName: String? = null
    val dao: TxtTocRuleDao get() = appDb.txtTocRuleDao
    private val binding by viewBinding(DialogTocRegexBinding::bind)
    private val adapter by lazy { TocRegexAdapter(requireContext()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // dismissAllowingStateLoss closes the dialog even after its state has been saved, without
        // throwing.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            adapter.items.firstOrNull { it.name == selectedRuleName }?.let {
                (activity as? TxtTocRuleCallback)?.onRuleSelected(it)
            }
            dismissAllowingStateLoss()
        }
        launch { dao.flowAll().collect { adapter.setItems(it) } }
    }

    inner class TocRegexAdapter(context: Context) : RecyclerAdapter<TxtTocRule, ItemRuleBinding>(context) {

        override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            binding.cbName.isChecked = item.name == selectedRuleName
            // A bind with payloads refreshes only the check mark and leaves the name and switch as
            // drawn; a full bind sets all three.
            if (payloads.isEmpty()) {
                binding.cbName.text = item.name
                binding.swtEnabled.isChecked = item.enable
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
            val dialog = this@TxtTocRuleDialog
            binding.cbName.setOnCheckedChangeListener(TxtTocRuleDialogCheckListener(dialog, this, holder))
            // The same listener classes, given their arguments in another order, pick a different
            // constructor, one for each view.
            binding.swtEnabled.setOnCheckedChangeListener(TxtTocRuleDialogCheckListener(this, holder, dialog))
            binding.tvEdit.setOnClickListener(TxtTocRuleDialogClickListener(dialog, this, holder))
            binding.tvDelete.setOnClickListener(TxtTocRuleDialogClickListener(this, holder, dialog))
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TxtTocRuleDialog::binding)
    }
}
