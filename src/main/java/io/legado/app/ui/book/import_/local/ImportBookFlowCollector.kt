package io.legado.app.ui.book.import_.local

import io.legado.app.utils.FileInfo
import kotlinx.coroutines.flow.FlowCollector

/** Shows each listing of the folder in the activity's list. */
class ImportBookFlowCollector(private val activity: ImportBookActivity) : FlowCollector<List<FileInfo>> {
    override suspend fun emit(value: List<FileInfo>) {
        activity.adapter.setItems(value)
    }
}
