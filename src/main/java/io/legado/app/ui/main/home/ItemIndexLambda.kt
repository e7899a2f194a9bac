package io.legado.app.ui.main.home

// Content type for each list item; every item shares the same (null) type.
class ItemIndexLambda(private val view: List<Any?>) :
    (Int) -> Any? {
    /**
     * An out-of-range index still throws, even though the element is discarded.
     */
    override fun invoke(index: Int): Any? {
        view[index]
        return null
    }
}
