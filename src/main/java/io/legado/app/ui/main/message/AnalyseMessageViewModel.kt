/*
 * Pages analyse messages from RecApi into a Compose state list, which the screen reads through
 * analyseList. Each call to loadMessages fetches one page. isLoading covers each request, and
 * seenIds keeps a page fetched again from adding items twice. MessageCache supplies the read
 * marks.
 */
package io.legado.app.ui.main.message

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.RecApi
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Analyses that others made with the user's tend sources, paged. */
class AnalyseMessageViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val analyseMessages = mutableStateListOf<RecOuterClass.AnalyseMessage>()
    /**
     * The flow wraps the same state list, so its value stays the same object and changes show
     * through the list itself.
     */
    val analyseList: StateFlow<List<RecOuterClass.AnalyseMessage>> = MutableStateFlow(analyseMessages)
    var page = 1
    /**
     * Set.add returns false for an id already held, so the filter below drops repeats.
     */
    val seenIds = mutableSetOf<Long>()

    fun isRead(anaId: Long) = MessageCache.isRead(TargetType.Analyse, anaId)

    /** The next page; a short page is asked again next time, its known items skipped. */
    fun loadMessages() {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val reply = RecApi.查询分析消息列表(0, page)
                if (reply.hasError()) throw FyInternalException(reply.error.message)
                analyseMessages.addAll(reply.dataList.filter { seenIds.add(it.id) })
                // Only a full page of 20 moves on: 20 items make page 2, but 13 leave it at 1, so
                // the next call fetches that page again and the 13 known ids are skipped.
                if (reply.dataList.size >= 20) page++
            } catch (e: FyInternalException) {
                MessageStore.post(e.message ?: "查询分析消息列表 失败")
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so clearing the scope is not posted as a failure.
                throw e
            } catch (e: Exception) {
                MessageStore.post("查询分析消息列表 失败")
            } finally {
                // Clears the flag after success, failure and cancellation alike.
                isLoading.value = false
            }
        }
    }
}
