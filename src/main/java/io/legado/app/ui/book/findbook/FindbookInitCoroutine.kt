/*
 * Seeds the model's findbook from the given id and content when none is set and the id is nonzero,
 * then always calls loadData.
 */
package io.legado.app.ui.book.findbook

import io.legado.app.data.entities.fuyou.FyFindbook
import kotlinx.coroutines.CoroutineScope

class FindbookInitCoroutine(private val model: FindbookAnswerViewModel,private val findId :Int,private val findContent :String) {
	suspend operator fun invoke(scope:CoroutineScope){
		if(model.findbook==null)
		if(findId!=0){
			model.findbook= FyFindbook(id=findId,solicited=findContent)
		}
		model.loadData()
	}
}
