/*
 * Adds a view model, supplied by each subclass, to BaseActivity's binding-based setup.
 */
package io.legado.app.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM
}
