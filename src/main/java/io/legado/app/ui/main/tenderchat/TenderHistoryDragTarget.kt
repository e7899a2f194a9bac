/*
 * Turns drag and drop over the history list into colour feedback and a page load. highlightColor
 * is set when any drag starts, and backgroundColor while the drag hovers over this target. Both
 * are cleared when the drag ends.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.graphics.Color

class TenderHistoryDragTarget(val viewModel: TenderHistoryViewModel,
                              val highlightColor: MutableState<Color>,
                              val backgroundColor: MutableState<Color>)
    : DragAndDropTarget {

    override fun onDrop(event: DragAndDropEvent): Boolean {
        val dragEvent = event.toAndroidDragEvent()
        // A drop that carries no clip items asks for the next page and reports the drop as not
        // consumed. A drop with one or more items is accepted and does nothing else.
        if (dragEvent.clipData.itemCount < 1){
            viewModel.loadNextPage()
            return false
        }
        return true
    }

    override fun onEnded(event: DragAndDropEvent) {
        super.onEnded(event)
        backgroundColor.value = Color.Transparent
        highlightColor.value = Color.Transparent
    }

    override fun onEntered(event: DragAndDropEvent) {
        super.onEntered(event)
        backgroundColor.value = Color.Red.copy(alpha = 0.3f)
    }

    override fun onExited(event: DragAndDropEvent) {
        super.onExited(event)
        backgroundColor.value = Color.Transparent
    }

    override fun onStarted(event: DragAndDropEvent) {
        super.onStarted(event)
        highlightColor.value = Color.Red
    }
}
