package coil3

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * An [Image] that wraps an Android [Drawable].
 */
class DrawableImage(val drawable: Drawable) : Image {

    /**
     * The value is width × 4 × height computed in Long, so large images cannot overflow Int. For
     * example, 100 and 50 give 20,000 before coerceAtLeast(0).
     */
    override val size: Long
        get() = (coil3.util.l_2.b(drawable) * 4L * coil3.util.l_2.a(drawable)).coerceAtLeast(0L)

    override val width: Int
        get() = coil3.util.l_2.b(drawable)

    override val height: Int
        get() = coil3.util.l_2.a(drawable)

    override val shareable: Boolean
        get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false
        return drawable == other.drawable
    }

    /**
     * The hash mixes in the constant shareable flag, and it stays consistent with equals, which
     * compares only the drawable.
     */
    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=false)"
    }
}
