/*
 * Shows a web page in a WebView and, when source verification is on, offers a menu item that saves
 * the page's current HTML and closes. WebViewModel reads the intent and decides what to load; the
 * page is loaded once initData succeeds.
 */
package io.legado.app.ui.browser

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.activity.viewModels
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.databinding.ActivityWebViewBinding
import io.legado.app.utils.GSON
import io.legado.app.utils.viewbindingdelegate.viewBinding

/**
 * Shows the page of the extra "url" titled "title". For a source's verification its menu saves the
 * page as it stands and closes the screen.
 */
class WebViewActivity : VMBaseActivity<ActivityWebViewBinding, WebViewModel>() {

    override val binding by viewBinding(ActivityWebViewBinding::inflate)
    override val viewModel by viewModels<WebViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        supportActionBar?.title = intent.getStringExtra("title")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        viewModel.initData(intent) {
            val html = viewModel.html
            // Prefetched HTML is loaded with baseUrl as its base, so relative links resolve, and
            // also as its history url. Otherwise the url is loaded with the intent's headers, or
            // with none.
            if (html != null) {
                binding.webView.loadDataWithBaseURL(viewModel.baseUrl, html, "text/html", "utf-8", viewModel.baseUrl)
            } else {
                binding.webView.loadUrl(viewModel.baseUrl, viewModel.headerMap.orEmpty())
            }
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.sourceVerificationEnable) menuInflater.inflate(R.menu.web_view, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_ok) {
            binding.webView.evaluateJavascript("document.documentElement.outerHTML") {
                // evaluateJavascript returns its result as a JSON string literal, so Gson unquotes
                // and unescapes it before it is saved.
                viewModel.saveVerificationResult(GSON.fromJson(it, String::class.java)) { finish() }
            }
        }
        return super.onCompatOptionsItemSelected(item)
    }
}
