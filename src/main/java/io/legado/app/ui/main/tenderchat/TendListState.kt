package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableStateListOf

class TendListState(val channelName: String) {
    var page = 1
    val seenIds = mutableSetOf<Long>()
    val tendItems = mutableStateListOf<TendResponseDataModel>()
    /**
     * This is the same list typed as List, so readers still see changes made through tendItems.
     */
    val tendItemsView: List<TendResponseDataModel> get() = tendItems
}
