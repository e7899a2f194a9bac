// Stand-in backend: rec/v1/*. Stores recommend-feedback reports; a behaviour report of event type 2 is
// a like of an item (item type 1 feel, 4 analysis, 5 comment, 6 reply). Keeps the messages the other calls leave for a
// user (likes, comments and replies to their content, tends of the books they provided, analyses with their tend
// sources), counts them since the times the app sends, and pages them, newest first.
package backend

import com.google.protobuf.Message
import io.legado.app.api.rec.RecOuterClass.*

class Rec(private val b: Backend) {
    private class Note(val to: String, val time: String, val message: Message)

    private val feedback = ArrayList<Pair<String, RecommendFeedbackRequest>>()

    /** Likes, as "uid itemType itemId". */
    private val likes = LinkedHashSet<String>()
    private val notes = ArrayList<Note>()

    fun likes(itemType: Int, itemId: Long) = likes.count { it.endsWith(" $itemType $itemId") }

    fun liked(itemType: Int, itemId: Long) = "${b.me.uid} $itemType $itemId" in likes

    /** Whether the caller has given feedback on the recommended feel [feelId]. */
    fun judged(feelId: Long) = feedback.any { it.first == b.me.uid && it.second.itemID == feelId }

    /** Leaves [message] for user [to], unless the caller acts on their own content. */
    fun notify(to: String, message: Message) {
        if (to != b.me.uid) notes += Note(to, b.now(), message)
    }

    private inline fun <reified T : Message> mine(): List<T> =
        notes.filter { it.to == b.me.uid && it.message is T }.map { it.message as T }.reversed()

    private inline fun <reified T : Message> since(time: String) =
        notes.count { it.to == b.me.uid && it.message is T && it.time > time }

    init {
        b.on("rec/v1/reportBehave", ReportBehaveRequest.parser(), ReportBehaveReply.getDefaultInstance()) { r ->
            if (r.eventType == 2 && !liked(r.itemType, r.itemID)) {
                val (owner, message) = b.tend.likeTarget(r.itemType, r.itemID) ?: throw Fail(1, "内容不存在")
                likes += "${b.me.uid} ${r.itemType} ${r.itemID}"
                notify(owner, message.setID(b.id()).setLikeId(b.id()).setUserName(b.me.name).setUserAvatar(b.me.avatar)
                    .setEventTime(r.eventTime).setItemType(r.itemType).setItemID(r.itemID)
                    .setLikeCount(likes(r.itemType, r.itemID)).setLikeTime(b.now()).build())
            }
            Unit
        }
        b.on("rec/v1/recommendFeedback", RecommendFeedbackRequest.parser(), RecommendFeedbackReply.getDefaultInstance()) { r ->
            feedback += b.me.uid to r
            Unit
        }
        b.on("rec/v1/queryNumMessage", QueryNumMessageRequest.parser(), QueryNumMessageReply.getDefaultInstance()) { r ->
            QueryNumMessageResponse.newBuilder().setTendNum(since<TendMessage>(r.lastTimeTend))
                .setLikeNum(since<LikeMessage>(r.lastTimeLike)).setAnalyseNum(since<AnalyseMessage>(r.lastTimeAnalyse))
                .setContentNum(mine<ContentMessage>().size).build()
        }
        b.on("rec/v1/queryContentMessage", QueryContentMessageRequest.parser(), QueryContentMessageReply.getDefaultInstance()) { r ->
            mine<ContentMessage>().page(r.pageNum, 20)
        }
        b.on("rec/v1/pageLikeMessage", PageLikeMessageRequest.parser(), PageLikeMessageReply.getDefaultInstance()) { r ->
            mine<LikeMessage>().page(r.pageNum, 20)
        }
        b.on("rec/v1/pageTendMessage", PageTendMessageRequest.parser(), PageTendMessageReply.getDefaultInstance()) { r ->
            mine<TendMessage>().page(r.pageNum, 20)
        }
        b.on("rec/v1/pageAnalyseMessage", PageAnalyseMessageRequest.parser(), PageAnalyseMessageReply.getDefaultInstance()) { r ->
            mine<AnalyseMessage>().page(r.pageNum, 20)
        }
    }
}
