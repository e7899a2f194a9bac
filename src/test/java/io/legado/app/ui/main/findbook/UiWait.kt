package io.legado.app.ui.main.findbook

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.ui.widget.recycler.LoadMoreView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Draws frames only when the clock moves, so a list is laid out, and pages on, only when a test scrolls it. */
fun pauseFrames() = ShadowChoreographer.setPaused(true)

/** Lays [list] out showing [position]. */
fun scrollTo(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Scrolls [list] to its end, as a reader does to load the next page. */
fun scrollToEnd(list: RecyclerView) = scrollTo(list, list.adapter!!.itemCount - 1)

/** Scrolls [list] to its end and tells whether its load-more footer shows that there are no more. */
fun showsEnd(list: RecyclerView): Boolean {
    scrollToEnd(list)
    val footer = list.layoutManager!!.findViewByPosition(list.adapter!!.itemCount - 1)
    return (footer as? LoadMoreView)?.hasMore == false
}

/** Lays [list] out showing [position] and gives that row's binding. */
fun row(list: RecyclerView, position: Int): ViewBinding {
    scrollTo(list, position)
    return (list.findViewHolderForAdapterPosition(position) as ItemViewHolder).binding
}
