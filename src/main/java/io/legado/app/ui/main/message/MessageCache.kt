package io.legado.app.ui.main.message

import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.RecApi
import io.legado.app.utils.TimeUtils
import java.util.Date

/** The kinds of message that are marked read one by one. */
enum class TargetType { Analyse, Like, Tend, ContentReply }

/** The message lists of the message home. */
enum class MessageType { TendAll, LikeAll, AnalyseAll, ContentAll }

/** A content message's reply type: 1 answers the user's review, 2 (FeelComment) a comment of theirs. */
enum class ReplyType(val type: Int) { FeelComment(2) }

/**
 * The key a list's read state is kept under. For the three counted lists it is the preference that
 * holds the time the list was last opened, which the unread count is asked with.
 */
fun getMessageTypeString(type: MessageType): String = when (type) {
    MessageType.TendAll -> RecApi.LAST_TENDER_MESSATE_TIME_TAG
    MessageType.LikeAll -> RecApi.LAST_LIKE_MESSATE_TIME_TAG
    MessageType.AnalyseAll -> RecApi.LAST_ANALYSE_MESSATE_TIME_TAG
    MessageType.ContentAll -> TargetType.ContentReply.name
}

/** The messages the user has read, kept in the preferences. */
object MessageCache {

    private fun readIds(key: String): Set<String> = AppConfig.prefs.getStringSet(key, null) ?: emptySet()

    fun addReadMessage(target: String, messageId: Long) {
        AppConfig.edit().putStringSet(target, readIds(target) + messageId.toString()).apply()
    }

    fun addReadMessage(target: TargetType, messageId: Long) = addReadMessage(target.name, messageId)

    fun addReadTendMessage(tendId: Long) = addReadMessage(TargetType.Tend, tendId)

    fun addReadAnalyseMessage(anaId: Long) = addReadMessage(TargetType.Analyse, anaId)

    fun isRead(target: TargetType, messageId: Long) = messageId.toString() in readIds(target.name)

    /** The list of [target] kept under [key] is read up to now, so its unread count starts again. */
    fun setRead(target: TargetType, key: String) {
        AppConfig.edit().putString(key, TimeUtils.formatDate(Date())).apply()
    }
}
