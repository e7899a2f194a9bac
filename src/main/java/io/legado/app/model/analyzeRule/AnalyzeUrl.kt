package io.legado.app.model.analyzeRule

import io.legado.app.data.entities.BookSource
import io.legado.app.help.http.HttpClientFactory
import io.legado.app.help.http.HttpRequestHelper

/** A request to [mUrl] on behalf of [source], sent with the headers [headerMapF]. */
class AnalyzeUrl(
    private val mUrl: String,
    private val source: BookSource? = null,
    private val headerMapF: Map<String, String>? = null,
) {

    /**
     * The page's text. With [useWebView] the page is meant to be rendered by a WebView first; there is
     * none here, so the text is the HTTP body either way.
     */
    suspend fun getStrResponseAwait(useWebView: Boolean = true): StrResponse {
        val response = HttpRequestHelper.newCallResponse(HttpClientFactory.createClient(null), 1) {
            url(mUrl)
            headerMapF?.let { HttpRequestHelper.applyHeaders(this, it) }
        }
        return response.use { StrResponse(it.request.url.toString(), it.body?.string()) }
    }
}
