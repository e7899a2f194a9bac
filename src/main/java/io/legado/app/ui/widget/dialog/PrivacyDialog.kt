/*
 * Shows a titled dialog whose body comes from the "title", "content" and "mode" arguments, drawn
 * as Markdown, HTML or plain text. Callers assign onDismiss and onCopy before showing it. The
 * agree button runs onDismiss and the refuse button runs onCopy, each then dismissing. The toolbar
 * OK item runs onCopy and leaves the dialog open.
 */
package io.legado.app.ui.widget.dialog

import android.os.Bundle
import android.view.View
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogPrivacyViewBinding
import io.legado.app.utils.applyTint
import io.legado.app.utils.setHtml
import io.legado.app.utils.setLayout
import io.noties.markwon.Markwon
import io.legado.app.lib.theme.primaryColor

/**
 * 富文本对话框
 */
class PrivacyDialog() : BaseDialogFragment(R.layout.dialog_privacy_view, false) {

    private val binding by viewBinding { fragment: PrivacyDialog ->
        DialogPrivacyViewBinding.bind(fragment.requireView())
    }

    /**
     * Both callbacks default to no-ops, so the buttons only dismiss if the caller never assigns
     * them.
     */
    var onDismiss: () -> Unit = {}
    var onCopy: () -> Unit = {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setBackgroundColor(primaryColor)
        binding.toolBar.inflateMenu(R.menu.dialog_text)
        binding.toolBar.menu.applyTint(requireContext())
        binding.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_ok -> {
                    onCopy.invoke()
                }
            }
            // Returning true marks every menu click as handled, including item ids other than
            // menu_ok.
            true
        }
        arguments?.let { bundle ->
            binding.toolBar.title = bundle.getString("title")
            val content = bundle.getString("content") ?: ""
            // The mode is matched against enum names, so a missing or unknown mode falls through
            // to plain text; a missing content becomes an empty string.
            when (bundle.getString("mode")) {
                // Markdown rendering is posted to the TextView's message queue rather than run at
                // once.
                ContentFormat.MD.name -> binding.textView.post {
                    Markwon.create(requireContext()).setMarkdown(binding.textView, content)
                }
                ContentFormat.HTML.name -> {
                    binding.textView.setHtml(content)
                }
                else -> binding.textView.text = content
            }
        }
        binding.btAgrees.setOnClickListener { onDismiss.invoke(); dismiss() }
        binding.btRefuse.setOnClickListener { onCopy.invoke(); dismiss() }
    }


    override fun onStart() {
        super.onStart()
        setLayout(0.9f)
    }

    enum class ContentFormat {
        MD,
        HTML,
        TEXT
    }

}
