/*
 * Singleton function that maps every item to a null key.
 */
package io.legado.app.ui.main.message

/**
 * 对任意条目都返回null。
 */
private object NullKeyMapper : (Any?) -> Nothing? {
  override fun invoke(p1: Any?): Nothing? {
    return null
  }
}
