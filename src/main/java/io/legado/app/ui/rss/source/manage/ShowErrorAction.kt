/*
 * Shows a thrown error's full stack trace text in a long toast, using the context held by the
 * given view model.
 */
package io.legado.app.ui.rss.source.manage

import io.legado.app.utils.longToast
import io.legado.app.utils.stackTraceStr
import kotlinx.coroutines.CoroutineScope

class ShowErrorAction(private val viewModel: RssSourceViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        viewModel.context.longToast(e.stackTraceStr)
    }
}
