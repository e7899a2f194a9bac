/*
 * Launches MainActivity, signed in through StubSession, and checks its navigation. It covers the
 * home tabs and the message route in the bottom bar, a deep TenderHome route that hides the bottom
 * navigation until back is pressed, and the single login screen that two login-required
 * notifications open. The Compose rule is created empty because ActivityScenario launches the
 * activity. launch closes each scenario when the test body ends.
 */
package io.legado.app.ui.main

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.legado.app.R
import io.legado.app.StubSession
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.ui.main.home.ComposePlaceholderFragment
import io.legado.app.ui.main.login.LoginHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        StubSession.start()
        StubSession.signIn("1")
    }

    @After
    fun tearDown() {
        // The pages' requests finish before the stand-in goes.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        StubBackend.stop()
    }

    /**
     * use closes the scenario after the test body, even if the body throws.
     */
    private fun launch(test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use(test)

    @Test
    fun startsOnTheHomeTabsAndMovesBetweenTheTopLevelRoutes() = launch { scenario ->
        for (tab in listOf("关注", "发现", "书友在想")) rule.onNodeWithText(tab).assertExists()
        scenario.onActivity { it.findViewById<View>(R.id.menu_message).performClick() }
        // The message route replaces the home content: its 用户点赞数 text shows and the 关注 tab is
        // gone.
        rule.onNodeWithText("用户点赞数").assertExists()
        rule.onNodeWithText("关注").assertDoesNotExist()
        // Back from the message route returns to home and reselects menu_home in the bottom bar.
        scenario.onActivity { it.onBackPressed() }
        rule.onNodeWithText("关注").assertExists()
        scenario.onActivity { assertEquals(R.id.menu_home, it.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId) }
    }

    @Test
    fun aDeepRouteHidesTheNavigationAndBackComesHome() = launch { scenario ->
        fun navigationVisibility() = run {
            rule.waitForIdle()
            // onActivity runs its block on the main thread, so the visibility is copied out
            // through a local variable.
            var visibility = 0
            scenario.onActivity { visibility = it.findViewById<View>(R.id.bottom_navigation_view).visibility }
            visibility
        }
        rule.onNodeWithText("发现").assertExists()
        // The home fragment is found under the tag f0, and navigateTo pushes the TenderHome route
        // inside it.
        scenario.onActivity { (it.supportFragmentManager.findFragmentByTag("f0") as ComposePlaceholderFragment).navigateTo("TenderHome") }
        assertEquals(View.GONE, navigationVisibility())
        scenario.onActivity { it.onBackPressed() }
        // Back lands on the home tabs again, with the navigation bar shown.
        rule.onNodeWithText("书友在想").assertExists()
        assertEquals(View.VISIBLE, navigationVisibility())
    }

    @Test
    fun refusedCallsOpenOneLoginScreen() = launch { scenario ->
        repeat(2) { ReadUserApi.notifyLoginRequired() }
        // Both notifications are processed on the main looper before the started activities are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        scenario.onActivity {
            assertEquals(LoginHostActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            // A second started activity would mean each notification opened its own login screen,
            // so there must be none.
            assertNull(shadowOf(it).nextStartedActivity)
        }
    }
}
