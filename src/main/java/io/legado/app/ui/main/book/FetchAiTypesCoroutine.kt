/*
 * Loads entries from TendApi.获取AI列表 and appends them to the view model's tenders. Failures are
 * posted to MessageStore as text.
 */
package io.legado.app.ui.main.book

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PublishTenderViewModel.fetchAiTypes() {
    val t = "获取AI列表 异常"
    try {
        val list = with(TendApi.获取AI列表()) {
            if(hasError()) throw FyInternalException(error.message)
            dataList
        }
        tenders.addAll(list)
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: t)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic Exception catch below cannot swallow it and keep
        // a cancelled coroutine running.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        MessageStore.post("获取AI列表 异常")
    }
}
