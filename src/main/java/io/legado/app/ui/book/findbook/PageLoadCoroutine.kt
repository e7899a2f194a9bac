/*
 * Applies one loaded page of feels to the model, posting an empty list when the response list is
 * null.
 */
package io.legado.app.ui.book.findbook

import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.data.entities.fuyou.PageResponse
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class PageLoadCoroutine(private val model: FindbookAnswerViewModel) {
	suspend operator fun invoke(scope:CoroutineScope,books: PageResponse<FyFeel>){
 		      val items=books.list ?: ArrayList()
		      model.totalPages=books.pages
                model.feelsLiveData.postValue(items)
					     // Example: page 2 with totalPages 3 becomes 3; at 3 it stays 3.
					     if(model.page < model.totalPages)  model.page++
	}
}
