package io.legado.app.help.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object HttpRequestHelper {

    private val protoType = "application/proto".toMediaType()

    /** Runs the request that [build] describes; a failed connection is tried again up to [retry] times. */
    suspend fun newCallResponse(client: OkHttpClient, retry: Int, build: Request.Builder.() -> Unit): Response {
        val request = Request.Builder().apply(build).build()
        return withContext(Dispatchers.IO) {
            var attempt = 0
            var response: Response? = null
            while (response == null) {
                try {
                    response = client.newCall(request).execute()
                } catch (e: IOException) {
                    if (attempt++ >= retry) throw e
                }
            }
            response
        }
    }

    fun setBody(builder: Request.Builder, body: ByteArray) {
        builder.post(body.toRequestBody(protoType))
    }

    fun applyHeaders(builder: Request.Builder, headers: Map<String, String>) {
        headers.forEach { (name, value) -> builder.header(name, value) }
    }
}
