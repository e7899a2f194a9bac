package io.legado.app.ui.main.home

/**
 * Its only effect is to bounds-check the index.
 */
class ItemLookupLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    // Content type lookup: the item is read, but no content type is given
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, although null is always returned.
        items[index]
        return null
    }
}
