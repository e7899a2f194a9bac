/*
 * Per-channel list state: a page counter starting at 1, a set of seen ids, and a snapshot list
 * exposed read-only as tendItemsView.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableStateListOf
import io.legado.app.api.tend.TendOuterClass

class TendListState(val channelName: String) {
    var page = 1
    val seenIds = mutableSetOf<Int>()
    val tendItems = mutableStateListOf<TendOuterClass.SourceInfo>()
    val tendItemsView: List<TendOuterClass.SourceInfo> get() = tendItems
}
