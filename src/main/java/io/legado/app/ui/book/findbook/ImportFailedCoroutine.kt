/*
 * Shows a toast from ViewHelper.showToastConcat joining a fixed failure message with the
 * throwable's localized message; the scope is unused.
 */
package io.legado.app.ui.book.findbook

import app.helper.ViewHelper
import kotlinx.coroutines.CoroutineScope
import app.util.AppContextHolder

class ImportFailedCoroutine {
	suspend operator fun invoke(scope: CoroutineScope,e: Throwable){
		 ViewHelper.showToastConcat(AppContextHolder.appContext,"采书失败！",e.localizedMessage)
	}
}
