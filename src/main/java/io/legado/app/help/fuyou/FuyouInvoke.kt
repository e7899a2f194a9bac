/*
 * Sends protobuf POST requests to the configured backend and turns failed responses into
 * FySysException. The post method adds a cached bearer JWT that getValidToken returns or
 * refreshes. Refreshes run under a mutex, and a shared deferred lets other waiters receive the
 * same new token. A 401 or 407 answer clears the cache, forces one refresh and resends the request
 * once. whitePost sends without a token. For both, a 404 or a parsed Errors.Error message becomes
 * the exception text.
 */
package io.legado.app.help.fuyou

import com.auth0.android.jwt.JWT
import io.legado.app.api.common.fyerrors.Errors
import io.legado.app.exception.FySysException
import io.legado.app.help.config.AppConfig
import io.legado.app.help.http.HttpClientFactory
import io.legado.app.help.http.HttpRequestHelper
import io.legado.app.utils.LogUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import okhttp3.ResponseBody
import java.util.Date
import java.util.UUID

object FuyouInvoke {

    /** access token 缓存 */
    @Volatile
    private var accessToken: String? = null
    /**
     * A getter, so each request reads AppConfig again and a changed backend URL applies to the
     * next call.
     */
    private val httpUrl get() = AppConfig.backendUrl
    private val mutex = Mutex()
    /**
     * Set and cleared only while the mutex is held, so at most one refresh is recorded at a time.
     */
    private var refreshDeferred: CompletableDeferred<String>? = null

    // 版本类型
    private val versionType = "2"

    /**
     * The URL is plain string concatenation of base and path, so the two must join correctly
     * without help. A fresh RequestId is made per call.
     */
    private fun buildWhitePostRequest(url: String, requestBody: ByteArray, builder: Request.Builder) {
        val requestId: String = UUID.randomUUID().toString()
        builder.header("RequestId", requestId)
        builder.header("VersionType", versionType)
        builder.url(httpUrl + url)
        builder.addHeader("Accept", "application/proto")
        HttpRequestHelper.setBody(builder, requestBody)
    }

    /**
     * Caller headers are applied first, then Accept is added on top of them.
     */
    private fun buildPostRequest(headers: HashMap<String, String>, url: String, requestBody: ByteArray, builder: Request.Builder) {
        HttpRequestHelper.applyHeaders(builder, headers)
        builder.addHeader("Accept", "application/proto")
        builder.url(httpUrl + url)
        HttpRequestHelper.setBody(builder, requestBody)
    }

    /**
     * Builds the retry request the same way as buildPostRequest, from the retry headers.
     */
    private fun buildPostRequestAlt(headers: HashMap<String, String>, url: String, requestBody: ByteArray, builder: Request.Builder) {
        HttpRequestHelper.applyHeaders(builder, headers)
        builder.addHeader("Accept", "application/proto")
        builder.url(httpUrl + url)
        HttpRequestHelper.setBody(builder, requestBody)
    }

    /**
     * 获取有效的 token，带并发锁防止重复刷新
     */
    private suspend fun getValidToken(forceRefresh: Boolean = false): String {
        // 1. 快速路径：无锁读取缓存
        if (!forceRefresh) {
            val cached = accessToken
            if (cached != null && isTokenValid(cached)) return cached
        }

        // 2. 慢路径：加锁检查 + 刷新
        return mutex.withLock {
            // double-check：拿锁后再查一次，可能另一个协程已刷新好
            if (!forceRefresh) {
                val recheck = accessToken
                if (recheck != null && isTokenValid(recheck)) return@withLock recheck
            }

            // 3. 先查有没有正在飞的刷新
            refreshDeferred?.let {
                return@withLock it.await()
            }

            // 4. 没人在刷，我来刷，并挂个 deferred 给后来的人
            val deferred = CompletableDeferred<String>()
            refreshDeferred = deferred
            try {
                // If no token arrives within 30 seconds, withTimeout throws. The catch below then
                // clears the cache and fails the deferred.
                val token = withTimeout(30000L) {
                    ReadUserApi.refreshToken()
                }

                // 先设缓存，再完成 deferred
                check(isTokenValid(token)) { "Invalid token after refresh" }
                accessToken = token
                deferred.complete(token)

                token
            } catch (e: Exception) {
                // Drops any stale cached token so the fast path cannot hand it out after a failed
                // refresh.
                clearToken()
                deferred.completeExceptionally(e)
                throw e
            } finally {
                // Runs on success and failure, so the next forced refresh starts a new request
                // instead of reusing a finished deferred.
                refreshDeferred = null
            }
        }
    }

    fun clearToken() {
        accessToken = null
    }

    /**
     * Valid only if the expiry is more than 60 seconds away. For example, a token expiring in 30
     * seconds returns false and is refreshed early. A token with no exp claim also returns false.
     */
    fun isTokenValid(token: String): Boolean {
        if (token.isBlank()) return false
        return JWT(token).expiresAt?.after(Date(System.currentTimeMillis() + 60000)) ?: false
    }

    /**
     * 主调用函数：
     * - 第一次使用缓存 token（读无锁）
     * - 如果 401/407，自动强制刷新一次并重试
     */
    suspend fun post(url: String, message: ByteArray): ResponseBody {
        try {
            // If getting the token fails with anything other than FySysException, the generic
            // catch reports it as 请求异常.
            val token = getValidToken()
            val headers = HashMap<String, String>()
            val uuid = UUID.randomUUID().toString()
            headers["Authorization"] = "Bearer $token"
            headers["RequestId"] = uuid
            headers["VersionType"] = versionType

            LogUtils.logInfo("post蜉蝣", "$url 请求：$uuid")

            // 第一次请求
            var resR = HttpRequestHelper.newCallResponse(HttpClientFactory.createClient(null), 0) {
                buildPostRequest(headers, url, message, this)
            }
            if (resR.isSuccessful) {
                // The body is returned open, so the caller owns it and must close it.
                return resR.body!!
            }

            // 如果 401/407，清 token 并强制刷新后重试
            if (resR.code == 401 || resR.code == 407) {
                clearToken()
                resR.close()

                val retryToken = getValidToken(forceRefresh = true)

                val retryHeaders = HashMap<String, String>()
                retryHeaders["Authorization"] = "Bearer $retryToken"
                retryHeaders["RequestId"] = UUID.randomUUID().toString()
                retryHeaders["VersionType"] = versionType

                val retryResponse = HttpRequestHelper.newCallResponse(HttpClientFactory.createClient(null), 0) {
                    buildPostRequestAlt(retryHeaders, url, message, this)
                }

                if (retryResponse.isSuccessful) {
                    return retryResponse.body!!
                }
                resR = retryResponse
            }

            // A 404 gets a fixed message, and its body is not parsed.
            if (resR.code == 404) {
                resR.close()
                throw FySysException("服务异常")
            }

            // Reading and parsing the stream blocks, so it runs on the IO dispatcher. The use
            // block closes the stream afterwards.
            val err: Errors.Error = withContext(Dispatchers.IO) {
                resR.body!!.byteStream().use(Errors.Error::parseFrom)
            }
            throw FySysException(err.message)

        } catch (e: FySysException) {
            throw e
        } catch (e: Exception) {
            // A cancelled caller gets its cancellation back; a refresh timeout is a failure.
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            throw FySysException("请求异常")
        }
    }

    /**
     * 不带 token 的 post，比如登录/注册
     */
    suspend fun whitePost(message: ByteArray, url: String): ResponseBody {
        try {
            val resR = HttpRequestHelper.newCallResponse(HttpClientFactory.createClient(null), 0) {
                buildWhitePostRequest(url, message, this)
            }
            if (resR.isSuccessful) {
                return resR.body!!
            } else {
                // The same 404 and error-body handling as post, but without a token refresh or
                // retry.
                if (resR.code == 404) {
                    resR.close()
                    throw FySysException("服务异常")
                }
                val error: Errors.Error = withContext(Dispatchers.IO) {
                    resR.body!!.byteStream().use(Errors.Error::parseFrom)
                }
                throw FySysException(error.message)
            }
        } catch (e: FySysException) {
            throw e
        } catch (e: Exception) {
            // Lets a cancelled caller get its cancellation back instead of 登录异常.
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            throw FySysException("登录异常")
        }
    }

    /**
     * Clears the stored uid and the cached token. The next post will then have to refresh.
     */
    fun 清空登录态() {
        AppConfig.uid = ""
        accessToken = null
    }
}
