/*
 * Fills FindbookEditActivity's reward form and saves it twice. The first save runs with
 * StubBackend stopped; it must toast a failure and keep the activity open. After the session is
 * restarted and the user signed in again, the second save finishes the activity, and exactly one
 * post exists with the entered text, the reward label, 100 days and the current uid.
 */
package io.legado.app.ui.main.findbook

import android.view.View
import backend.FindBooks
import backend.StubBackend
import io.legado.app.R
import io.legado.app.StubSession
import io.legado.app.help.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindbookEditActivityTest {

    @Test
    fun aRewardPostIsPublishedAndAFailureToasted() {
        StubSession.start()
        StubSession.signIn("1")
        val activity = Robolectric.buildActivity(FindbookEditActivity::class.java).setup().get()
        activity.binding.run {
            btReward.performClick()
            assertEquals(View.VISIBLE, llReward.visibility)
            tvMultiply5.performClick()
            // The x5 pick shows 50 grains; the x10 pick made later is what the post stores as 100
            // days.
            assertEquals("50", tvGrains.text.toString())
            // Choosing night hides the reward panel, so reward is clicked again before the x10
            // pick.
            btNight.performClick()
            assertEquals(View.GONE, llReward.visibility)
            btReward.performClick()
            tvMultiply10.performClick()
            tieFindbook.setText("求一本种田文")
        }

        StubBackend.stop()
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        StubSession.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("找书贴发布失败！") == true }
        assertFalse(activity.isFinishing)

        StubSession.start()
        StubSession.signIn("1")
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        StubSession.idleUntil { activity.isFinishing }
        val post = FindBooks.posts.single()
        assertEquals(listOf("求一本种田文", "找书悬赏", 100, AppConfig.uid), listOf(post.solicited, post.labels, post.days, post.userId))
    }
}
