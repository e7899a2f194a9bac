package io.legado.app.ui.widget.dialog

import android.view.View
import io.legado.app.databinding.ItemLogBinding

/**
 * Keeps a recycled row's text selectable: a selectable TextView that is detached and attached
 * again loses its selection handling until it is enabled afresh.
 */
class TagAttachListener(private val binding: ItemLogBinding) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        binding.textView.isEnabled = false
        binding.textView.isEnabled = true
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
