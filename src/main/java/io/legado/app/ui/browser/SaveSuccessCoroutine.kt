/*
 * Suspend handler for a finished save that ignores its scope and result and shows a success toast
 * with the view model's context.
 */
package io.legado.app.ui.browser

import io.legado.app.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 保存成功处理函数，通知成功保存的 Suspend Lambda 表达式。
 */
class SaveSuccessCoroutine(
    private val viewModel: WebViewModel
) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        // 通知用户保存成功
        ToastUtils.showToast(viewModel.context, "保存成功")
    }
}
