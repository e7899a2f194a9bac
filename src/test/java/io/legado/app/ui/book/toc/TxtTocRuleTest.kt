/*
 * Exercises text table-of-contents rules in two places. The first is TxtTocRuleActivity, where
 * rows toggle and select rules. The second is the TxtTocRuleDialog opened from TocActivity's menu,
 * where a rule is picked for a book, edited through TxtTocRuleEditDialog and deleted. Both tests
 * start from the two enabled rules that the @Before method inserts, and press clicks a row's
 * CompoundButton the way a touch would. The dialog test ends by confirming and checking that the
 * chosen rule's pattern was stored as the book's tocUrl.
 */
package io.legado.app.ui.book.toc

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.TxtTocRule
import io.legado.app.ui.book.toc.rule.TxtTocRuleActivity
import io.legado.app.ui.book.toc.rule.TxtTocRuleDialog
import io.legado.app.ui.book.toc.rule.TxtTocRuleEditDialog
import io.legado.app.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TxtTocRuleTest {

    @Before
    fun rules() {
        // Ids 1 and 2 are relied on later: the switch test reads rule 2 back, and the edit test
        // reads rule 1.
        appDb.txtTocRuleDao.insert(TxtTocRule(1, "章节", true, "^第.+章"), TxtTocRule(2, "卷", true, "^第.+卷"))
    }

    /**
     * Needs the row at position to be bound already, because the !! throws if no view holder
     * exists there yet.
     */
    private fun press(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CompoundButton>(id).run {
            // Pressed state is set before the click, as a touch would leave it.
            isPressed = true
            performClick()
        }

    /** The manager lists the rules; a row's switch turns its rule off, its box selects it. */
    @Test
    fun listEnableAndSelect() {
        ActivityScenario.launch(TxtTocRuleActivity::class.java).onActivity { activity ->
            waitUntil { activity.adapter.items.size == 2 }
            press(activity.binding.recyclerView, 1, R.id.swt_enabled)
            // Turning the switch off is written to the database, so the test waits on the stored
            // flag rather than on the view.
            waitUntil { appDb.txtTocRuleDao.get(2)?.enable == false }
            press(activity.binding.recyclerView, 0, R.id.cb_name)
            // Only the checked row's rule counts as selected. Rule 2, whose switch was toggled, is
            // not in the set.
            assertEquals(setOf(1L), activity.adapter.selectedRules.map { it.id }.toSet())
        }
    }

    /** From the table of contents the picker sets the book's rule; rows there are edited and deleted. */
    @Test
    fun pickEditAndDelete() {
        appDb.bookDao.insert(Book(bookUrl = "/books/a.txt", name = "a"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), TocActivity::class.java).putExtra("bookUrl", "/books/a.txt")
        ActivityScenario.launch<TocActivity>(intent).onActivity { activity ->
            shadowOf(activity).clickMenuItem(R.id.menu_toc_regex)
            waitUntil { activity.supportFragmentManager.fragments.any { it is TxtTocRuleDialog } }
            val dialog = activity.supportFragmentManager.fragments.first { it is TxtTocRuleDialog } as TxtTocRuleDialog
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Both the item count and a bound row 1 are awaited before that row is pressed.
            waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
            press(list, 1, R.id.cb_name)
            // Checking row 1 picks the rule named 卷.
            assertEquals("卷", dialog.selectedRuleName)

            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_edit).performClick()
            waitUntil { dialog.childFragmentManager.fragments.any { it is TxtTocRuleEditDialog } }
            // The edit dialog is looked up as the first fragment of the picker's child fragment
            // manager.
            val edit = dialog.childFragmentManager.fragments.first() as TxtTocRuleEditDialog
            edit.requireView().findViewById<EditText>(R.id.tv_rule_regex).setText("^Chapter \\d+")
            edit.requireView().findViewById<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(R.id.menu_save, 0)
            // Asserted without waiting, so the save must have written the new regex to rule 1 by
            // the time performIdentifierAction returns.
            assertEquals("^Chapter \\d+", appDb.txtTocRuleDao.get(1)?.rule)

            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
            // Deleting row 0 removes rule 1, leaving the picked 卷 rule as the only row.
            waitUntil { list.adapter!!.itemCount == 1 }

            dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
            // OK stores the picked rule's pattern, ^第.+卷, as the book's tocUrl.
            assertEquals("^第.+卷", appDb.bookDao.getBook("/books/a.txt")?.tocUrl)
            waitUntil { !dialog.isAdded }
        }
    }
}
