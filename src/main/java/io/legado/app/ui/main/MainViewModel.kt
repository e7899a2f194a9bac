package io.legado.app.ui.main

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * State the home's Compose screens share with the activity that hosts them.
 */
class MainViewModel : ViewModel() {
    /** Whether the host shows its own buttons. */
    val btnIsVisibleState = mutableStateOf(true)
    /** Whether the home shows one of its top-level routes (Home, MessageHome, MyHome). */
    val isTopLevelRoute = mutableStateOf(true)
    /** The message home's unread count, which the host shows on its message tab. */
    val flow = mutableIntStateOf(0)
}
