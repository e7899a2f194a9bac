/*
 * Decodes an OkHttp response body as a protobuf PageAnalyseReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parsePageAnalyseReply(body: ResponseBody): TendOuterClass.PageAnalyseReply =
    body.byteStream().use { TendOuterClass.PageAnalyseReply.parseFrom(it) }
