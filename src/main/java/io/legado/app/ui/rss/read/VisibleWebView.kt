package io.legado.app.ui.rss.read

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the browser and reading screens. */
class VisibleWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
