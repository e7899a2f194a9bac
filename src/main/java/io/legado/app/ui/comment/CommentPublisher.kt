/*
 * Sends the text in the fragment's input box as a comment on its readFeelId, with timeCount passed
 * as targetType, and routes the result to CommentPublishSuccess or CommentPublishError.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask

fun publishComment(
    fragment: CommentListFragment,
    timeCount: Int?
): CoroutineTask<FyComment>? {
    // When getApi yields null, nothing is sent and null is returned.
    val task = ApiProvider.getApi()?.publishComment(
        fragment.lifecycleScope,
        FyComment(
            content = fragment.binding.input.text!!.toString(),
            targetId = fragment.readFeelId,
            targetType = timeCount
        )
    )
    // this is the lambda's receiver; its class name becomes the tag of the success log.
    task?.onSuccess { CommentPublishSuccess(fragment)(this, it) }
    task?.error = CoroutineCallback(null) { CommentPublishError()(it) }
    return task
}
