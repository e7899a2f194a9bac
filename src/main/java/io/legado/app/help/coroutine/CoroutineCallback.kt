package io.legado.app.help.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A callback of a [CoroutineTask]; runs [block] in [context], or where the task ends when null. */
class CoroutineCallback<T>(
    val context: CoroutineContext?,
    val block: suspend CoroutineScope.(T) -> Unit
)
