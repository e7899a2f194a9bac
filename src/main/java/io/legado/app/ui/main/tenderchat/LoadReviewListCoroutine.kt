/*
 * Fetches the current page of reviews for detailId and appends reviews not seen before to items.
 * It advances page only when the server returned a full page. countFlow records the outcome: 4 for
 * an empty page, 2 after a non-empty page, and 3 on any failure. Each failure also posts a
 * message.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore

internal suspend fun TenderDetailViewModel.loadReviewList() {
    try {
        val reply = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Tend, 0, "", page, detailId, null)
        if (reply.hasError()) throw FyInternalException(reply.error.message)
        val data = reply.data ?: throw FyInternalException("获取书评列表失败")
        val rawList = data.feelListList ?: throw FyInternalException("获取书评列表失败")
        if (rawList.isEmpty()) {
            countFlow.value = 4
        } else {
            // Drops reviews whose id is already in selectedIds and records the rest, e.g. ids 5,
            // 6, 7 with 6 recorded leaves 5 and 7, then records them.
            val newFeelList = rawList.filter { f -> selectedIds.none { it == f.id } }
            for (newFeel in newFeelList) selectedIds.add(newFeel.id)
            countFlow.value = 2
            if (newFeelList.isNotEmpty()) {
                items.addAll(newFeelList)
                // A full page means another page may follow.
                if (data.feelListList.size >= TendApi.PAGE_SIZE) page++
            } else if (data.feelListList.size >= TendApi.PAGE_SIZE) {
                page++
            } else {
                // Every review on this short page was already listed.
                MessageStore.post("没有更多了")
            }
        }
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取书评列表失败")
        countFlow.value = 3
    } catch (_: Exception) {
        MessageStore.post("获取书评列表失败")
        countFlow.value = 3
    }
}
