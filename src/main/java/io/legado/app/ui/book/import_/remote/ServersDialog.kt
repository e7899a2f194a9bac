/*
 * A dialog that lists the stored servers and lets the user check one for the remote-book screen.
 * The list follows the server table: observeAll is collected in the dialog's scope, and each
 * emission reaches the adapter through ServersDialogFlowCollector. The adapter's checked id starts
 * from AppConfig.remoteServerId and changes as rows are clicked. The footer, cancel and OK buttons
 * share one listener class, told apart by the indices 0, 1 and 2.
 */
package io.legado.app.ui.book.import_.remote

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.helper.ViewHelper
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.appDb
import io.legado.app.data.entities.Server
import io.legado.app.databinding.ItemRuleBinding
import io.legado.app.help.config.AppConfig
import io.legado.app.utils.gone
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/** Chooses the WebDAV server of the remote-book screen, which lists it again when this closes. */
class ServersDialog : BaseDialogFragment(R.layout.dialog_recycler_view, false) {

    val adapter by lazy { ServersAdapter(requireContext()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ViewHelper.bindRecyclerDialog(this, "fragment")
        binding.toolBar.setTitle(R.string.server_config)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvFooterLeft.setText(R.string.default_server)
        binding.tvFooterLeft.setOnClickListener(ServersDialogClickListener(this, 0))
        binding.tvCancel.setOnClickListener(ServersDialogClickListener(this, 1))
        binding.tvOk.setOnClickListener(ServersDialogClickListener(this, 2))
        launch { appDb.serverDao.observeAll().collect(ServersDialogFlowCollector(this@ServersDialog)) }
    }

    /**
     * Runs on every dismissal, cancel included, so a RemoteBookActivity host lists again with
     * whatever server is configured by then; a host of any other type is left alone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? RemoteBookActivity)?.refreshData()
    }

    class ServersAdapter(context: Context) : RecyclerAdapter<Server, ItemRuleBinding>(context) {

        /**
         * Starts at the configured id, so the saved server shows checked when the dialog opens.
         */
        @JvmField
        var selectedServerId = AppConfig.remoteServerId

        override fun getViewBinding(parent: ViewGroup) = ItemRuleBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemRuleBinding, item: Server, payloads: MutableList<Any>) {
            binding.cbName.text = item.name
            // A row is checked when its id equals selectedServerId, so one click moves the check
            // from row to row.
            binding.cbName.isChecked = item.id == selectedServerId
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemRuleBinding) {
            // The row layout is shared with the rule lists; its switch, edit and delete views have
            // no use for servers.
            binding.swtEnabled.gone()
            binding.tvEdit.gone()
            binding.tvDelete.gone()
            binding.cbName.setOnClickListener {
                // If layoutPosition names no item, getItem gives null and the selection stays as
                // it was.
                getItem(holder.layoutPosition)?.let { selectedServerId = it.id }
                // Every row is rebound, not just the clicked one, because the row that was checked
                // before must lose its check and its position isn't kept.
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ServersDialog::adapter)
    }
}
