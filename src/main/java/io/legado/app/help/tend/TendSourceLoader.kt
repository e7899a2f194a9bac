/*
 * Gets source records from the remote API and keeps copies in the local database. fetchSourceInfo
 * always calls the API and returns the remote data, while getOrFetchSource returns a stored row
 * when one exists and calls the API only when it does not. After a successful reply, both store
 * the row through the same DAO. On an error reply, both post the reply message to MessageStore and
 * return a placeholder instead of throwing.
 */
package io.legado.app.help.tend

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.TendSource
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore

/**
 * 采源信息加载器
 * 从API获取采源信息，优先从本地数据库读取
 */
object TendSourceLoader {

    /**
     * 从API获取采源信息并保存到数据库
     * 本地已有时只更新统计数
     */
    suspend fun fetchSourceInfo(sourceId: Int): TendOuterClass.SourceInfo {
        val reply = TendApi.根据采源ID获取采源信息(sourceId)

        return if (!reply.hasError()) {
            // 保存到数据库
            val source = appDb.tendSourceDao.getSource(sourceId)?.apply {
                // For an existing row only the four counters are refreshed, so the name, avatar
                // and other stored fields keep their saved values.
                numFeel = reply.data.numFeel
                numLike = reply.data.numLike
                numAnalyse = reply.data.numAnalyse
                numTender = reply.data.numTender
            }
                ?: TendSource(
                    reply.data.id,
                    reply.data.name,
                    reply.data.avatar,
                    reply.data.type,
                    reply.data.aiType,
                    reply.data.numLike,
                    reply.data.numFeel,
                    reply.data.numAnalyse,
                    reply.data.numTender,
                    reply.data.instruction,
                    reply.data.uid,
                    reply.data.userName,
                    reply.data.userAvatar,
                    reply.data.createTime,
                    0
                )

            appDb.tendSourceDao.insert(source)
            reply.data
        } else {
            MessageStore.post(reply.msg)
            // The placeholder has only its name set, so callers get an object back even when the
            // request failed.
            TendOuterClass.SourceInfo.newBuilder().setName("未知").build()
        }
    }

    /**
     * 获取采源信息（优先从数据库，没有时从API获取）
     */
    suspend fun getOrFetchSource(sourceId: Int): TendSource {
        // 先尝试从数据库获取
        appDb.tendSourceDao.getSource(sourceId)?.let {
            // A stored row is returned without contacting the API, so its counters stay as last
            // saved until fetchSourceInfo runs.
            return it
        }

        // 数据库没有，从API获取
        val reply = TendApi.根据采源ID获取采源信息(sourceId)

        return if (!reply.hasError()) {
            val source = TendSource(
                reply.data.id,
                reply.data.name,
                reply.data.avatar,
                reply.data.type,
                reply.data.aiType,
                reply.data.numLike,
                reply.data.numFeel,
                reply.data.numAnalyse,
                reply.data.numTender,
                reply.data.instruction,
                reply.data.uid,
                reply.data.userName,
                reply.data.userAvatar,
                reply.data.createTime,
                0
            )
            appDb.tendSourceDao.insert(source)
            source
        } else {
            // The returned object carries the requested id and an empty name, not null.
            MessageStore.post(reply.msg)
            // 返回空对象
            TendSource(sourceId, "")
        }
    }

}
