/*
 * Lets a ViewModelProvider build an AnalysingViewModel. It ignores modelClass and extras, so only
 * that type may be requested through it.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class AnalyzingPageViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return AnalysingViewModel() as T
    }
}
