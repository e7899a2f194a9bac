/*
 * Opens WebViewActivity with source verification turned on, pointed at a page served by
 * MockWebServer. The test checks that the page is fetched with the headerMap's User-Agent and
 * loaded into the WebView as data. Choosing the OK menu item then asks the page for its HTML
 * through evaluated JavaScript. The test answers that callback itself, after which the activity
 * must finish and show a 保存成功 toast.
 */
package io.legado.app.ui.browser

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import io.legado.app.ui.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /** A source's check page is fetched with its headers and shown; saving keeps the passed page and closes. */
    @Test
    fun sourceVerificationFetchAndSave() {
        // use shuts the server down when the block ends, even if an assertion fails.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("<html>请验证</html>"))
            val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
                .putExtra("url", server.url("/check").toString())
                .putExtra("sourceOrigin", "https://source.example")
                .putExtra("sourceVerificationEnable", true)
                .putExtra("headerMap", hashMapOf("User-Agent" to "legado"))
            ActivityScenario.launch<WebViewActivity>(intent).onActivity { activity ->
                val web = shadowOf(activity.binding.webView)
                // Robolectric's shadow WebView records loadDataWithBaseURL calls, so the fetched
                // body is read back from there.
                waitUntil { web.lastLoadDataWithBaseURL != null }
                assertEquals("<html>请验证</html>", web.lastLoadDataWithBaseURL.data)
                assertEquals("legado", server.takeRequest().getHeader("User-Agent"))

                shadowOf(activity).clickMenuItem(R.id.menu_ok)
                // The value is passed as a JSON-quoted string, the form evaluateJavascript hands
                // to its callback.
                web.lastEvaluatedJavascriptCallback.onReceiveValue("\"<html>已通过</html>\"")
                waitUntil { activity.isFinishing }
                assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            }
        }
    }
}
