/*
 * A LinearLayoutManager in the default vertical orientation that adds no behaviour of its own.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class UpLinearLayoutManager(context: Context) : LinearLayoutManager(context)
