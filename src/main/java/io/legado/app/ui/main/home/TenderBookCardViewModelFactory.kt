/*
 * Holds an AnalyseInfo and, for every create call, returns a new TenderBookCardViewModel cast
 * unchecked to T, whatever class or extras are passed.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import kotlin.reflect.KClass

class TenderBookCardViewModelFactory(
    val analyseInfo: TendOuterClass.AnalyseInfo
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        val id = analyseInfo.id
        val vm = TenderBookCardViewModel()
        return vm as T
    }

}
