/*
 * Loads the source info for detailId into detailFlow and posts a failure message when loading
 * throws. A result with id 0 also posts the message but is still published.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.exception.FyInternalException
import io.legado.app.help.tend.TendSourceLoader
import io.legado.app.ui.main.home.MessageStore

internal suspend fun TenderDetailViewModel.loadSourceInfo() {
    try {
        val s = TendSourceLoader.fetchSourceInfo(detailId)
        if (s.id == 0) MessageStore.post("采源加载失败")
        detailFlow.value = s
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "采源加载失败")
    } catch (_: Exception) {
        MessageStore.post("采源加载失败")
    }
}
