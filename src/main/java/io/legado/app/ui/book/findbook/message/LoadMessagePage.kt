/*
 * Applies one fetched page of messages to the view model, posting a null list as an empty one and
 * storing the total page count.
 */
package io.legado.app.ui.book.findbook.message

import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.data.entities.fuyou.PageResponse

class LoadMessagePage(private val v_model: FuyouMessageViewModel) {
    operator fun invoke(response: PageResponse<FyMessage>) {
        val newList: List<FyMessage> = (response.list ?: arrayListOf())
        with(v_model) {
            totalPages = response.pages
            messageListData.postValue(newList)
            // page advances only while below the total: with 3 pages, page 2 becomes 3 and page 3
            // stays 3.
            if(page < totalPages) ++page
        }
    }
}
