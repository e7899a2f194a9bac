/*
 * After a successful reply-count query, saves the current formatted date under replyTimeKey, then
 * posts the count to replyCountData.
 */
package io.legado.app.ui.book.findbook.message

import io.legado.app.data.appDb
import io.legado.app.utils.TimeUtils
import java.util.Date

class MessageCountSaveD(private val v_model: FuyouMessageViewModel) {
    operator fun invoke(i: Int) {
        with(v_model) {
            appDb.fyParamsDao.updateValue(replyTimeKey, TimeUtils.formatDate(
                Date())
            )
            replyCountData.postValue(i)
        }
    }
}
