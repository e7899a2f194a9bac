/*
 * Suspendable action that empties HelpCache and ignores the scope it is given.
 */
package io.legado.app.ui.rss.source.manage

import io.legado.app.help.HelpCache
import kotlinx.coroutines.CoroutineScope

class ClearHelpCacheAction {

    suspend operator fun invoke(scope: CoroutineScope) {
        HelpCache.clear()
    }

}
