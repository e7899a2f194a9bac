/*
 * Publishes a reply built from a CommentListFragment's input on the fragment's lifecycle scope,
 * with the constructor's timeCount as replyTo. On success it logs the new id, resets the input,
 * sets pageStep to 2, hides the keyboard and appends the reply to the adapter. On failure it shows
 * a toast with the exception's message.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import io.legado.app.data.entities.fuyou.FyReply
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.utils.HtmlUtils
import io.legado.app.utils.LogUtils
import io.legado.app.utils.ToastUtils
import app.helper.ViewHelper
import app.util.AppContextHolder

class ReplySendCoroutine(
    private val fragment: CommentListFragment,
    private val timeCount: Int?
) {
    /**
     * Yields null without sending anything when no provider is exposed.
     */
    operator fun invoke(): CoroutineTask<FyReply>? {
        return ApiProvider.expose()?.let { provider ->
            provider.publishReply(
                scope = fragment.lifecycleScope,
                FyReply(
                    timeCount = fragment.timeCount,
                    content = fragment.binding2.inputEdit.text.toString(),
                    pageStep = fragment.lastPage,
                    replyTo = timeCount,
                )
            ).onSuccess { scope, reply ->
                LogUtils.log(scope.javaClass.name, "回复成功！id：" + reply.id)
                fragment.binding2.inputEdit.text.clear()
                // Puts the hint back to its plain-comment text once the reply is sent.
                fragment.binding2.inputLayout.hint = "写评论"
                fragment.pageStep = 2
                HtmlUtils.hideSoftInput(fragment.binding2.inputEdit)
                ToastUtils.showToast(AppContextHolder.getAppContext(), "回复成功")
                // Skipped when the adapter is null. notifyDataSetChanged redraws the whole list
                // after the append.
                fragment.replyAdapter?.run{
                    addReply(reply)
                    notifyDataSetChanged()
                }
            }.also { task ->
                task.errorCallback = CoroutineCallback(null) { _, exception ->
                    ViewHelper.showToastConcat(AppContextHolder.getAppContext(), "回复失败", exception.localizedMessage)
                }
            }
        }
    }
}
