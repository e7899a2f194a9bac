package io.legado.app.lib.webdav

import okhttp3.Request
import okhttp3.RequestBody

/** Sets up a PROPFIND of [path] asking with [body]. */
object PropRequestConfig {
    @JvmStatic
    fun apply(path: String, body: RequestBody, builder: Request.Builder): Request.Builder =
        builder.url(path).method("PROPFIND", body)
}
