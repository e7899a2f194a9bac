/*
 * Suspend function object that posts a fixed warning message to MessageStore.
 */
package io.legado.app.ui.main.home

import kotlinx.coroutines.CoroutineScope

class ClearWarningSuspendLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        MessageStore.post("退出将会清空所有内容，请慎重")
    }
}
