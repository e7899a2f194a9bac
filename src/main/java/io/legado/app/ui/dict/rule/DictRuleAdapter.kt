/*
 * Binds dictionary rules to the shared rule rows. A row shows only the rule's name and an edit
 * button, which opens DictRuleEditDialog for that name.
 */
package io.legado.app.ui.dict.rule

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.DictRule
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.utils.gone
import io.legado.app.utils.showDialogFragment

class DictRuleAdapter(context: Context) : RecyclerAdapter<DictRule, ItemRuleBinding>(context) {

    @JvmField
    val diffItemCallback = object : DiffUtil.ItemCallback<DictRule>() {
        // Rules are told apart by name, which is also the key the edit dialog loads by, so a
        // renamed rule shows as one row removed and another added.
        override fun areItemsTheSame(oldItem: DictRule, newItem: DictRule) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: DictRule, newItem: DictRule) = oldItem == newItem
    }

    override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: DictRule, payloads: MutableList<Any>) {
        binding.cbName.text = item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
        // The switch and delete views of the shared layout have no use here, so they are hidden
        // once per holder.
        binding.swtEnabled.gone()
        binding.tvDelete.gone()
        binding.tvEdit.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                (context as FragmentActivity).showDialogFragment(DictRuleEditDialog(it.name))
            }
        }
    }
}
