package io.legado.app.help.http

import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /** The shared client, going through [proxy] if one is given. */
    fun createClient(proxy: Proxy?): OkHttpClient =
        if (proxy == null) client else client.newBuilder().proxy(proxy).build()
}
