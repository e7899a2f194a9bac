/*
 * Enables a batch of RSS sources by saving an enabled copy of each one to the database in a single
 * vararg update call.
 */
package io.legado.app.ui.rss.source.manage

import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import kotlinx.coroutines.CoroutineScope

class EnableAllRssSourcesAction(private val sources: List<RssSource>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The copies leave the caller's objects unchanged; an empty list produces an update with
        // no arguments.
        val enabledSources = sources.map { it.copy(enabled = true) }
        appDb.rssSourceDao.update(*enabledSources.toTypedArray())
    }
}
