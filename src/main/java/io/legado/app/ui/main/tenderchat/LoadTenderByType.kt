/*
 * Wraps the home model's loadSourcePage for one type with error handling: failures set
 * loadingState to 3 and post a message, while cancellation is rethrown so the coroutine stops
 * normally.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.exception.FyInternalException
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * 按类型加载对应数据源
 */
suspend fun LoadTenderByType(
    model: TenderHomeViewModel,
    type: Int
) {
    try {
        model.loadSourcePage(type)
    } catch (e: FyInternalException) {
        model.loadingState.value = 3
        MessageStore.post(e.message ?: "加载失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        model.loadingState.value = 3
        MessageStore.post("加载失败")
    }
}
