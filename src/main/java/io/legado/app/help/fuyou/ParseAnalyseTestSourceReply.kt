/*
 * Decodes an OkHttp response body as a protobuf AnalyseTestSourceReply, closing the stream
 * afterwards.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parseAnalyseTestSourceReply(body: ResponseBody): TendOuterClass.AnalyseTestSourceReply =
    body.byteStream().use { TendOuterClass.AnalyseTestSourceReply.parseFrom(it) }
