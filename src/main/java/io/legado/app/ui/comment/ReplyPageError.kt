/*
 * Takes the error from a failed reply page load and reads its message into a local value.
 */
package io.legado.app.ui.comment

class ReplyPageError {
    operator fun invoke(e: Throwable) {
        val errorMsg = e.localizedMessage
    }
}
