/*
 * A TextView whose text colour is set to its context's accent colour once at construction,
 * replacing any text colour set in XML.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.lib.theme.accentColor

/** A text in the theme's accent colour. */
class AccentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(context.accentColor)
    }
}
