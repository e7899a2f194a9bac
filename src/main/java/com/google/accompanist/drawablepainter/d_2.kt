/*
 * Factory that creates a new Handler on the main looper each time it is invoked.
 */
package com.google.accompanist.drawablepainter

import android.os.Handler
import android.os.Looper

internal object d_2 : () -> Handler {
  override fun invoke(): Handler {
    return Handler(Looper.getMainLooper())
  }
}
