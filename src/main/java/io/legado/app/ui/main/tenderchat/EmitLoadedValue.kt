/*
 * Loads source info by id into selectedSource; an exception leaves the old value and prints its
 * trace.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.help.tend.TendSourceLoader

suspend fun EmitLoadedValue(
    model: TenderAnalyseViewModel,
    id: Int,
) {
    try {
        val source = TendSourceLoader.fetchSourceInfo(id)
        model.selectedSource.value = source
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
