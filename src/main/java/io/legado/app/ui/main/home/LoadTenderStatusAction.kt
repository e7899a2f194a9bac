/*
 * Suspend action that marks the TenderBookCardViewModel as no longer loading, then calls
 * BookSourceFilter.saveBookSource.
 */
package io.legado.app.ui.main.home

import io.legado.app.help.source.BookSourceFilter
import io.legado.app.data.entities.BookSource

class LoadTenderStatusAction(val onLaunchedEffectParam: TenderBookCardViewModel) {
  suspend fun invoke() {
    onLaunchedEffectParam.loading.value = false
    val book: BookSource? = null
    BookSourceFilter.saveBookSource(book!!)
  }
}
