/*
 * Factory that builds a new b callback bound to the given painter on every call.
 */
package com.google.accompanist.drawablepainter

internal class c_2(
  private val painter: DrawablePainter,
) : () -> b {
  override fun invoke(): b {
    return b(painter)
  }
}
