/*
 * Loads the source for an id and caches it in the history model's itemStates under that id. Any
 * failure other than cancellation only posts a message.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.data.entities.TendSource
import io.legado.app.help.tend.TendSourceLoader
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun CacheSourceInfo(sourceId: Int, model: TenderHistoryViewModel) {
    try {
        val source: TendSource = TendSourceLoader.getOrFetchSource(sourceId)
        model.itemStates[sourceId] = source
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取采源信息异常")
    }
}
