/*
 * Shows two dialog fragments in a bare FragmentActivity and checks their views. Each test builds
 * the dialog's arguments bundle and shows it through the support fragment manager. It then idles
 * the main looper so the fragment transaction has run before the view is read.
 */
package io.legado.app.ui.widget.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * use closes the scenario once the block returns, so every assertion must run inside the
     * block.
     */
    private fun show(block: (FragmentActivity) -> Unit) {
        ActivityScenario.launch(FragmentActivity::class.java).use { it.onActivity(block) }
    }

    /**
     * Runs the queued main-looper tasks. show commits asynchronously, so without this requireView
     * would throw.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The privacy dialog shows its HTML content under its title; 同意 reports and closes it. */
    @Test
    fun privacyDialogShowsContentAndAgreeCloses() = show { activity ->
        var agreed = false
        val dialog = PrivacyDialog().apply {
            // In HTML mode the bold tag is rendered away, leaving 条款一 as the text view's text.
            arguments = bundleOf("title" to "隐私政策", "content" to "<b>条款</b>一", "mode" to "HTML")
            // The test expects onDismiss to be called after 同意 and the dialog to be removed.
            onDismiss = { agreed = true }
        }
        dialog.show(activity.supportFragmentManager, "privacy")
        idle()
        val view = dialog.requireView()
        assertEquals("隐私政策", view.findViewById<Toolbar>(R.id.tool_bar).title)
        assertEquals("条款一", view.findViewById<TextView>(R.id.text_view).text.toString())
        view.findViewById<TextView>(R.id.bt_agrees).performClick()
        idle()
        assertTrue(agreed)
        assertFalse(dialog.isAdded)
    }

    /** The text-list dialog lists the strings it is given, one row each. */
    @Test
    fun textListDialogListsItsValues() = show { activity ->
        val dialog = CommentListDialog().apply {
            arguments = bundleOf("title" to "日志", "values" to arrayListOf("第一行", "第二行"))
        }
        dialog.show(activity.supportFragmentManager, "list")
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out the RecyclerView by hand creates its child rows before they are
        // read; 400 by 400 leaves room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("第一行", "第二行"), rows)
    }
}
