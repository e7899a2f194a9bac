/*
 * Disables a batch of RSS sources by saving a disabled copy of each one to the database in a
 * single vararg update call.
 */
package io.legado.app.ui.rss.source.manage

import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import kotlinx.coroutines.CoroutineScope

class DisableAllRssSourcesAction(private val sources: List<RssSource>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The copies leave the caller's list objects untouched, so only the stored rows turn
        // disabled.
        val disabledSources = sources.map { it.copy(enabled = false) }
        appDb.rssSourceDao.update(*disabledSources.toTypedArray())
    }
}
