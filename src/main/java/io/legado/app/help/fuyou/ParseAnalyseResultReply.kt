/*
 * Decodes an OkHttp response body as a protobuf GetAnalyseResultReply, closing the stream
 * afterwards.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parseAnalyseResultReply(body: ResponseBody): TendOuterClass.GetAnalyseResultReply =
    body.byteStream().use { TendOuterClass.GetAnalyseResultReply.parseFrom(it) }
