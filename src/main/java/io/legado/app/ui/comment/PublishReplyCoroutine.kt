/*
 * Publishes the text in the fragment's reply input as a reply to fragment.contentId. It returns
 * null when ApiProvider has no comment publisher. Otherwise it attaches callbacks to the returned
 * task. On success the input is cleared, a toast is shown and the fragment is dismissed. On error,
 * a_2.j receives the error's localized message.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import app.helper.a_2
import io.legado.app.data.entities.fuyou.FyReply
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.help.ApiProvider
import io.legado.app.utils.ToastUtils
import app.util.s

class PublishReplyCoroutine(
    private val fragment: ReplyFragment,
    private val timeCount: Int?
) {
    fun invoke(): CoroutineTask<FyReply>? {
        val cp = ApiProvider.commentPublisher() ?: return null
        val task =
            cp.publishReply(
                lifecycleScope = fragment.lifecycleScope,
                reply = FyReply(
                    contentId = fragment.contentId,
                    replyContent = fragment.binding3.replyInput.text!!.toString(),
                    timeCount = timeCount
                ),
            )
        CoroutineTask.onSuccess(task) { _, _ ->
            // 清空回复框内容
            fragment.binding3.replyInput.text!!.clear()
            ToastUtils.showToast(s.r(), "回复成功")
            fragment.dismiss()
        }
        task.errorCallback = CoroutineCallback(null) { _, e: Throwable ->
            a_2.j(s.r(), "回复失败", e.localizedMessage)
        }
        return task
    }
}
