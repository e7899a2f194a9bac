/*
 * Dialog that shows a titled text in one of three formats above a logout button. The "mode"
 * argument chooses the rendering: "HTML" goes through setHtml, "MD" through Markwon, and any other
 * or missing mode is shown as plain text. A missing "content" argument becomes an empty string.
 * The toolbar menu and the logout button both close the dialog.
 */
package io.legado.app.ui.widget.dialog

import io.noties.markwon.Markwon
import android.os.Bundle
import android.view.View
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogLogoutViewBinding
import io.legado.app.utils.applyTint
import io.legado.app.utils.setHtml
import io.legado.app.utils.setLayout
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.lib.theme.primaryColor

class LogoutDialog : BaseDialogFragment(R.layout.dialog_logout_view, false) {

    private val binding by viewBinding(DialogLogoutViewBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setBackgroundColor(primaryColor)
        binding.toolBar.inflateMenu(R.menu.dialog_text)
        binding.toolBar.menu.applyTint(requireContext())
        // Tapping any menu item closes the dialog and reports the click as handled.
        binding.toolBar.setOnMenuItemClickListener { dismiss(); true }
        arguments?.let {
            binding.toolBar.title = it.getString("title")
            val content = it.getString("content") ?: ""
            when (it.getString("mode")) {
                "HTML" -> binding.textView.setHtml(content)
                "MD" -> {
                    // The Markdown rendering is queued with post on the text view instead of
                    // running inline.
                    binding.textView.post { Markwon.create(requireContext()).setMarkdown(binding.textView, content) }
                }
                else -> binding.textView.text = content
            }
        }
        binding.btLogout.setOnClickListener {
            // dismissAllowingStateLoss still dismisses after the host's state has been saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f)
    }

    /**
     * The constant names match the "mode" strings compared above, but the when uses string
     * literals, and TEXT falls into the else branch.
     */
    enum class ContentMode {
        MD, HTML, TEXT
    }
}
