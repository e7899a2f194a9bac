/*
 * Wraps a plain callback as a suspend (CoroutineScope, Unit) lambda usable as a success handler.
 */
package io.legado.app.ui.browser

import kotlinx.coroutines.CoroutineScope

/**
 * 回调成功的Lambda
 */
class InvokeSuccessCoroutine(
    private val success: () -> Unit
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        success.invoke()
    }
}
