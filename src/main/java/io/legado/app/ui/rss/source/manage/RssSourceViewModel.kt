/*
 * Runs each source write as a task through execute and attaches the same error handler to all of
 * them.
 */
package io.legado.app.ui.rss.source.manage

import android.app.Application
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.RssSource
import io.legado.app.help.coroutine.CoroutineTask

/** Writes the RSS sources the manager switches; a failure shows its stack trace. */
class RssSourceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * An extension on any task, so update, enableAll and disableAll share one onError hook that
     * passes the view model and the error to ShowErrorAction.
     */
    private fun <T> CoroutineTask<T>.showError() = onError { ShowErrorAction(this@RssSourceViewModel)(this, it) }

    fun update(vararg sources: RssSource) {
        execute { appDb.rssSourceDao.update(*sources) }.showError()
    }

    fun enableAll(sources: List<RssSource>) {
        execute { EnableAllRssSourcesAction(sources)(this) }.showError()
    }

    fun disableAll(sources: List<RssSource>) {
        execute { DisableAllRssSourcesAction(sources)(this) }.showError()
    }
}
