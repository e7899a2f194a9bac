/*
 * Shared stateless function that ignores its argument and returns null.
 */
package io.legado.app.ui.main.home

object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(input: Any?): Nothing? = null
}
