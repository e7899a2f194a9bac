/*
 * Handles a failed load by calling printOnDebug on the throwable and posting its error message to
 * errorData.
 */
package io.legado.app.ui.book.findbook.message

import io.legado.app.utils.printOnDebug
import io.legado.app.utils.toErrorMessage

class MessageLoadError(private val v_model: FuyouMessageViewModel) {
    operator fun invoke(e: Throwable) {
        e.printOnDebug()
        v_model.errorData.postValue(e.toErrorMessage())
    }

}
