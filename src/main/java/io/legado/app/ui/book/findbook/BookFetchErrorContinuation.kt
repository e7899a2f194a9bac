/*
 * Shows a toast reporting that taking the book failed, followed by the error's localized message.
 */
package io.legado.app.ui.book.findbook

import app.util.AppContextHolder
import app.helper.ViewHelper

suspend fun bookFetchError(it: Throwable) {
    ViewHelper.showToastConcat(
        AppContextHolder.getContext(), "采书失败！", it.localizedMessage
    )
}
