package io.legado.app.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinning loading indicator. */
class RotateLoading(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
