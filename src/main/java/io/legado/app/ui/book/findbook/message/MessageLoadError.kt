package io.legado.app.ui.book.findbook.message

import io.legado.app.utils.CommonUtils
import io.legado.app.utils.StringUtils

class MessageLoadError(private val v_model: FuyouMessageViewModel) {
    operator fun invoke(e: Throwable) {
        CommonUtils.logError(e)
        // After logging, the readable message is posted for display rather than the exception
        // itself.
        v_model.errorData.postValue(StringUtils.errorMessage(e))
    }

}
