/*
 * Decodes an OkHttp response body as a protobuf InvokeAnalyseReply, closing the stream.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

fun parseInvokeAnalyseReply(body: ResponseBody): TendOuterClass.InvokeAnalyseReply =
    body.byteStream().use { TendOuterClass.InvokeAnalyseReply.parseFrom(it) }
