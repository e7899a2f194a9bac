package io.legado.app.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.legado.app.R
import io.legado.app.utils.gone
import io.legado.app.utils.visible

/** The footer of a paged list: a spinner while a page loads, else a message. */
class LoadMoreView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val tvText = TextView(context)

    /** False once the list has no more pages; [reset] sets it back. */
    var hasMore = true
        private set

    @JvmField
    var isLoading = false

    init {
        // Never 0 high, so a list can be scrolled to it (which loads the next page) and it clicked.
        minimumHeight = (40 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(tvText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressBar.gone()
    }

    fun startLoad() {
        isLoading = true
        tvText.gone()
        progressBar.visible()
    }

    fun stopLoad() {
        isLoading = false
        progressBar.gone()
    }

    /** Stops loading and shows [message], or nothing when it is null. */
    fun setMessage(message: String?) {
        stopLoad()
        tvText.text = message
        tvText.visible()
    }

    /** There are no more pages: shows [message], or the no-more text when it is null. */
    fun noMore(message: String? = null) {
        hasMore = false
        setMessage(message ?: context.getString(R.string.no_more))
    }

    /** A page failed: shows [message]; more pages may still be asked for. */
    fun error(message: String) = setMessage(message)

    fun reset() {
        hasMore = true
        setMessage(null)
    }
}
