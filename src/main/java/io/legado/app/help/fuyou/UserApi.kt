/*
 * Builds protobuf requests for update reporting and update checks and posts them through
 * FuyouInvoke.whitePost under the user/v1/ path. 检查系统更新 calls 获取系统更新 and throws when the reply has
 * an error or offers no newer version; otherwise it maps the reply data to UpdateInfo. Reporting
 * is started as a CoroutineTask, so the caller does not suspend.
 */
package io.legado.app.help.fuyou

import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.api.user.User
import io.legado.app.exception.NoStackTraceException
import io.legado.app.help.UpdateInfo
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserApi {

    private const val baseUrl = "user/v1/"

    fun 上报系统更新(Status: Int, VersionTag: String) {
        // The report is not awaited; the task's delay property is set to 10000 ms once async
        // returns.
        CoroutineTask.async{
            val sbUpdate = User.ReportUserUpdateRequest.newBuilder()
                .setStatus(Status)
                .setVersionTag(VersionTag)
                .setUid(AppConfig.uid)
                .build().toByteArray()
            FuyouInvoke.whitePost(sbUpdate, "${baseUrl}reportUserUpdate")
        }.delay = 10000L
    }

    /**
     * 有新版本时返回更新信息，否则抛出异常
     */
    suspend fun 检查系统更新(): UpdateInfo {
        val reply = 获取系统更新()
        if (reply.hasError()) {
            throw NoStackTraceException("获取新版本出错")
        }
        // Throws unless data is present, id is positive, and the tag is non-empty and is numerically
        // newer than the running versionName.
        if (reply.data == null || reply.data.id <=0 || reply.data.versionTag == "" || !isNewerVersion(reply.data.versionTag, AppConfig.appInfo.versionName)) {
            throw NoStackTraceException("已是最新版本")
        }
        return UpdateInfo(
            reply.data.versionTag,
            reply.data.updateLog,
            reply.data.downloadUrl,
            reply.data.fileName
        )
    }

    private fun isNewerVersion(tag: String, current: String): Boolean {
        // Digit runs are compared as numbers and the shorter list is padded with zeros, so "3.10"
        // against "3.9" gives 10 > 9 and returns true. "1.2" against "1.2.0" returns false. A run
        // too long for Long counts as 0.
        val a = Regex("\\d+").findAll(tag).map { it.value.toLongOrNull() ?: 0L }.toList()
        val b = Regex("\\d+").findAll(current).map { it.value.toLongOrNull() ?: 0L }.toList()
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return x > y
        }
        return false
    }

    /**
     * 获取系统更新
     */
    suspend fun 获取系统更新(): User.GetUpdateReply {
        val sbUpdate = User.GetUpdateRequest.newBuilder()
            .setVersionType(2)
            .setCurrentVersion(AppConfig.appInfo.versionName)
            .build().toByteArray()
        val body = FuyouInvoke.whitePost(sbUpdate, "${baseUrl}getUpdate")
        // Reading the response stream blocks, so parsing runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            body.parseGetUpdateReply()
        }
    }
}
