/*
 * Keeps TendSource entries in a Compose-observable map keyed by Int.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import io.legado.app.data.entities.TendSource

class TendSourceViewModel : ViewModel() {
    val sources = mutableStateMapOf<Int, TendSource>()
}
