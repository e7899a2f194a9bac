/*
 * Downloads the intent's "url" without a WebView, using the book source found by the view model's
 * origin and its headers. It then keeps the body on the view model and in the memory cache under
 * "<origin>_verificationResult". Does nothing unless source verification is enabled.
 */
package io.legado.app.ui.browser

import android.content.Intent
import io.legado.app.data.appDb
import io.legado.app.help.CacheManager
import io.legado.app.model.analyzeRule.AnalyzeUrl
import kotlinx.coroutines.CoroutineScope

/**
 * WebViewModel 的加载验证逻辑 Coroutine
 */
class LoadVerificationCoroutine(
    private val viewModel: WebViewModel,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.sourceVerificationEnable) return
        
        // Throws if the intent lacks a "url" extra.
        val url = intent.getStringExtra("url")!!
        val source = appDb.bookSourceDao.getBookSource(viewModel.sourceOrigin)
        
        val key = "${viewModel.sourceOrigin}_verificationResult"
        
        AnalyzeUrl(
            mUrl = url,
            source = source,
            headerMapF = viewModel.headerMap
        ).getStrResponseAwait(useWebView = false).also {
            viewModel.html = it.body
            CacheManager.putMemory(key, viewModel.html ?: "")
        }
    }
}
