/*
 * Loads one page of a user's read records into the view model, skipping novels it already holds.
 * On a server error it posts that message, and on other failures it posts a fixed text. The
 * finally block clears recordsLoading, which the caller sets before launching this.
 */
package io.legado.app.ui.main.user

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.NovelApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoadReadRecordsAction(viewModel: UserHomeViewModel) {
    try {
        // An empty uid asks for the viewer's own records.
        val uid = if (viewModel.isSelf) "" else viewModel.userId
        val response = NovelApi.查询用户阅读记录(uid, 0, viewModel.readPage)
        if (response.hasError()) throw FyInternalException(response.error.message)
        val list = response.dataList
        if (list.isEmpty()) return
        // If the list has ids [1,2,3] and 2 is already stored, only 1 and 3 are added.
        val filtered = list.filter { !viewModel.readNovelIds.contains(it.id) }
        filtered.forEach { viewModel.readNovelIds.add(it.id) }
        if (filtered.isEmpty()) {
            MessageStore.post("没有更多了")
            return
        }
        viewModel.readNovels.addAll(filtered)
        // A page shorter than 20 is fetched again on the next call.
        if (list.size >= 20) viewModel.readPage++
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取用户阅读记录失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取用户阅读记录失败")
    } finally {
        viewModel.recordsLoading = false
    }
}
