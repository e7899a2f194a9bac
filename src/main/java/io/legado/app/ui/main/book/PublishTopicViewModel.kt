/*
 * Holds the Compose state for a topic screen: a count exposed read-only, a list of FeelSimple
 * items and the text input.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PublishTopicViewModel : ViewModel() {

    val countFlow = MutableStateFlow(0)
    val countState: StateFlow<Int> = countFlow.asStateFlow()

    val items = mutableStateListOf<TendOuterClass.FeelSimple>()
    val inputState = mutableStateOf("")


}
