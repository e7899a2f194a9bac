/*
 * Reports a failure while loading the answer in an error dialog.
 */
package io.legado.app.ui.book.findbook

import io.legado.app.utils.DialogUtils

suspend fun answerLoadError(it: Throwable) {
    DialogUtils.showError(it)
}
