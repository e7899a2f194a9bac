package io.legado.app.ui.browser

import android.app.Application
import android.content.Intent
import io.legado.app.base.BaseViewModel
import io.legado.app.help.CacheManager

/**
 * The page of a web view screen. For a source's verification (extra "sourceVerificationEnable") the
 * page is fetched first and kept, under "<sourceOrigin>_verificationResult", until the user saves the
 * page as they have it after passing the check.
 */
class WebViewModel(application: Application) : BaseViewModel(application) {

    var baseUrl = ""
    var html: String? = null
    var headerMap: HashMap<String, String>? = null
    var sourceOrigin = ""
    var sourceVerificationEnable = false

    @Suppress("UNCHECKED_CAST")
    fun initData(intent: Intent, success: () -> Unit) {
        baseUrl = intent.getStringExtra("url").orEmpty()
        sourceOrigin = intent.getStringExtra("sourceOrigin").orEmpty()
        sourceVerificationEnable = intent.getBooleanExtra("sourceVerificationEnable", false)
        headerMap = intent.getSerializableExtra("headerMap") as? HashMap<String, String>
        execute { LoadVerificationCoroutine(this@WebViewModel, intent)(this) }
            .onSuccess { InvokeSuccessCoroutine(success)(this, it) }
    }

    fun saveVerificationResult(html: String, success: () -> Unit) {
        execute { CacheManager.putMemory("${sourceOrigin}_verificationResult", html) }.onSuccess {
            SaveSuccessCoroutine(this@WebViewModel)(this, it)
            success()
        }
    }
}
