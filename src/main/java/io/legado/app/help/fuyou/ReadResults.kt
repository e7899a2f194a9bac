package io.legado.app.help.fuyou

import io.legado.app.api.tend.TendOuterClass
import okhttp3.ResponseBody

// The readers TendApi hands its replies through: each parses the endpoint's reply (closing the
// stream) and keeps its error, message and payload.

fun readSaveSourceResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.SaveSourceReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readPageAnalyseResult(body: ResponseBody) =
    parsePageAnalyseReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readPageCommentResult(body: ResponseBody) =
    parsePageCommentReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readPageReplyResult(body: ResponseBody) =
    parsePageReplyReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readPageTopicResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.PageTopicReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readPageFeelResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.PageFeelReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readSaveTopicResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.SaveTopicReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readPublishFeelResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.PublishFeelReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readSaveReplyResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.SaveReplyReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readSaveCommentResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.SaveCommentReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readGetFeelInfoResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.GetFeelInfoReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readPageSourceResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.PageSourceReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readGetCommentResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.GetCommentReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readGetReplyResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.GetReplyReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

fun readGetSourceResult(body: ResponseBody) =
    body.byteStream().use(TendOuterClass.GetSourceReply::parseFrom).run { AnyInterface(hasError(), error, msg, data) }

/** The AI list comes as the reply itself: its callers read dataList. */
fun readGetAiTypesResult(body: ResponseBody): TendOuterClass.GetAiTypesReply =
    body.byteStream().use(TendOuterClass.GetAiTypesReply::parseFrom)

fun readGetAnalyseResult(body: ResponseBody) =
    parseAnalyseResultReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readGetAnalyseTestResult(body: ResponseBody) =
    parseAnalyseTestReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readInvokeAnalyseTestSourceResult(body: ResponseBody) =
    parseAnalyseTestSourceReply(body).run { AnyInterface(hasError(), error, msg, data) }

fun readInvokeAnalyseResult(body: ResponseBody) =
    parseInvokeAnalyseReply(body).run { AnyInterface(hasError(), error, msg, data) }
