/*
 * Packs thirty small UI and data actions into one function object: the kind chosen at construction
 * picks a branch, and that branch casts the two captured values to the types it needs. The caller
 * builds it with a kind and matching arguments, and nothing happens until invoke runs; a
 * mismatched pair fails with ClassCastException at that point. Most branches return Unit, while
 * some return a value built from the inputs, such as a map, a popup menu or a source entry.
 * Several branches hand work to coroutines or callbacks, so their effects can finish after invoke
 * returns.
 */
package coil3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.HttpTTS
import io.legado.app.data.entities.TendSource
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.help.coroutine.DispatcherCallback
import io.legado.app.model.BookReader
import io.legado.app.model.remote.RemoteBook
import io.legado.app.ui.association.FileAssociationActivity
import io.legado.app.ui.association.ImportBookSourceDialog
import io.legado.app.ui.association.ImportDictRuleDialog
import io.legado.app.ui.association.ImportHttpTtsDialog
import io.legado.app.ui.association.ImportReplaceRuleDialog
import io.legado.app.ui.association.ImportRssSourceDialog
import io.legado.app.ui.association.ImportThemeDialog
import io.legado.app.ui.association.ImportTxtTocRuleDialog
import io.legado.app.ui.book.changecover.ChangeCoverViewModel
import io.legado.app.ui.book.import_.local.ImportBookActivity
import io.legado.app.ui.book.import_.local.LocalDocsLoader
import io.legado.app.ui.book.import_.remote.RemoteBookActivity
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.config.HttpTtsEditDialog
import io.legado.app.ui.book.searchContent.SearchResult
import io.legado.app.ui.book.toc.TocActivity
import io.legado.app.ui.comment.ReplyViewModel
import io.legado.app.ui.config.BackupConfigFragment
import io.legado.app.ui.config.onBackupError
import io.legado.app.ui.config.onBackupSuccess
import io.legado.app.ui.font.FontSelectDialog
import io.legado.app.ui.login.SourceLoginActivity
import io.legado.app.ui.main.book.PublishReviewViewModel
import io.legado.app.ui.main.book.PublishTenderViewModel
import io.legado.app.ui.main.book.PublishTopicViewModel
import io.legado.app.ui.main.home.BookReviewViewModel
import io.legado.app.ui.main.home.TendSourceViewModel
import io.legado.app.ui.widget.dialog.LoadingDialog
import io.legado.app.utils.ActivityUtils
import io.legado.app.utils.FileInfo
import io.legado.app.utils.ViewUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of several small actions, selected by [kind], on the two captured values.
 */
class d_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Casts to function types only check the Function interface because of erasure, so a callback
     * with the wrong parameter types fails only when it is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Builds a one-entry map with first as the key and second as the value.
        0 -> mapOf(Pair(first as f0.f_2, second as fa.d_2))
        1 -> {
            val model = (first as FileAssociationActivity).viewModel
            val uri = second as Uri
            // The import runs through the view model's execute; an error from that task goes to
            // onImportError instead of escaping from invoke.
            val task = model.execute { model.importUri(uri) }
            task.errorCallback = CoroutineCallback(null) { model.onImportError(it) }
            Unit
        }
        // Kinds 2 to 8 share one pattern: close the loading dialog first, then dismiss the
        // matching import dialog with state loss allowed, so the dismissal does not fail after the
        // fragment state has been saved.
        2 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportBookSourceDialog).dismissAllowingStateLoss()
            Unit
        }
        3 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportDictRuleDialog).dismissAllowingStateLoss()
            Unit
        }
        4 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportHttpTtsDialog).dismissAllowingStateLoss()
            Unit
        }
        5 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportReplaceRuleDialog).dismissAllowingStateLoss()
            Unit
        }
        6 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportRssSourceDialog).dismissAllowingStateLoss()
            Unit
        }
        7 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportThemeDialog).dismissAllowingStateLoss()
            Unit
        }
        8 -> {
            (first as LoadingDialog).dismiss()
            (second as ImportTxtTocRuleDialog).dismissAllowingStateLoss()
            Unit
        }
        // Whatever the search task helper returns for this list and view model becomes the result
        // of invoke.
        9 -> ChangeCoverViewModel.SearchTask.applyResults(first as List<*>, second as ChangeCoverViewModel)
        10 -> {
            val activity = first as ImportBookActivity
            val path = second as String
            // Any exception while building the root entry or refreshing the path is caught here
            // and handled by onFailure below.
            runCatching {
                val model = activity.viewModel
                val file = File(path)
                // The root entry is rebuilt from the file on disk; for a missing file, length and
                // lastModified both give 0.
                model.rootDoc = FileInfo(
                    file.name,
                    file.isDirectory,
                    file.length(),
                    file.lastModified(),
                    Uri.fromFile(file)
                )
                // Old child entries are cleared before refreshPath, so the listing starts from the
                // new root only.
                activity.viewModel.subDocs.clear()
                activity.refreshPath()
            }.onFailure {
                // The path could not be opened: hide the path view and let the user pick a folder
                ViewUtils.gone(activity.binding.tvPath)
                ActivityUtils.launchSafely(activity.selectFolder)
            }
            Unit
        }
        // Returns whatever the loader returns for this scope and activity.
        11 -> LocalDocsLoader.loadChildDocs(first as kotlinx.coroutines.CoroutineScope, second as ImportBookActivity)
        12 -> {
            (first as RemoteBookActivity).openRemoteBook(second as RemoteBook)
            Unit
        }
        13 -> {
            ReadBookActivity.openSearchResult(first as ReadBookActivity, second as SearchResult)
            Unit
        }
        14 -> {
            val readMenu = second as ReadMenu
            // The menu is anchored to the source action view and returned without being shown;
            // item clicks are routed to the read menu's handler.
            val popupMenu = PopupMenu(first as Context, readMenu.binding.tvSourceAction)
            popupMenu.inflate(R.menu.book_read_source)
            popupMenu.setOnMenuItemClickListener { readMenu.onSourceMenuItemClick(it) }
            popupMenu
        }
        15 -> {
            val fragment: Fragment = first as HttpTtsEditDialog
            // The login screen is opened for this TTS entry, with the type and key extras
            // identifying it and the id turned into a string.
            val intent = Intent(fragment.requireContext(), SourceLoginActivity::class.java)
            intent.putExtra("type", "httpTts")
            intent.putExtra("key", (second as HttpTTS).id.toString())
            fragment.startActivity(intent)
            Unit
        }
        16 -> {
            (first as TocActivity).loadingDialog.dismiss()
            val current = BookReader.book
            // The reader reloads only when it holds a book equal to the one passed in; otherwise
            // the dialog is closed and nothing else changes.
            if (current != null) {
                val book = second as Book
                if (current == book) {
                    // Equal books need not be the same object, so the passed instance is stored
                    // and its chapter count copied before content is loaded again.
                    BookReader.book = book
                    BookReader.chapterSize = book.totalChapterNum
                    BookReader.setMessage(null)
                    BookReader.loadContent(true, null)
                }
            }
            Unit
        }
        17 -> {
            // Kinds 17 and 19 pass only the author's uid to the callback, taken from a comment
            // here and from a reply there.
            val uid = (second as TendOuterClass.CommentInfo).uid
            (first as (String) -> Any?).invoke(uid)
            Unit
        }
        18 -> {
            // The callback receives the comment id, the constant 2, the uid, the comment id again
            // and the user name, in that order.
            val info = second as TendOuterClass.CommentInfo
            (first as (Long, Int, String, Long, String) -> Any?).invoke(
                info.id, 2, info.uid, info.id, info.userName
            )
            Unit
        }
        19 -> {
            val uid = (second as TendOuterClass.ReplyInfo).uid
            (first as (String) -> Any?).invoke(uid)
            Unit
        }
        20 -> {
            val commentPage = second as MutableIntState
            // Each loaded page number is written into the compose state, so readers of that state
            // see the new value.
            val onLoaded: (Int) -> Unit = { commentPage.intValue = it }
            val model = first as ReplyViewModel
            // Only start loading when no load is already running
            if (!model.isLoading.value) {
                // The flag is set before launching, so a second invoke before the load ends sees
                // it and starts no second load.
                model.isLoading.value = true
                model.viewModelScope.launch { model.loadReplies(onLoaded) }
            }
            Unit
        }
        21 -> {
            val fragment = first as BackupConfigFragment
            // Text and the cancel handler are set before show, so cancelling the dialog calls
            // cancelBackup.
            fragment.loadingDialog.setText("\u5907\u4efd\u4e2d\u2026")
            fragment.loadingDialog.setOnCancelListener { fragment.cancelBackup() }
            fragment.loadingDialog.show()
            val path = second as String
            // The backup runs asynchronously; success and error go to the file-level handlers, and
            // the dialog is dismissed on the main dispatcher whichever way the task ends.
            val task = CoroutineTask.async { fragment.backup(path) }
            task.successCallback = CoroutineCallback(null) { onBackupSuccess() }
            task.errorCallback = CoroutineCallback(null) { onBackupError(it) }
            task.finallyCallback = DispatcherCallback(Dispatchers.Main) { fragment.loadingDialog.dismiss() }
            Unit
        }
        22 -> {
            val file = File(second as String)
            // The chosen path is wrapped as a file entry with the same fields used for the import
            // root above.
            val fileInfo = FileInfo(
                file.name,
                file.isDirectory,
                file.length(),
                file.lastModified(),
                Uri.fromFile(file)
            )
            (first as FontSelectDialog).selectFont(fileInfo)
            Unit
        }
        23 -> {
            val model = first as PublishReviewViewModel
            // More than five books already listed blocks the add with a message; otherwise the add
            // callback runs. Example: five books lets it through, six shows the message.
            if (model.books.size > 5) {
                model.showMessage("\u6700\u591a\u6dfb\u52a06\u672c")
            } else {
                (second as () -> Any?).invoke()
            }
            Unit
        }
        24 -> {
            // Copies the selected type's code into the compose int state.
            val code = (first as TendOuterClass.AiType).code
            (second as MutableIntState).intValue = code
            Unit
        }
        25 -> {
            // The state may hold any Number and is widened to Long; only positive ids start a
            // load, so zero or a negative id fetches nothing.
            val tenderBookId = ((second as State<*>).value as Number).toLong()
            val model = first as PublishTenderViewModel
            if (tenderBookId > 0L) {
                model.viewModelScope.launch { model.loadTenderBook(tenderBookId) }
            }
            Unit
        }
        // The callback runs first and the content is cleared after, so anything the callback reads
        // from content still holds the old text.
        26 -> {
            (first as () -> Any?).invoke()
            (second as PublishTopicViewModel).content.value = ""
            Unit
        }
        27 -> {
            val sourceMap = (first as TendSourceViewModel).sourceMap
            val simple = second as TendOuterClass.FeelSimple
            // A missing entry yields a new source with the same id and an empty second field, so
            // this branch never returns null.
            sourceMap[simple.tendSourceId] as TendSource?
                ?: TendSource(simple.tendSourceId, "")
        }
        // Passes the feel's id to the callback.
        28 -> {
            (first as (Long) -> Any?).invoke((second as TendOuterClass.FeelSimple).id)
            Unit
        }
        else -> {
            // Every kind not matched above, including values past 28, reaches this branch and is
            // treated as a feel-info response whose id is passed to loadComments with 1.
            val id = (second as TendOuterClass.GetFeelInfoResponse).info.id
            (first as BookReviewViewModel).loadComments(1, id)
            Unit
        }
    }
}
