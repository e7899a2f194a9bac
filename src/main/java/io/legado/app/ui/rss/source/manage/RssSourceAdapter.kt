/*
 * Binds each RSS source to a row with a name checkbox for selection and a switch showing whether
 * the source is enabled, and hides the edit and delete buttons. diffItemCallback treats rows with
 * the same sourceUrl as one item.
 */
package io.legado.app.ui.rss.source.manage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.RssSource
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.utils.gone

class RssSourceAdapter(context: Context, @JvmField val callBack: RssSourceTag) :
    RecyclerAdapter<RssSource, ItemRuleBinding>(context) {

    /**
     * An insertion-ordered set of checked sources; the activity reads its size for the count bar.
     */
    @JvmField
    val selected = LinkedHashSet<RssSource>()

    @JvmField
    val diffItemCallback = object : DiffUtil.ItemCallback<RssSource>() {
        // The same sourceUrl means the same row even if other fields changed; full equality then
        // decides whether the row is rebound.
        override fun areItemsTheSame(oldItem: RssSource, newItem: RssSource) = oldItem.sourceUrl == newItem.sourceUrl
        override fun areContentsTheSame(oldItem: RssSource, newItem: RssSource) = oldItem == newItem
    }

    override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: RssSource, payloads: MutableList<Any>) {
        binding.cbName.text = item.sourceName
        // Both checks are set on every bind, so a recycled row doesn't keep the state of its
        // previous item.
        binding.cbName.isChecked = item in selected
        binding.swtEnabled.isChecked = item.enabled
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
        binding.tvEdit.gone()
        binding.tvDelete.gone()
        binding.swtEnabled.setOnCheckedChangeListener(RssSourceCheckedListener(this, holder, 0))
        binding.cbName.setOnCheckedChangeListener(RssSourceCheckedListener(this, holder, 1))
    }
}
