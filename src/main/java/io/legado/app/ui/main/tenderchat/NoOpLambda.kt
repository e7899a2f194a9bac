/*
 * A shared function object that ignores its argument and always returns null.
 */
package io.legado.app.ui.main.tenderchat

internal object NoOpLambda : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
