/*
 * Loads one review item by id through TendApi and stores it in the view model. itemType 5 fills
 * shownCommentState, 6 fills sendResultState, and any other value does nothing. An API error, null
 * data or a non-positive id is thrown and then caught here like every other exception, so the
 * caller sees only a MessageStore post.
 */
package io.legado.app.ui.main.home

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi

class LoadReviewCoroutine(private val itemType: Int, private val itemId: Long, private val model: BookReviewViewModel) {
    suspend fun run() {
        try {
            when(itemType) {
                5 -> TendApi.根据ID获取评论(itemId).let { r ->
                    if(r.hasError()) throw FyInternalException(r.error.message)
                    else r.data.let { m ->
                        if(m != null && m.id > 0) model.shownCommentState.value = m
                        else throw FyInternalException("获取书评失败")
                    }
                }
                6 -> TendApi.根据id获取回复(itemId).let { r ->
                    if(r.hasError()) throw FyInternalException(r.error.message)
                    else r.data.let { m ->
                        if(m != null && m.id > 0) model.sendResultState.value = m
                        else throw FyInternalException("获取书评失败")
                    }
                }
            }
        } catch(e: Exception) {
            MessageStore.post("加载当前评论 失败")
        }
    }
}
