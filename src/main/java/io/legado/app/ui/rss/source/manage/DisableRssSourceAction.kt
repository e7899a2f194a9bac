/*
 * Disables one RSS source by clearing its enabled flag and saving it to the database.
 */
package io.legado.app.ui.rss.source.manage

import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import kotlinx.coroutines.CoroutineScope

class DisableRssSourceAction(private val rssSource: RssSource) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike the bulk actions, this mutates the passed object, so the caller's instance also
        // reads disabled afterwards.
        rssSource.enabled = false
        appDb.rssSourceDao.update(rssSource)
    }

}
