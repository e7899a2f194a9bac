/*
 * Imports RSS sources from JSON, listing each by sourceName and inserting them all into
 * rssSourceDao on OK.
 */
package io.legado.app.ui.association

import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource

class ImportRssSourceDialog(source: String = "[]", finishOnDismiss: Boolean = false) :
    ImportRuleDialog<RssSource>(source, finishOnDismiss, RssSource::class.java, { it.sourceName },
        { appDb.rssSourceDao.insert(*it.toTypedArray()) })
