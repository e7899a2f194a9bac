/*
 * A RecyclerView that adds no behaviour, built from a context and XML attributes.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAtPager2(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
