/*
 * Adds one analysis card to the model, with its read time taken from the read-record DAO by novel
 * name, or 0 when there is none. In mode 1, a card whose id is 0 or below is refused with a posted
 * message, and nothing is added.
 */
package io.legado.app.ui.main.book

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.ui.main.home.MessageStore

class AddAnalyseTask(
    private val model: PublishReviewViewModel,
    private val analyse: TendOuterClass.AnalyseInfo
) {
    suspend operator fun invoke() {
        if (model.mode == 1 && analyse.id <= 0) {
            MessageStore.post("必须添加采书分析")
            return
        }
        // The id goes into seenIds before the card is added, and nothing checks whether an equal
        // id is already there.
        model.seenIds.add(analyse.id)
        model.analyseInfos.add(
            TendOuterClass.AnalyseInfo.newBuilder(analyse).setReadTime(
                appDb.readRecordDao.getFyReadTime(analyse.novelName) ?: 0
            ).build()
        )
    }
}
