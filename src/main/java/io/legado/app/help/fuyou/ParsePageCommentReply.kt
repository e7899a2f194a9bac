/*
 * Decodes an OkHttp response body as a protobuf PageCommentReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parsePageCommentReply(body: ResponseBody): TendOuterClass.PageCommentReply =
    body.byteStream().use { TendOuterClass.PageCommentReply.parseFrom(it) }
