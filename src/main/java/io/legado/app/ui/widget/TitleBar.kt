package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout

/** The bar at the top of a screen, holding its [toolbar]. */
class TitleBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    val toolbar = Toolbar(context)

    init {
        addView(toolbar)
    }
}
