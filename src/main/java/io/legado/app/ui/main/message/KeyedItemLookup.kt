/*
 * Exposes a per-item key function as an index-to-key function over one list.
 */
package io.legado.app.ui.main.message

/** 按下标取条目的key。 */
private class KeyedItemLookup<T>(
  private val key: (T) -> Any?,
  private val items: List<T>
) : (Int) -> Any? {
  override fun invoke(i: Int): Any? {
    return key(items[i])
  }
}
