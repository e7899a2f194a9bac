package io.legado.app.ui.book.import_.remote

import io.legado.app.model.remote.RemoteBook
import kotlinx.coroutines.flow.FlowCollector

/** Shows each sorted listing in the activity's list. */
class RemoteBookFlowCollector(private val activity: RemoteBookActivity) : FlowCollector<List<RemoteBook>> {
    override suspend fun emit(value: List<RemoteBook>) {
        activity.adapter.setItems(value)
    }
}
