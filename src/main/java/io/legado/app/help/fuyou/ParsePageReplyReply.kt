/*
 * Decodes an OkHttp response body as a protobuf PageReplyReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parsePageReplyReply(body: ResponseBody): TendOuterClass.PageReplyReply =
    body.byteStream().use { TendOuterClass.PageReplyReply.parseFrom(it) }
