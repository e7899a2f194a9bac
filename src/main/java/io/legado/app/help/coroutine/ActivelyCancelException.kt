/*
 * Subtype of CancellationException, so coroutines treat it as cancellation while its type stays
 * distinct.
 */
package io.legado.app.help.coroutine

import java.util.concurrent.CancellationException

class ActivelyCancelException : CancellationException()
