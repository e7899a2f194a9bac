/*
 * Keeps lableList and the child TextViews in step: each add appends to both, and setLabels clears
 * both before adding.
 */
package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of labels; [lableList] holds their texts in order. */
class LabelsBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val lableList = ArrayList<String>()

    fun setLabels(labels: List<String>) {
        clearLabels()
        labels.forEach { addLabel(it) }
    }

    fun addLabel(label: String) {
        lableList.add(label)
        addView(TextView(context).apply {
            text = label
            // The padding is in raw pixels, 8 on each side, and doesn't scale with screen density.
            setPadding(8, 0, 8, 0)
        })
    }

    fun clearLabels() {
        lableList.clear()
        removeAllViews()
    }
}
