/*
 * Starts loading the tend source named by a review's tendSourceID in the view model's scope, and
 * returns at once.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.launch

fun SelectTendSourceCoroutine(
    model: TendSourceViewModel,
    analyseInfo: TendOuterClass.AnalyseInfo
) {
    val id = analyseInfo.tendSourceID
    model.viewModelScope.launch {
        model.loadTendSource(id)
    }
}
