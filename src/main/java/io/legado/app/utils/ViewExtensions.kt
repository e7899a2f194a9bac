package io.legado.app.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** Long presses are consumed, so they do nothing. */
fun View.disableLongClick() {
    setOnLongClickListener { true }
}

fun TextView.setHtml(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/** Colours the glow shown when the list is pulled past its ends. */
fun RecyclerView.setEdgeEffectColor(color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int) =
            EdgeEffect(view.context).apply { this.color = color }
    }
}

/** Colours the search text and hint. */
fun SearchView.applyTint(color: Int) {
    findViewById<TextView>(androidx.appcompat.R.id.search_src_text).run {
        setTextColor(color)
        setHintTextColor(color)
    }
}
