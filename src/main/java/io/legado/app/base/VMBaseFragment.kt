/*
 * Adds a subclass-supplied view model to a BaseFragment with a fixed layout.
 */
package io.legado.app.base

import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(layoutId: Int) : BaseFragment(layoutId) {

    abstract val viewModel: VM
}
