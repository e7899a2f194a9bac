package io.legado.app.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** A book cover. */
class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Loads the cover at [path]; the book's [name] and [author] are not drawn. */
    fun load(path: String?, name: String?, author: String?) {
        Glide.with(this).load(path).into(this)
    }
}
