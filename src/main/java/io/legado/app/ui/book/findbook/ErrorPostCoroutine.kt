package io.legado.app.ui.book.findbook

import io.legado.app.utils.ToastUtils
import io.legado.app.utils.printError
import kotlinx.coroutines.CoroutineScope

class ErrorPostCoroutine(private val model: FindbookAnswerViewModel) {
	suspend operator fun invoke(scope:CoroutineScope,error: Throwable){
		error.printError()
                    model.errorLiveData.postValue(ToastUtils.errorMessage(error))
	}
}
