/*
 * Reports a message's delivery status, printing and swallowing any exception.
 */
package io.legado.app.ui.main.message

import io.legado.app.help.fuyou.RecApi

/** 上报消息已下达成功。 */
suspend fun reportMessageReceivedAction(messageID: Long, status: Int) {
  try {
    RecApi.上报消息下达成功(messageID, status)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
