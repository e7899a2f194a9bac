package io.legado.app.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] in [context] on [scope], then the success or error callback on the main thread.
 * The task starts on the main thread's next turn, so callbacks, [delay] and [timeoutMillis] set
 * right after creating it still apply.
 */
class CoroutineTask<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        @JvmField
        val defaultScope = MainScope()

        fun <T> async(
            scope: CoroutineScope = defaultScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): CoroutineTask<T> = CoroutineTask(scope, context, block)
    }

    @JvmField
    var successCallback: CoroutineCallback<T>? = null

    @JvmField
    var errorCallback: CoroutineCallback<Throwable>? = null

    /** Milliseconds to wait before the block runs. */
    @JvmField
    var delay = 0L

    /** The block fails with a TimeoutCancellationException after this many milliseconds. */
    @JvmField
    var timeoutMillis: Long? = null

    init {
        scope.launch(Dispatchers.Main) {
            try {
                if (delay > 0) delay(delay)
                val timeout = timeoutMillis
                val value = if (timeout == null) withContext(context, block)
                else withTimeout(timeout) { withContext(context, block) }
                successCallback?.let { dispatch(it, value) }
            } catch (e: Throwable) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                errorCallback?.let { dispatch(it, e) }
            }
        }
    }

    private suspend fun <V> CoroutineScope.dispatch(callback: CoroutineCallback<V>, value: V) {
        val context = callback.context
        if (context == null) callback.block(this, value)
        else withContext(context) { callback.block(this, value) }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): CoroutineTask<T> {
        successCallback = CoroutineCallback(null, block)
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): CoroutineTask<T> {
        errorCallback = CoroutineCallback(null, block)
        return this
    }
}
