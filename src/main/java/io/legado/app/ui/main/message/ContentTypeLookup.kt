/*
 * Exposes a per-item content-type function as an index lookup over one list.
 */
package io.legado.app.ui.main.message

private class ContentTypeLookup<T>(
  private val contentType: (T) -> Any?,
  private val items: List<T>
) : (Int) -> Any? {
  override fun invoke(i: Int): Any? {
    return contentType(items[i])
  }
}
