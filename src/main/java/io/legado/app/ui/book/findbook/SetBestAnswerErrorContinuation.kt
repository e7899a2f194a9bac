/*
 * Shows a toast reporting that setting the best answer failed, followed by the error's localized
 * message.
 */
package io.legado.app.ui.book.findbook

import app.util.AppContextHolder
import app.helper.ViewHelper

suspend fun setBestAnswerError(it: Throwable) {
    ViewHelper.showToastConcat(
        AppContextHolder.appContext, "设置最佳答案失败:", it.localizedMessage
    )
}
