/*
 * Publishes a comment built from a ReplyFragment's input through the exposed API provider, on the
 * fragment's lifecycle scope. On success it clears the input, shows a toast and dismisses the
 * fragment. On failure it shows a toast with the exception's message.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.utils.ToastUtils
import app.helper.ViewHelper
import app.util.AppContextHolder

class CommentSendCoroutine(
    private val fragment: ReplyFragment,
    private val timeCount: Int?
) {
    /**
     * Returns null and sends nothing when ApiProvider.expose() yields null. Otherwise it returns
     * the task with its callbacks already attached.
     */
    operator fun invoke(): CoroutineTask<FyComment>? {
        return ApiProvider.expose()?.let { provider ->
            provider.publishComment(
                scope = fragment.lifecycleScope,
                FyComment(
                    pageStep = fragment.parentId,
                    content = fragment.binding3.inputEdit.text.toString(),
                    parentId = timeCount
                )
            ).onSuccess { _, _ ->
                fragment.binding3.inputEdit.text.clear()
                ToastUtils.showToast(AppContextHolder.getAppContext(), "评论发送成功")
                fragment.dismiss()
            }.also { task ->
                task.errorCallback = CoroutineCallback(null) { _, exception ->
                    ViewHelper.showToastConcat(AppContextHolder.getAppContext(), "评论发送失败", exception.localizedMessage)
                }
            }
        }
    }
}
