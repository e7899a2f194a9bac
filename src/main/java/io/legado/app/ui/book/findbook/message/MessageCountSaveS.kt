/*
 * After a successful system-count query, saves the current formatted date under systemTimeKey,
 * then posts the count to systemCountData.
 */
package io.legado.app.ui.book.findbook.message

import io.legado.app.data.appDb
import io.legado.app.utils.TimeUtils
import java.util.Date

class MessageCountSaveS(private val v_model: FuyouMessageViewModel) {
    operator fun invoke(i: Int) {
        with(v_model) {
            appDb.fyParamsDao.updateValue(systemTimeKey, TimeUtils.formatDate(
                Date())
            )
            systemCountData.postValue(i)
        }
    }

}
