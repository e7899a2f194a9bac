/*
 * After a comment is published, logs its id under the caller's class name, clears the input box,
 * shows a success toast and appends the new comment to the list.
 */
package io.legado.app.ui.comment

import app.util.AppContextHolder
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.utils.LogUtils
import io.legado.app.utils.ToastUtils

class CommentPublishSuccess(private val fragment: CommentListFragment) {
    operator fun invoke(obj: Any, fmc: FyComment) {
        LogUtils.info(obj.javaClass.name, "评论发布成功！id：${fmc.id}")
        fragment.binding.input.text!!.clear()
        ToastUtils.show(AppContextHolder.get(), "评论发送成功")
        fragment.commentAdapter.addItem(fmc)
    }
}
