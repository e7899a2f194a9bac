/*
 * AppCompatEditText with the constructor that XML layout inflation calls.
 */
package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ThemeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
