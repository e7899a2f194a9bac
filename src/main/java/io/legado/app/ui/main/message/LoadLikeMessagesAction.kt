/*
 * Fetches one page of like messages, appends only those whose ids are not yet in seenIds, and
 * advances the page after a full page. Errors are posted through MessageStore, cancellation is
 * rethrown, and the loading flag is cleared in every case.
 */
package io.legado.app.ui.main.message

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.RecApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadLikeMessagesAction(viewModel: LikeMessageViewModel) {
  val failMsg = "查询点赞消息列表 失败"
  try {
    val response = RecApi.查询点赞消息列表(status = 0, pageNum = viewModel.page)
    if (response.hasError()) {
      throw FyInternalException(response.error.message)
    }
    val messages = response.dataList
    if (!messages.isNullOrEmpty()) {
      // Filtering against seenIds keeps a re-fetched page from adding duplicate rows.
      val newItems = messages.filter { !viewModel.seenIds.contains(it.id) }
      newItems.forEach { viewModel.seenIds.add(it.id) }
      viewModel.likeMessages.addAll(newItems)
      // A page shorter than 20 leaves page unchanged, so the next call asks for the same page
      // again; for example, 12 results keep page as it was.
      if (messages.size >= 20) {
        viewModel.page++
      }
    }
  } catch (e: FyInternalException) {
    MessageStore.post(e.message ?: failMsg)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    MessageStore.post(failMsg)
  } finally {
    viewModel.isLoading.value = false
  }
}
