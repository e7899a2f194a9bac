/*
 * Decodes an OkHttp response body as a protobuf GetAnalyseTestReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parseAnalyseTestReply(body: ResponseBody): TendOuterClass.GetAnalyseTestReply =
    body.byteStream().use { TendOuterClass.GetAnalyseTestReply.parseFrom(it) }
