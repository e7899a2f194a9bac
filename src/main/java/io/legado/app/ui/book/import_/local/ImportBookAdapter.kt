/*
 * Binds each folder entry to a checkbox row of the rule layout, hiding the rule's switch, edit and
 * delete controls. Folders appear disabled, and each row's checked state is read from and written
 * to selected.
 */
package io.legado.app.ui.book.import_.local

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.utils.FileInfo
import io.legado.app.utils.gone

/** The folder's entries; files can be checked, keyed in [selected] by their string form. */
class ImportBookAdapter(context: Context, callBack: ImportLocalListener) :
    RecyclerAdapter<FileInfo, ItemRuleBinding>(context) {

    @JvmField
    val selected = HashSet<String>()

    override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: FileInfo, payloads: MutableList<Any>) {
        binding.cbName.text = item.name
        // Disabled boxes cannot be pressed, so folders never enter selected.
        binding.cbName.isEnabled = !item.isDirectory
        // Rows are recycled, so the box state is set from selected on every bind.
        binding.cbName.isChecked = item.toString() in selected
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
        binding.swtEnabled.gone()
        binding.tvEdit.gone()
        binding.tvDelete.gone()
        binding.cbName.setOnCheckedChangeListener { button, checked ->
            val key = getItem(holder.layoutPosition)?.toString()
            // isPressed is true only for a user's touch; setting isChecked in convert also fires
            // this listener, and that call is ignored.
            if (button.isPressed && key != null) {
                if (checked) selected.add(key) else selected.remove(key)
            }
        }
    }
}
