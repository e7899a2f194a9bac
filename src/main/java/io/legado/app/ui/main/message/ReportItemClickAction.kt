/*
 * Sends a behaviour event of type 2 for an item, stamped with the current time and with origin
 * "message".
 */
package io.legado.app.ui.main.message

import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

/** 用户行为上报（来源：message）。 */
suspend fun reportItemClickAction(itemType: Int, itemId: Long) {
  try {
    RecApi.用户行为上报(
        eventType = 2,
        itemType = itemType,
        itemId = itemId,
        duration = "0",
        eventTime = TimeUtils.formatDate(Date()),
        eventOrigin = "message"
    )
  } catch (e: Exception) {
    // Any exception, cancellation included, is printed and swallowed, so the caller never sees a
    // reporting failure.
    e.printStackTrace()
  }
}
