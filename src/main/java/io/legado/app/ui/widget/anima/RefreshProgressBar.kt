package io.legado.app.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A thin bar that runs, and shows, only while [isAutoLoading]. */
class RefreshProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    var isAutoLoading = false
        set(value) {
            field = value
            isIndeterminate = value
            visibility = if (value) VISIBLE else INVISIBLE
        }
}
