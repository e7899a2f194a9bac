package io.legado.app.help

import com.google.gson.reflect.TypeToken
import io.legado.app.data.entities.fuyou.FeelBehave
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.data.entities.fuyou.FyMessageComment
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.help.fuyou.FuyouInvoke
import io.legado.app.utils.GSON
import kotlinx.coroutines.CoroutineScope

/**
 * The backend's REST calls: each posts its arguments as a JSON object to
 * `findbook/v1/<method>` under the backend address, through FuyouInvoke.post (access token,
 * refresh and error replies as for the protobuf calls), and reads the JSON reply.
 */
object FuyouApi {

    private suspend inline fun <reified T> call(method: String, vararg args: Pair<String, Any?>): T {
        val body = FuyouInvoke.post("findbook/v1/$method", GSON.toJson(mapOf(*args)).toByteArray())
        return GSON.fromJson(body.string(), object : TypeToken<T>() {}.type)
    }

    fun publishFindBook(scope: CoroutineScope, findbook: FyFindbook): CoroutineTask<FyFindbook> =
        CoroutineTask.async(scope) { call("publishFindBook", "findbook" to findbook) }

    /** Posts matching [filter]'s labels and readfeelId, newest first. */
    fun queryPageFindBook(
        scope: CoroutineScope, pageNum: Int, pageSize: Int, filter: FyFindbook
    ): CoroutineTask<PageResponse<FyFindbook>> = CoroutineTask.async(scope) {
        call("queryPageFindBook", "pageNum" to pageNum, "pageSize" to pageSize, "filter" to filter)
    }

    /** The answers to the post [findId], oldest first. */
    fun queryPageAnswer(
        scope: CoroutineScope, findId: Int, pageNum: Int, pageSize: Int
    ): CoroutineTask<PageResponse<FyFeel>> = CoroutineTask.async(scope) {
        call("queryPageAnswer", "findId" to findId, "pageNum" to pageNum, "pageSize" to pageSize)
    }

    /** Sends [behave] on an answer; gives the answer with its book and source. */
    fun tenderBook(scope: CoroutineScope, behave: FeelBehave): CoroutineTask<FyFeel> =
        CoroutineTask.async(scope) { call("tenderBook", "behave" to behave) }

    /** Makes [findbook].bestFeelId the post's best answer; only its poster may. */
    fun setBestAnswer(scope: CoroutineScope, findbook: FyFindbook): CoroutineTask<Boolean> =
        CoroutineTask.async(scope) { call("setBestAnswer", "findbook" to findbook) }

    /** How many messages of [type] (5, 1 or 3) came since [lastTime]; all of them when null. */
    fun getMessageNum(scope: CoroutineScope, lastTime: String?, type: Int): CoroutineTask<Int> =
        CoroutineTask.async(scope) { call("getMessageNum", "lastTime" to lastTime, "type" to type) }

    fun queryPageMessage(
        scope: CoroutineScope, pageNum: Int, pageSize: Int
    ): CoroutineTask<PageResponse<FyMessage>> = CoroutineTask.async(scope) {
        call("queryPageMessage", "pageNum" to pageNum, "pageSize" to pageSize)
    }

    fun queryPageMessageLike(
        scope: CoroutineScope, pageNum: Int, pageSize: Int
    ): CoroutineTask<PageResponse<FyMessageComment>> = CoroutineTask.async(scope) {
        call("queryPageMessageLike", "pageNum" to pageNum, "pageSize" to pageSize)
    }

    fun queryPageMessageRead(
        scope: CoroutineScope, pageNum: Int, pageSize: Int
    ): CoroutineTask<PageResponse<FyMessageFeel>> = CoroutineTask.async(scope) {
        call("queryPageMessageRead", "pageNum" to pageNum, "pageSize" to pageSize)
    }

    fun queryPageMessageTender(
        scope: CoroutineScope, pageNum: Int, pageSize: Int
    ): CoroutineTask<PageResponse<FyMessageFeel>> = CoroutineTask.async(scope) {
        call("queryPageMessageTender", "pageNum" to pageNum, "pageSize" to pageSize)
    }
}
