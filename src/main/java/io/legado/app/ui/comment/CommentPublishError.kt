/*
 * Shows a toast for a failed comment send, joining the fixed failure text with the error's
 * message.
 */
package io.legado.app.ui.comment

import app.util.AppContextHolder
import app.helper.ViewHelper

class CommentPublishError {
    operator fun invoke(e: Throwable) {
        ViewHelper.showToastConcat(AppContextHolder.get(),"评论发送失败", e.localizedMessage)
    }
}
