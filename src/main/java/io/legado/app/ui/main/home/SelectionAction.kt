/*
 * Implements a no-argument function that reads a Compose State at call time and forwards one of
 * its ids to a callback, so it can be passed directly as a click handler.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass

/**
 * 中文：从 `State.value` 取 `ReplyInfo` 或 `SourceInfo` 并调用 [callback]。
 * [actionType]：0 使用 `replyInfo.uid`；1 使用 `sourceInfo.id`。
 */
class SelectionAction(
    private val callback: (Any) -> Unit,
    private val state: State<Any?>,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // The cast throws if the state holds null or another type, so actionType must
                // agree with what the state stores.
                val replyInfo = state.value as TendOuterClass.ReplyInfo
                callback(replyInfo.uid)
            }

            1 -> {
                val sourceInfo = state.value as TendOuterClass.SourceInfo
                callback(sourceInfo.id)
            }
            else -> {
                val sourceInfo = state.value as TendOuterClass.SourceInfo
                callback(sourceInfo.id)
            }
        }
    }
}
