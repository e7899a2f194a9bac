/*
 * Maps a list position to its item, then to that item's content type.
 */
package io.legado.app.ui.main.message

class ContentTypeByIndex(contentType: Function1<Any?, Any?>, items: List<Any?>) : Function1<Int, Any?> {
    private val contentType: Function1<Any?, Any?> = contentType
    private val items: List<Any?> = items
    /**
     * An index outside items throws IndexOutOfBoundsException before contentType runs.
     */
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
