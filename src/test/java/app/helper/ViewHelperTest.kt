/*
 * Checks ViewHelper under Robolectric. The first test checks that showToastConcat shows one toast
 * whose text is the prefix followed directly by the message. The other tests check that
 * bindRecyclerDialog binds a hosted fragment's view. Its root must be the fragment's view and its
 * children must be found by id. When the layout lacks a view, the error gives that view's full
 * resource name.
 */
package app.helper

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ViewHelperTest {

    @Test
    fun errorToastShowsPrefixAndMessageTogether() {
        ViewHelper.showToastConcat(ApplicationProvider.getApplicationContext(), "评论发送失败", "timeout")
        // Runs any work queued on the main looper, so a toast posted there is shown before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("评论发送失败timeout", ShadowToast.getTextOfLatestToast())
    }

    class ListFragment(private val layout: Int) : Fragment(layout)

    private fun bind(layout: Int): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment(layout)
        /**
         * commitNow attaches the fragment and creates its view at once, so requireView works as
         * soon as bind returns.
         */
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun recyclerDialogViewIsBoundFromItsLayout() {
        val fragment = bind(R.layout.dialog_recycler_view)
        val binding = ViewHelper.bindRecyclerDialog(fragment, "fragment")
        assertSame(fragment.requireView(), binding.root)
        assertSame(fragment.requireView().findViewById(R.id.tv_ok), binding.tvOk)
    }

    @Test
    fun missingChildIsNamedInTheError() {
        val layout = android.R.layout.simple_list_item_1
        val fragment = bind(layout)
        val error = runCatching { ViewHelper.bindRecyclerDialog(fragment, "fragment") }.exceptionOrNull()
        // This layout has no recycler_view, so binding fails and the error gives that id's full
        // resource name.
        assertEquals("Missing required view with ID: io.legado.app:id/recycler_view", error?.message)
    }
}
