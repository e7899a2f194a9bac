/*
 * Turns a like message into a review route. Type 5 looks the item up as a comment, type 6 as a
 * reply, and any other type is rejected. The found record's feelID and id, plus the type, form the
 * route handed to the callback, and every outcome except cancellation clears the opening flag.
 */
package io.legado.app.ui.main.message

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.BookReviewDetailRoute
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LikeMessageViewModel.OpenReviewCoroutine(
    itemType: Int,
    itemID: Long,
    打开书评: (BookReviewDetailRoute) -> Unit,
) {
    try {
        // These have no initialisers, so each when branch must assign both exactly once or throw;
        // a new type needs its own assignments.
        val feelId: Long
        val commentId: Long
        when (itemType) {
            5 -> {
                val comment = TendApi.根据ID获取评论(itemID)
                if (comment.hasError()) {
                    throw FyInternalException(comment.error.message)
                }
                comment.data.also {
                    // A non-positive id is treated like a hidden review and stops before any
                    // navigation.
                    if (it.id <= 0L) {
                        throw FyInternalException("书评被屏蔽")
                    }
                    feelId = it.feelID
                    commentId = it.id
                }
            }

            6 -> {
                val reply = TendApi.根据id获取回复(itemID)
                if (reply.hasError()) {
                    throw FyInternalException(reply.error.message)
                }
                reply.data.also {
                    if (it.id <= 0L) {
                        throw FyInternalException("书评被屏蔽")
                    }
                    feelId = it.feelID
                    commentId = it.id
                }
            }

            else -> throw FyInternalException("书评被屏蔽")
        }
        // The flag is cleared before the callback runs. For example, a reply with id 42 and feelID
        // 7 yields route (7, 42, 6).
        setOpeningReview(false)
        val route: BookReviewDetailRoute = BookReviewDetailRoute(feelId, commentId, itemType)
        打开书评(route)
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "跳转详情 失败")
        setOpeningReview(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("跳转详情 失败")
        setOpeningReview(false)
    }
}
