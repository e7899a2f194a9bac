/*
 * Submits a new topic built from the view model's input text and the ids of its items, then
 * reports the outcome through countFlow: 2 on success and 3 on any failure, and every failure also
 * posts a message.
 */
package io.legado.app.ui.main.book

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun createTopic(viewModel: PublishTopicViewModel) {
    val unknownError = "思考创建失败"
    try {
        val bookIds: List<Long> = viewModel.items.map { it.id }
        val reply = TendApi.创建话题(
            content = viewModel.inputState.value,
            labels = "",
            feelIds = bookIds
        )
        if (reply.hasError()) throw FyInternalException(reply.error.message)
        viewModel.countFlow.value = 2
    } catch (e: FyInternalException) {
        viewModel.countFlow.value = 3
        MessageStore.post(e.message ?: unknownError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post(unknownError)
        viewModel.countFlow.value = 3
    }
}
