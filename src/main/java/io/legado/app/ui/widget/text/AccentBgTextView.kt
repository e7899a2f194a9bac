/*
 * A TextView that fills its background with the accent colour read from its context, once at
 * construction, replacing any background set in XML.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.lib.theme.accentColor

/** A text on the theme's accent colour. */
class AccentBgTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setBackgroundColor(context.accentColor)
    }
}
