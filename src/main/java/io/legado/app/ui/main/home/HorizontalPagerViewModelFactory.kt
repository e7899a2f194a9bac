/*
 * Supplies a ViewModelProvider.Factory whose create returns a new HomeViewModel built with no
 * arguments; the factory itself holds no state.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class HorizontalPagerViewModelFactory() :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return HomeViewModel() as T
    }

}
