/*
 * Checks the LoginPage composable on its own. It covers refusal of an invalid phone number,
 * sending a code with its countdown, accepting the privacy policy and binding, which leads to the
 * username form. The test signs in with ReadUserApi.账户登录 and records AppConfig.refreshToken before
 * the page is shown, so a changed token proves the bind took effect. Unlike LoginHostActivityTest,
 * waitForText here matches substrings, because the policy body and the success text are longer
 * than the phrases searched for.
 */
package io.legado.app.ui.main.login

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import backend.StubBackend
import io.legado.app.help.config.AppConfig
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.StubSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginPageTest {

    @get:Rule
    val compose = createComposeRule()

    @Before
    fun setUp() = StubSession.start()

    @After
    fun tearDown() = StubSession.stop()

    private fun waitForText(text: String) = compose.waitUntil(5000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Send a code to a valid phone, accept the privacy policy from the asset, bind: the username form follows. */
    @Test
    fun sendCodeAcceptPolicyAndBindPhone() {
        runBlocking { ReadUserApi.账户登录() }
        // The token is captured before the page exists; the assertion at the end needs binding to
        // replace it.
        val device = AppConfig.refreshToken
        compose.setContent { LoginPage {} }
        compose.onNodeWithText("手机号").performTextInput("12345678901")
        compose.onNodeWithText("获取验证码").performClick()
        // The refusal is asserted straight after the click, with no waitForText, unlike the later
        // success message.
        compose.onNodeWithText("手机号不合法").assertExists()

        // After input, the field is found by the number it now holds, and its content is replaced
        // rather than appended.
        compose.onNodeWithText("12345678901").performTextReplacement("13800000000")
        compose.onNodeWithText("获取验证码").performClick()
        waitForText("发送成功")
        // After a send, the button shows a countdown ending in "s 后重试"; it is matched as a
        // substring because the seconds in front change.
        compose.onNodeWithText("s 后重试", substring = true).assertExists()
        compose.onNodeWithText("验证码").performTextInput(StubBackend.sentCode("13800000000")!!)

        compose.onNodeWithText("《隐私政策》").performClick()
        // Waits for a phrase from the policy body, so the policy text must be loaded and on screen
        // before "同意" is pressed.
        waitForText("不会出售你的个人信息")
        compose.onNodeWithText("同意").performClick()
        // onNode needs exactly one toggleable node on the page and fails if there are none or
        // several.
        compose.onNode(isToggleable()).assertIsOn()

        compose.onNodeWithText("绑定").performClick()
        waitForText("设置新用户名")
        assertNotEquals(device, AppConfig.refreshToken)
    }
}
