/*
 * Drop target for the history selection list. It tints highlightColor red once a drag starts and
 * backgroundColor a translucent red while the drag is over the target. It resets both to
 * transparent when the drag finishes.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.graphics.Color

class TenderHistorySelectDragTarget(val viewModel: TenderHistoryViewModel,
                                    val highlightColor: MutableState<Color>,
                                    val backgroundColor: MutableState<Color>)
    : DragAndDropTarget {

    override fun onDrop(event: DragAndDropEvent): Boolean {
        val dragEvent = event.toAndroidDragEvent()
        // An empty clip (itemCount 0) triggers loadNextPage and returns false. Any drop with items
        // returns true without further work.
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
