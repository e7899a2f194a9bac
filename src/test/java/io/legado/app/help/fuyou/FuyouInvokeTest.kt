/*
 * Drives FuyouInvoke's request path against a MockWebServer. Each test points AppConfig.backendUrl
 * at the server, sets a refresh token and clears the cached access token, so the first API call
 * must first POST to readUser/v1/refresh and only then send its protobuf request. Replies are
 * served in the order they are enqueued, and takeRequest returns requests in the order they were
 * sent, so tests can check each path, header and body. Covers the normal call, a single retry
 * after 401 and the mapping of error bodies to FySysException.
 */
package io.legado.app.help.fuyou

import android.util.Base64
import io.legado.app.api.common.fyerrors.Errors
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FySysException
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuyouInvokeTest {

    private val server = MockWebServer()

    /**
     * Expiry one hour ahead, in epoch seconds, so every token built here looks unexpired.
     */
    private val exp = System.currentTimeMillis() / 1000 + 3600

    /**
     * Builds an unsigned token whose subject differs by n, so tokens from different refreshes can
     * be told apart in the Authorization header. exp is fixed per instance, so the same n always
     * yields the same string.
     */
    private fun jwt(n: Int): String {
        // URL-safe, unpadded, single-line base64, which is the form each JWT segment takes.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"u$n","exp":$exp}""") + ".sig"
    }

    /**
     * The refresh reply is the protobuf RefreshReply bytes carrying the given access token.
     */
    private fun refreshReply(token: String) = MockResponse().setBody(Buffer().write(
        ReadUserOuterClass.RefreshReply.newBuilder()
            .setData(ReadUserOuterClass.RefreshResponse.newBuilder().setAccessToken(token)).build().toByteArray()))

    /**
     * A page reply holding one source named s1.
     */
    private fun sourcesReply() = MockResponse().setBody(Buffer().write(TendOuterClass.PageSourceReply.newBuilder()
        .setData(TendOuterClass.PageSourceResult.newBuilder().addSourceList(TendOuterClass.SourceInfo.newBuilder().setName("s1")))
        .build().toByteArray()))

    @Before
    fun setUp() {
        server.start()
        AppConfig.backendUrl = server.url("/api/").toString()
        AppConfig.refreshToken = "refresh-1"
        // With no cached token, the first call in every test starts with a refresh.
        FuyouInvoke.clearToken()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun postRefreshesTokenAndSendsHeaders() = runBlocking {
        server.enqueue(refreshReply(jwt(1)))
        server.enqueue(sourcesReply())
        // This single call produces two requests on the server, the refresh and then the page
        // POST.
        val reply = TendApi.查询采源列表(1, 1)
        assertEquals("s1", reply.data.sourceListList.single().name)
        val refresh = server.takeRequest()
        assertEquals("/api/readUser/v1/refresh", refresh.path)
        assertEquals("refresh-1", ReadUserOuterClass.RefreshRequest.parseFrom(refresh.body.readByteArray()).refreshToken)
        val post = server.takeRequest()
        assertEquals("/api/tend/v1/pageSource", post.path)
        assertEquals("Bearer ${jwt(1)}", post.getHeader("Authorization"))
        assertEquals("2", post.getHeader("VersionType"))
        assertEquals("application/proto", post.getHeader("Accept"))
        assertTrue(post.getHeader("RequestId")!!.isNotEmpty())
        // The body is a protobuf PageSourceRequest, here carrying page number 1.
        assertEquals(1, TendOuterClass.PageSourceRequest.parseFrom(post.body.readByteArray()).pageNum)
    }

    @Test
    fun unauthorizedRefreshesOnceAndRetries() = runBlocking {
        server.enqueue(refreshReply(jwt(1)))
        // The first POST is answered with 401. The invoker refreshes once more and retries, so
        // four requests are made: refresh, rejected POST, refresh, POST.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(refreshReply(jwt(2)))
        server.enqueue(sourcesReply())
        assertEquals("s1", TendApi.查询采源列表(1, 1).data.sourceListList.single().name)
        assertEquals(4, server.requestCount)
        // Skips the first refresh and the rejected POST.
        repeat(2) { server.takeRequest() }
        assertEquals("/api/readUser/v1/refresh", server.takeRequest().path)
        // The retry carries the second token, jwt(2).
        assertEquals("Bearer ${jwt(2)}", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun errorBodiesBecomeFySysException() = runBlocking {
        // The error body is an Errors.Error protobuf with code 33 and its message.
        val error = Errors.Error.newBuilder().setCode(33).setMessage("参数错误").build().toByteArray()
        server.enqueue(refreshReply(jwt(1)))
        server.enqueue(MockResponse().setResponseCode(400).setBody(Buffer().write(error)))
        // Only one refresh is queued for two calls, so the second call reuses the cached token.
        // Its 404 has no body.
        server.enqueue(MockResponse().setResponseCode(404))
        // The 400 yields the message from its body. The bodiless 404 yields the fixed fallback
        // text.
        for (expected in listOf("参数错误", "服务异常")) {
            try {
                TendApi.查询采源列表(1, 1)
                fail()
            } catch (e: FySysException) {
                assertEquals(expected, e.message)
            }
        }
    }
}
