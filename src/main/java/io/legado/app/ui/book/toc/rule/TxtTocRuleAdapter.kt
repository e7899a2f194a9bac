/*
 * Binds TXT table-of-contents rules to rows with a select checkbox, an enable switch and an edit
 * button. Selection lives in selectedRules, a set of rule objects, and each row's checkbox is
 * drawn from it. Both check listeners are one class, told apart by the indices 0 and 1. The edit
 * button opens TxtTocRuleEditDialog for the row's id.
 */
package io.legado.app.ui.book.toc.rule

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.TxtTocRule
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.utils.gone
import io.legado.app.utils.showDialogFragment

class TxtTocRuleAdapter(context: Context) : RecyclerAdapter<TxtTocRule, ItemRuleBinding>(context) {

    @JvmField
    val selectedRules = HashSet<TxtTocRule>()

    @JvmField
    val diffItemCallback = object : DiffUtil.ItemCallback<TxtTocRule>() {
        // Rows are matched by id, so a rule edited in place is shown as a changed row rather than
        // as one removed and one inserted.
        override fun areItemsTheSame(oldItem: TxtTocRule, newItem: TxtTocRule) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TxtTocRule, newItem: TxtTocRule) = oldItem == newItem
    }

    override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: TxtTocRule, payloads: MutableList<Any>) {
        binding.cbName.text = item.name
        binding.cbName.isChecked = item in selectedRules
        binding.swtEnabled.isChecked = item.enable
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
        binding.tvDelete.gone()
        binding.cbName.setOnCheckedChangeListener(TxtTocRuleAdapterCheckListener(this, holder, 0))
        binding.swtEnabled.setOnCheckedChangeListener(TxtTocRuleAdapterCheckListener(this, holder, 1))
        binding.tvEdit.setOnClickListener {
            // The cast holds only when the adapter's context is a FragmentActivity; a position
            // with no item does nothing.
            getItem(holder.layoutPosition)?.let {
                (context as FragmentActivity).showDialogFragment(TxtTocRuleEditDialog(it.id))
            }
        }
    }
}
