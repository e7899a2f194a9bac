/*
 * Queries topics filtered to one topic id and appends the new ones to the model's reviews. Their
 * ids are recorded in pendingIds so that a repeated call does not add the same topic twice. Errors
 * are only printed to the stack trace and never reach the user.
 */
package io.legado.app.ui.main.book

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi

class LoadTopicsTask(
    private val topicId: Int,
    private val model: PublishReviewViewModel
) {
    suspend operator fun invoke() {
        try {
            // The filter list holds just topicId, widened to Long.
            TendApi.分页查询话题列表(5, 1, topicIds = listOf(topicId.toLong())).also {
                if (it.hasError()) {
                    throw FyInternalException(it.error.message)
                } else {
                    val detailList = it.data.topicListList
                    if (detailList.isNotEmpty()) {
                        val newReviews = ArrayList<TendOuterClass.TopicInfo>()
                        // Only ids absent from pendingIds are collected; for example, with
                        // pendingIds {3} and results 3 and 4, only topic 4 is added.
                        detailList.forEach { newDetail ->
                            if (!model.pendingIds.contains(newDetail.id)) {
                                newReviews.add(newDetail)
                            }
                        }
                        // Ids are recorded before the reviews are appended, so the set covers
                        // every review added here.
                        newReviews.forEach { model.pendingIds.add(it.id) }
                        model.reviews.addAll(newReviews)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
