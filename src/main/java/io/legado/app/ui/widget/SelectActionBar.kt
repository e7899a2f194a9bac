package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The bar under a list whose rows can be selected: it shows how many of them are. */
class SelectActionBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val tvCount = TextView(context)

    init {
        addView(tvCount)
    }

    fun upCountView(selectCount: Int, allCount: Int) {
        tvCount.text = "$selectCount/$allCount"
    }
}
