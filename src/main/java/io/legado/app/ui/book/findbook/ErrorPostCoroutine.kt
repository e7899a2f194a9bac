/*
 * Reports a failure to the answer view model: the throwable goes to printOnDebug, then its message
 * is posted to errorLiveData, and the scope argument is unused.
 */
package io.legado.app.ui.book.findbook

import io.legado.app.utils.printOnDebug
import io.legado.app.utils.toErrorMessage
import kotlinx.coroutines.CoroutineScope

class ErrorPostCoroutine(private val model: FindbookAnswerViewModel) {
	suspend operator fun invoke(scope:CoroutineScope,error: Throwable){
		error.printOnDebug()
                    model.errorLiveData.postValue(error.toErrorMessage())
	}
}
