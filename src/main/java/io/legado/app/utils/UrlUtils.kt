package io.legado.app.utils

import java.net.URI

object UrlUtils {

    /** The host of [url], or null when it has none or doesn't parse. */
    @JvmStatic
    fun getHost(url: String): String? = runCatching { URI(url.trim()).host }.getOrNull()
}
