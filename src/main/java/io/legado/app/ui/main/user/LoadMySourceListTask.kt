/*
 * Loads the next page of the user's own sources into messages, skipping IDs already in
 * followedIds. The finally block clears userLoaded however the call ends.
 */
package io.legado.app.ui.main.user

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun UserHomeViewModel.loadMySourceList() {
    try {
        val reply = TendApi.查询采源列表(0, feelPage)
        if (reply.hasError()) {
            throw FyInternalException(reply.error.message)
        }

        // An empty reply changes nothing and leaves feelPage unchanged.
        if (reply.data.sourceListList.isNotEmpty()) {
            val newData = reply.data.sourceListList.filterNot { followedIds.contains(it.id) }
            newData.forEach {
                followedIds.add(it.id)
            }
            // If every returned item was already seen, there is nothing new to add; the early
            // return still runs the finally block.
            if (newData.isNullOrEmpty()) {
                MessageStore.post("没有更多了")
                userLoaded = false
                return
            } else {
                messages.addAll(newData)
                // feelPage advances only after a full page, so a short page is fetched again next
                // time.
                if (reply.data.sourceListList.size >= TendApi.PAGE_SIZE) {
                    feelPage++
                }
            }
        }
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取我的采源失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取我的采源失败")
    } finally {
        userLoaded = false
    }

}
