/*
 * Material's TextInputLayout under this package's name, adding no behaviour and built from a
 * context and XML attributes.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet

class TextInputLayout(context: Context, attrs: AttributeSet?) :
    com.google.android.material.textfield.TextInputLayout(context, attrs)
