/*
 * Sends recommendation-service requests as serialized protobuf messages and decodes the protobuf
 * replies. Every suspend function follows the same path. It copies its arguments into a request
 * builder and encodes the built message to bytes. It then posts those bytes through
 * FuyouInvoke.post to an endpoint under baseUrl on the IO dispatcher, and parses the response
 * body's byte stream into the matching reply type. The object keeps no mutable state, so calls can
 * come in any order.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.rec.RecOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecApi {

    /**
     * Relative prefix joined with each endpoint name, so reportMessage is posted to
     * "rec/v1/reportMessage"; FuyouInvoke.post receives only this relative path.
     */
    private val baseUrl = "rec/v1/"
    const val LAST_LIKE_MESSATE_TIME_TAG = "lastLikeLocalTime"
    const val LAST_ANALYSE_MESSATE_TIME_TAG = "lastAnalyseLocalTime"
    const val LAST_TENDER_MESSATE_TIME_TAG = "lastTenderLocalTime"


    suspend fun 上报消息下达成功(messageId: Long, status: Int): RecOuterClass.ReportMessageReply {
        // The request is built and encoded on the caller's dispatcher; only the network call and
        // the parsing move to the IO dispatcher below.
        val message = RecOuterClass.ReportMessageRequest.newBuilder().apply {
            messageID = messageId
            this.status = status
        }.build().toByteArray()
        // withContext suspends the caller until the post and parse finish, so the blocking stream
        // read stays off the caller's thread.
        return withContext(Dispatchers.IO) {
            // use closes the byte stream after parsing, also when parseFrom throws; a malformed
            // body surfaces as the protobuf parse exception, which propagates out of this suspend
            // function.
            FuyouInvoke.post(baseUrl + "reportMessage", message).byteStream().use {
                // The labeled return leaves the withContext lambda with the parsed reply, which
                // becomes the function's result.
                return@withContext RecOuterClass.ReportMessageReply.parseFrom(it)
            }
        }

    }


    suspend fun 埋点触发(
        itemType: Int,
        itemId: Long,
        featureName: String,
        featureValue: String,
    ): RecOuterClass.TriggerPointReply {
        // Each parameter is copied into the same-named request field; itemId lands in itemID.
        val message = RecOuterClass.TriggerPointRequest.newBuilder().apply {
            this.featureName = featureName
            this.itemType = itemType
            this.itemID = itemId
            this.featureValue = featureValue
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "triggerPoint", message)
                .byteStream().use {
                    return@withContext RecOuterClass.TriggerPointReply.parseFrom(it)
                }
        }

    }

    suspend fun 推荐反馈上报(
        recommendStatus: Int,
        itemId: Long,
        recommendId: Long,
        originType: Int,
    ): RecOuterClass.RecommendFeedbackReply {

        // itemId and recommendId are both Long, so a caller that swaps them positionally still
        // compiles; the named setters here keep each in its own field.
        val message = RecOuterClass.RecommendFeedbackRequest.newBuilder().apply {
            this.itemID = itemId
            this.recommendID = recommendId
            this.recommendStatus = recommendStatus
            this.originType = originType
        }.build().toByteArray()

        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "recommendFeedback", message).byteStream().use {
                return@withContext RecOuterClass.RecommendFeedbackReply.parseFrom(it)
            }
        }

    }

    /**
     * Paged query: status and pageNum are forwarded unchanged, with no range check on either.
     */
    suspend fun 查询分析消息列表(status: Int, pageNum: Int): RecOuterClass.PageAnalyseMessageReply {
        val message = RecOuterClass.PageAnalyseMessageRequest.newBuilder().apply {
            this.pageNum = pageNum
            this.status = status
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "pageAnalyseMessage", message).byteStream().use {
                return@withContext RecOuterClass.PageAnalyseMessageReply.parseFrom(it)
            }
        }
    }

    /**
     * 查询点赞信息
     */
    suspend fun 查询点赞消息列表(status: Int, pageNum: Int): RecOuterClass.PageLikeMessageReply {
        val message = RecOuterClass.PageLikeMessageRequest.newBuilder().apply {
            this.pageNum = pageNum
            this.status = status
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "pageLikeMessage", message).byteStream().use {
                return@withContext RecOuterClass.PageLikeMessageReply.parseFrom(it)
            }
        }
    }

    suspend fun 查询采书消息列表(status: Int, pageNum: Int): RecOuterClass.PageTendMessageReply {
        val message = RecOuterClass.PageTendMessageRequest.newBuilder().apply {
            this.pageNum = pageNum
            this.status = status
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "pageTendMessage", message).byteStream().use {
                return@withContext RecOuterClass.PageTendMessageReply.parseFrom(it)
            }
        }

    }

    /**
     * duration, eventTime and eventOrigin are strings and pass through without formatting or
     * validation.
     */
    suspend fun 用户行为上报(
        eventType: Int,
        itemType: Int,
        itemId: Long,
        duration: String,
        eventTime: String,
        eventOrigin: String,
    ): RecOuterClass.ReportBehaveReply {
        val message = RecOuterClass.ReportBehaveRequest.newBuilder().apply {
            this.eventType = eventType
            this.itemType = itemType
            this.itemID = itemId
            this.duration = duration
            this.eventTime = eventTime
            this.eventOrigin = eventOrigin
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "reportBehave", message).byteStream().use {
                return@withContext RecOuterClass.ReportBehaveReply.parseFrom(it)
            }
        }
    }

    /**
     * Unlike the other paged queries, pageNum comes before status here; both are Int, so
     * positional callers that swap them still compile and send the wrong values.
     */
    suspend fun 获取内容消息(pageNum: Int, status: Int): RecOuterClass.QueryContentMessageReply {
        val message = RecOuterClass.QueryContentMessageRequest.newBuilder().apply {
            this.pageNum = pageNum
            this.status = status
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "queryContentMessage", message).byteStream().use {
                return@withContext RecOuterClass.QueryContentMessageReply.parseFrom(it)
            }
        }
    }

    /**
     * This request carries no paging, only three time strings copied verbatim into the request's
     * lastTime fields.
     */
    suspend fun 获取数量消息(lastTimeTend: String, lastTimeLike: String, lastTimeAnalyse: String): RecOuterClass.QueryNumMessageReply {
        val message = RecOuterClass.QueryNumMessageRequest.newBuilder().apply {
            this.lastTimeTend = lastTimeTend
            this.lastTimeLike = lastTimeLike
            this.lastTimeAnalyse = lastTimeAnalyse
        }.build().toByteArray()
        return withContext(Dispatchers.IO) {
            FuyouInvoke.post(baseUrl + "queryNumMessage", message).byteStream().use {
                return@withContext RecOuterClass.QueryNumMessageReply.parseFrom(it)
            }
        }
    }
}
