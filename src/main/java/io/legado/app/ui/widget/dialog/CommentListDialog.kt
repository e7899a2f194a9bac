/*
 * Dialog that lists strings passed in its arguments under a title and is sized with setLayout at
 * 0.9 in both dimensions. onFragmentCreated reads the "title" and "values" arguments, puts a
 * vertical LinearLayoutManager on the recycler view and hands the list to TextAdapter. TextAdapter
 * fills each log row's text view with one string and adds no click handling.
 */
package io.legado.app.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemLogBinding
import app.helper.ViewHelper
import io.legado.app.utils.setLayout
import io.legado.app.utils.viewbindingdelegate.viewBinding

class CommentListDialog : BaseDialogFragment(R.layout.dialog_recycler_view, false) {

    private val binding by viewBinding { ViewHelper.bindRecyclerDialog(it, "fragment") }
    private val adapter by lazy { TextAdapter(requireContext()) }
    /**
     * Stays null if there are no arguments or no "values" list, and setItems then receives that
     * null.
     */
    private var comments:ArrayList<String>? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            binding.toolBar.title = bundle.getString("title")
            comments = bundle.getStringArrayList("values")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Items are set after the layout manager and adapter are attached, so the list is shown on
        // the first layout.
        adapter.setItems(comments)
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, 0.9f)
    }

    /**
     * Adapter whose rows each show one string from the list.
     */
    class TextAdapter(context: Context) : RecyclerAdapter<String, ItemLogBinding>(context) {

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemLogBinding,
            item: String,
            payloads: MutableList<Any>
        ) {
            with(binding) {
                // R.id.tag1 is the tag key that marks a text view as already carrying a
                // TagAttachListener. Recycled views keep that tag, so rebinding them skips adding
                // a second listener.
                val tag1 = R.id.tag1
                // the attach listener is registered only once per view
                if (textView.getTag(tag1) == null) {
                    val tag = TagAttachListener(binding)
                    textView.addOnAttachStateChangeListener(tag)
                    textView.setTag(tag1, tag)
                }
                textView.text = item
            }
        }

        override fun getViewBinding(parent: ViewGroup): ItemLogBinding {
            return ItemLogBinding.inflate(inflater, parent, false)
        }

        /**
         * Rows need no listeners, so this hook does nothing.
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemLogBinding) = Unit
    }

}
