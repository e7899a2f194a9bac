/*
 * Fetches a source by id through TendSourceLoader and stores it in sources. Cancellation is
 * rethrown so coroutine cancellation still propagates. Other failures only post a message.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.tend.TendSourceLoader
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TendSourceViewModel.loadTendSource(sourceId: Int) {
    try {
        sources[sourceId] = TendSourceLoader.getOrFetchSource(sourceId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取采源信息异常")
    }
}
