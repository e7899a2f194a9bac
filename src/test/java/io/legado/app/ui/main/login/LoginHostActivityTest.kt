/*
 * Drives LoginHostActivity from start to finish: it binds a phone number with a sent code and the
 * accepted policy, sets a username, and then checks that the activity finishes with the name saved
 * in AppConfig. The compose rule launches the activity, and each test runs between
 * StubSession.start and StubSession.stop. Fields and buttons are found by their visible label
 * text. waitForText covers the steps that finish asynchronously: sending the code, opening the
 * policy and binding.
 */
package io.legado.app.ui.main.login

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginHostActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<LoginHostActivity>()

    @Before
    fun setUp() {
        StubSession.start()
        // runBlocking makes setUp wait until ReadUserApi.账户登录 returns, so that session exists
        // before any input is typed.
        runBlocking { ReadUserApi.账户登录() }
    }

    @After
    fun tearDown() = StubSession.stop()

    /**
     * Matches whole node text only, polls the semantics tree for up to 5000 ms, and fails the test
     * on timeout.
     */
    private fun waitForText(text: String) = compose.waitUntil(5000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The login screen binds a phone, then takes the username and closes. */
    @Test
    fun bindPhoneSetNameAndClose() {
        compose.onNodeWithText("手机号").performTextInput("13800000001")
        compose.onNodeWithText("获取验证码").performClick()
        waitForText("发送成功")
        // The code is read back from StubBackend.sentCode for the same number typed above; the !!
        // fails the test if no code was recorded for it.
        compose.onNodeWithText("验证码").performTextInput(StubBackend.sentCode("13800000001")!!)
        compose.onNodeWithText("《隐私政策》").performClick()
        waitForText("同意")
        // Tapping "同意" switches the page's toggle on, as LoginPageTest asserts, before "绑定" is
        // pressed.
        compose.onNodeWithText("同意").performClick()
        compose.onNodeWithText("绑定").performClick()
        waitForText("设置新用户名")

        compose.onNodeWithText("用户名").performTextReplacement("书友乙")
        compose.onNodeWithText("确定").performClick()
        // The activity closing is the only signal here, so the test waits on isFinishing rather
        // than on text before it reads AppConfig.userName.
        compose.waitUntil(5000) { compose.activity.isFinishing }
        assertEquals("书友乙", AppConfig.userName)
    }
}
