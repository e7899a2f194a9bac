/*
 * Fetches one page of find-book posts through the API and merges it into the fragment's list. It
 * reads pageSize and filter from the fragment. On success it writes lastPage, page, seenIds and
 * the adapter, so all paging state lives in the fragment and this class only updates it. The
 * load-more view is stopped on success, marked no-more on the last page, or given a message when
 * nothing loaded or the request failed.
 */
package io.legado.app.ui.main.findbook

import androidx.lifecycle.lifecycleScope
import io.legado.app.R
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope

class FindBookPageContinuation(private val fragment: FindBookFragment, private val pageNum: Int) {
    suspend operator fun invoke(scope: CoroutineScope): CoroutineTask<*>? {
  // Returns null when getApi gives null, so no request is made and the load-more view is left as
  // it was. The request runs in the fragment's lifecycleScope, not in the scope passed in.
  return     ApiProvider.getApi()
            ?.run {
                queryPageFindBook(
                    fragment.lifecycleScope,
                    pageNum,
                    fragment.pageSize,
                    fragment.filter
                )
                    .onSuccess { response: PageResponse<FyFindbook> ->
                        fragment.loadMoreView.stopLoad()
                        // lastPage is set before the comparison below. For example, a response
                        // with pages = 3 while page is 3 ends the list at once.
                        fragment.lastPage = response.pages
                        when {
                            !response.list.isNullOrEmpty() -> {
                                // The page number only advances while it is below lastPage; the
                                // last page ends the list.
                                if (fragment.page < fragment.lastPage) fragment.page++ else fragment.loadMoreView.noMore()
                                // Posts are added one at a time in response order. The !! cannot
                                // fail here because this branch runs only for a non-null,
                                // non-empty list.
                                response.list!!.forEach { findbook: FyFindbook ->
                                    // 跳过已加载过的帖子
                                    if (fragment.seenIds.isNotEmpty() && fragment.seenIds.contains(findbook.id)) {
                                        return@forEach
                                    }
                                    // Recording the id before adding the post keeps a post that
                                    // shows up on two pages from appearing twice. Each post needs
                                    // a non-null id at this point.
                                    fragment.seenIds.add(findbook.id!!)
                                    fragment.adapter.addItem(findbook)
                                }
                            }

                            // Reached only when the page came back empty. The empty text is shown
                            // if nothing has been loaded at all; otherwise the message is cleared
                            // and the existing items stay.
                            fragment.adapter.items.isEmpty() -> fragment.loadMoreView.setMessage(
                                fragment.getString(
                                    R.string.empty
                                )
                            )

                            else -> fragment.loadMoreView.setMessage(null)
                        }
                    }
                    .onError { e: Throwable ->
                        e.localizedMessage
                            ?.let { msg: String -> fragment.loadMoreView.setMessage(msg) }
                    }
            }
    }
}
