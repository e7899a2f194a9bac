/*
 * Shows one short, dismissible snackbar with the given text, then clears the shared message state
 * that requested it.
 */
package io.legado.app.ui.main.home

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class ShowSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val snackMsg: String,
    private val snackbarMessage: MutableState<String?> // 用于重置状态的引用
) {
  suspend operator fun invoke() {
    snackbarHostState.showSnackbar(
        message = snackMsg,
        actionLabel = null, // 第二个参数是 actionLabel
        withDismissAction = true, // 可选参数，是否显示关闭按钮
        duration = SnackbarDuration.Short // 可选参数，持续时间
    )
    // showSnackbar suspends until the snackbar is dismissed or times out, so the state is cleared
    // only afterwards; a later identical message can then trigger it again.
    snackbarMessage.value = null // 提示结束后清除消息
  }
}
