/*
 * Fetches the WebDAV listing of a stored server off the main thread and publishes it, sorted,
 * through dataFlow. books keeps the unsorted listing, so sort can be called again with another
 * mode without fetching again. sortMode remembers the last mode, so a reload keeps the order the
 * user picked. onFinally runs on success and on error alike, so a caller can end its refresh
 * indicator either way.
 */
package io.legado.app.ui.book.import_.remote

import android.app.Application
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.help.config.AppConfig
import io.legado.app.lib.webdav.WebDavClient
import io.legado.app.model.remote.RemoteBook
import io.legado.app.utils.ToastUtils
import io.legado.app.utils.toErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class RemoteBookViewModel(application: Application) : BaseViewModel(application) {

    private var sortMode = RemoteSortMode.Default
    private var books = emptyList<RemoteBook>()

    /** The listed books in the chosen order: folders first, then by time or by name. */
    val dataFlow = MutableStateFlow<List<RemoteBook>>(emptyList())

    /** Lists the folder of the chosen server (AppConfig.remoteServerId, or the first one), then runs [onFinally]. */
    fun loadRemoteBookList(onFinally: () -> Unit) {
        execute {
            // When the stored id matches no row, the first server is used; first() throws when
            // there are no servers at all.
            val server = appDb.serverDao.get(AppConfig.remoteServerId) ?: appDb.serverDao.getAll().first()
            // A null config is read as an empty object, and then getString("url") throws because
            // the key is missing.
            val config = JSONObject(server.config ?: "{}")
            WebDavClient(config.getString("url"), config.optString("username"), config.optString("password"))
                .fetchListing()
        }.onSuccess {
            books = it
            sort(sortMode)
            onFinally()
        }.onError {
            ToastUtils.showToast(context, it.toErrorMessage())
            onFinally()
        }
    }

    fun sort(mode: RemoteSortMode) {
        sortMode = mode
        val comparison = when (mode) {
            RemoteSortMode.Name -> RemoteBookComparator.byName
            RemoteSortMode.Default -> RemoteBookComparator.byLastModify
        }
        dataFlow.value = books.sortedWith(SortedComparator(comparison, 0))
    }
}
