/*
 * Saves a new source through TendApi and reports the outcome on a PublishTenderViewModel. A
 * response that carries an error is rethrown as FyInternalException so that the server's message
 * reaches MessageStore. Other exceptions post the fixed errorMsg text instead, and coroutine
 * cancellation passes through unchanged.
 */
package io.legado.app.ui.main.book

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * countFlow becomes 2 on success, with savedSourceIdFlow set to the new id, or 3 on any failure.
 */
suspend fun saveSourceCoroutine(
    采源名称: String,
    ai类型: Int,
    分析规则: String,
    最大token数: Int,
    采源简介: String,
    viewModel: PublishTenderViewModel,
) {
    val errorMsg = "保存采源异常"
    try {
        val resp = TendApi.保存采源(
            采源名称,
            "",
            1,
            ai类型,
            分析规则,
            最大token数,
            采源简介
        )
        if (resp.hasError()) {
            throw FyInternalException(resp.error.message)
        }
        viewModel.countFlow.value = 2
        viewModel.savedSourceIdFlow.value = resp.data.id.toInt()
    } catch (e: FyInternalException) {
        viewModel.countFlow.value = 3
        MessageStore.post(e.message ?: errorMsg)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.countFlow.value = 3
        e.printStackTrace()
        MessageStore.post(errorMsg)
    }
}
