/*
 * Drawable.Callback for a DrawablePainter. Invalidation increments the painter's b counter and
 * recomputes c from a, while schedule and unschedule calls post or remove runnables on the handler
 * held by e.a.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable

internal class b internal constructor(
  @JvmField val a: DrawablePainter,
) : Drawable.Callback {

  override fun invalidateDrawable(drawable: Drawable) {
    a.b.value = a.b.value + 1
    a.c.value = e.a(a.a)
  }

  override fun scheduleDrawable(drawable: Drawable, action: Runnable, time: Long) {
    e.a.value.postAtTime(action, time)
  }

  override fun unscheduleDrawable(drawable: Drawable, action: Runnable) {
    e.a.value.removeCallbacks(action)
  }
}
