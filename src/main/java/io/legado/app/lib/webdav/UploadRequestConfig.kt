package io.legado.app.lib.webdav

import okhttp3.Request
import okhttp3.RequestBody

/** Sets up the upload (PUT) of [body] to [path]. */
object UploadRequestConfig {
    @JvmStatic
    fun apply(path: String, body: RequestBody, builder: Request.Builder): Request.Builder =
        builder.url(path).put(body)
}
