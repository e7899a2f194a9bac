/*
 * Extension that decodes a response body as GetUpdateReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.user.User
import okhttp3.ResponseBody

fun ResponseBody.parseGetUpdateReply(): User.GetUpdateReply =
    byteStream().use { User.GetUpdateReply.parseFrom(it) }
