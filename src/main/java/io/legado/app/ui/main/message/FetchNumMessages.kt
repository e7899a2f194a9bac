/*
 * Refreshes the unread counters from RecApi, passing it the three stored local times. Each count
 * is copied into its own state and the total goes into notifyCount. Errors post a message,
 * cancellation is rethrown, and no loading flag is touched.
 */
package io.legado.app.ui.main.message

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.RecApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MessageViewModel.FetchNumMessages() {
    try {
        val queryResponse = RecApi.获取数量消息(
            readLocalTime("lastTenderLocalTime"),
            readLocalTime("lastLikeLocalTime"),
            readLocalTime("lastAnalyseLocalTime"),
        )
        if (queryResponse.hasError()) {
            throw FyInternalException(queryResponse.error.message)
        }
        val data = queryResponse.data
        tendCount.value = data.tendNum
        likeCount.value = data.likeNum
        analyseCount.value = data.analyseNum
        // contentNum has no state of its own and appears only in this total; likeNum 1, tendNum 2,
        // analyseNum 0 and contentNum 4 give 7.
        notifyCount.value = data.likeNum + data.tendNum + data.analyseNum + data.contentNum
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取数量消息 失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取数量消息 失败")
    }
}
