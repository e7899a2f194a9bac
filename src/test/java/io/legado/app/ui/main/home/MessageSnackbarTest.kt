/*
 * Checks that text passed to MessageStore.post shows as a Compose snackbar.
 * SnackbarMessageCollector copies MessageStore.readOnlyMessages into latest, and once latest is
 * set, a LaunchedEffect runs ShowSnackbarAction on the host. Each message is posted with
 * runBlocking from its own thread, not the main thread. The test waits for the text to appear,
 * advances the main clock by 10 seconds, and waits for the text to go.
 */
package io.legado.app.ui.main.home

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MessageSnackbarTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun postedMessagesShowAsSnackbars() {
        // The home's snackbar host, wired as HomeComposeLambda wires it.
        rule.setContent {
            val host = remember { SnackbarHostState() }
            val latest = remember { mutableStateOf<String?>(null) }
            val owner = LocalLifecycleOwner.current
            LaunchedEffect(Unit) { SnackbarMessageCollector.collect(MessageStore.readOnlyMessages, owner, latest) }
            SnackbarHostContent(host)
            latest.value?.let { LaunchedEffect(host) { ShowSnackbarAction(host, it, latest)() } }
        }
        // Lets the collector's LaunchedEffect start before the first message is posted.
        rule.waitForIdle()
        for (text in listOf("发送成功", "没有更多了")) {
            thread { runBlocking { MessageStore.post(text) } }
            rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            // A snackbar leaves after its short duration, and the next message gets its own.
            rule.mainClock.advanceTimeBy(10_000)
            rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
        }
    }
}
