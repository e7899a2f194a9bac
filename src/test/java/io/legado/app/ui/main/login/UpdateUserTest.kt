/*
 * Checks UpdateUser's name rules and that an accepted name, with its spaces removed, is saved to
 * AppConfig.userName before the form closes. The user is signed in through StubSession first, the
 * form starts with "ab", and the close callback sets a local flag that the test waits on.
 */
package io.legado.app.ui.main.login

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import io.legado.app.help.config.AppConfig
import io.legado.app.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class UpdateUserTest {

    @get:Rule
    val compose = createComposeRule()

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubSession.stop()

    /** Spaces are dropped, 2 to 7 characters pass, and the accepted name is stored in AppConfig. */
    @Test
    fun checksNameThenStoresIt() {
        StubSession.signIn()
        var closed = false
        compose.setContent { UpdateUser({ closed = true }, "ab") }
        // Each pair replaces the name and expects its error: "abcdefgh" has 8 characters, one over
        // the limit of 7, and "a" has 1, under the minimum of 2.
        for ((name, error) in listOf("abcdefgh" to "用户名不能超过7个字", "a" to "用户名不能短于2个字")) {
            compose.onNodeWithText("用户名").performTextReplacement(name)
            compose.onNodeWithText("确定").performClick()
            compose.onNodeWithText(error).assertExists()
        }
        // "书友 甲" has 4 characters with the space and 3 without, so it passes only after the space
        // is dropped, and it is stored as "书友甲".
        compose.onNodeWithText("用户名").performTextReplacement("书友 甲")
        compose.onNodeWithText("确定").performClick()
        // Calling waitForIdle inside the condition lets recomposition and the save work run
        // between checks of closed.
        compose.waitUntil(5000) { compose.waitForIdle(); closed }
        assertEquals("书友甲", AppConfig.userName)
    }
}
