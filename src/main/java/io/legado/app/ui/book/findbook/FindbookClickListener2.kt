/*
 * Long-click handler whose behaviour is chosen by mode, with owner and subject cast to whatever
 * that mode expects. Mode 0 marks an answer as best, mode 1 toasts a chapter title, mode 2 runs a
 * view callback, and any other mode runs a SwitchPreference callback and returns its result.
 */
package io.legado.app.ui.book.findbook

import android.view.View
import androidx.lifecycle.viewModelScope
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.help.ApiProvider
import io.legado.app.lib.prefs.SwitchPreference
import io.legado.app.ui.book.toc.ChapterListAdapter
import io.legado.app.utils.ToastUtils

class FindbookClickListener2(private val mode: Int, private val owner: Any, private val subject: Any)  : View.OnLongClickListener  {
	override fun onLongClick(v: View?):Boolean {
		var target = owner
		var param = subject
		return when(mode) {
			// Only when the answer exists and the viewer owns the findbook is setBestAnswer sent;
			// success calls changeBest with the answer and its row, and errors go to
			// setBestAnswerError. The click counts as consumed either way.
			0 -> {
				val holder = param as ItemViewHolder
				val position: Int = holder.layoutPosition
				val answer= (target as FindbookAnswerAdapter).feelList.getOrNull(position)
	        if(answer != null){
				val position: Int = holder.layoutPosition    
		    (target.callBack as FindbookAnswerActivity).run{if(viewModel.isOwner){
		                        val model = viewModel
		                        val id = answer.id!!
		                        ApiProvider.api?.setBestAnswer(model.viewModelScope,
		                            FyFindbook(id = model.findbook!!.id, bestFeelId = id))
		                            ?.onSuccess { changeBest(answer,position) }
		                            ?.onError { setBestAnswerError(it) }
		                        }}
		        }
				true} ;
			1 -> {

        val position: Int = (param as ItemViewHolder).layoutPosition
        val item= (target as ChapterListAdapter).getItem(position)
        if(item != null){
            val name=target.getDisplayTitle(item)
            ToastUtils.toast(target.context,name)
        }                

				true} ;
			2 ->{
		        val clickBlock = (target as ((View) -> Unit))
		        clickBlock.invoke(param as View)			  

				true} ;
			else -> {
        val clickBlock = (target as ((io.legado.app.lib.prefs.SwitchPreference) -> Boolean))
        clickBlock.invoke(param as io.legado.app.lib.prefs.SwitchPreference) }
			}
	} 
}
