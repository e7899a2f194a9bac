/*
 * Fetches one review by id through TendApi, appends the returned rows to the model's
 * snapshot-backed items list, and posts any failure to MessageStore.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.snapshots.SnapshotStateList
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the book review with the given id and appends it to the view model's list.
 */
class BookReviewLoader(private val feelId: Long, private val model: PublishTopicViewModel) {
    suspend operator fun invoke() {
        try {
            // Asks for page 1 filtered to this single id; whatever rows come back are appended
            // unchanged, so an empty list adds nothing.
            val resp = TendApi.分页获取书评(
                TendOuterClass.FeelType.FeelType_ids,
                pageNum = 1,
                feelIds = listOf(feelId)
            )
            // A reported error becomes FyInternalException so its own message is posted by the
            // first catch, before the generic fallback.
            if (resp.hasError()) {
                throw FyInternalException(resp.error.message)
            }
            val feelRows = resp.data.feelListList
            val items: SnapshotStateList<TendOuterClass.FeelSimple> = model.items
            items.addAll(feelRows)
        } catch (e: FyInternalException) {
            MessageStore.post(e.message ?: "添加书评 失败")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            MessageStore.post("添加书评 失败")
        }
    }
}
