/*
 * Checks how CoroutineTask reports failures. With Dispatchers.Unconfined the block starts at once
 * on the test thread, yet callbacks attached after async() returns still receive the outcome. The
 * main looper is run before asserting so that anything the task posted there has executed.
 */
package io.legado.app.help.coroutine

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoroutineTaskTest {

    /**
     * A single scope with a plain Job, shared by both tests and never cancelled.
     */
    private val scope = CoroutineScope(Job())

    @Test
    fun throwingBlockGoesToTheErrorCallbackSetAfterCreation() {
        var success: String? = null
        var error: Throwable? = null
        CoroutineTask.async(scope, Dispatchers.Unconfined) { throw IllegalStateException("boom") }
            .onSuccess { success = "called" }
            .onError { error = it }
        // Runs the main looper until it is empty, so the error callback has fired before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(success)
        assertEquals("boom", error?.message)
    }

    @Test
    fun blockOverTimeoutFailsWithTimeout() {
        var error: Throwable? = null
        val task = CoroutineTask.async(scope, Dispatchers.Unconfined) { kotlinx.coroutines.delay(10_000); "late" }
        // The timeout and the error callback are both set after creation. The 10 000 ms delay is
        // far over the 100 ms limit.
        task.timeoutMillis = 100
        task.errorCallback = CoroutineCallback(null) { error = it }
        // Runs the main looper while moving its clock on by one second, well past the 100 ms
        // timeout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(kotlinx.coroutines.TimeoutCancellationException::class, error!!::class)
    }
}
