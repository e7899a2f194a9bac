/*
 * Drives DictRuleActivity's local import under Robolectric. The menu item starts a file-picking
 * request, the test answers it with a file URI, and the activity reads that file. A JSON array of
 * two rules opens an import dialog whose OK adds both rules to the list. The first row's edit
 * dialog then changes the URL rule and the name, and saving under the new name must leave two
 * rules with the old name gone. A file that is not JSON must produce a toast starting with
 * readTextError: and open no dialog.
 */
package io.legado.app.ui.dict

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.ui.dict.rule.DictRuleActivity
import io.legado.app.ui.dict.rule.DictRuleEditDialog
import io.legado.app.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DictRuleActivityTest {

    /** Rules come in from a picked file through the import dialog, show in the list, and a row's edit dialog saves a change and a new name. */
    @Test
    fun importListAndEdit() {
        ActivityScenario.launch(DictRuleActivity::class.java).onActivity { activity ->
            val file = File(activity.cacheDir, "dict.json")
            file.writeText("""[{"name":"有道","urlRule":"https://y.example/{{key}}","showRule":"$.a"},{"name":"必应","urlRule":"u","showRule":"s"}]""")
            shadowOf(activity).clickMenuItem(R.id.menu_import_local)
            // No picker is shown. Robolectric records the started request, and the test feeds a
            // result back for it directly.
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
            // The import dialog is the only fragment at this point, and its OK confirms both
            // rules.
            activity.supportFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tv_ok).performClick()
            waitUntil { activity.adapter.items.size == 2 }

            val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            row.findViewById<View>(R.id.tv_edit).performClick()
            waitUntil { activity.supportFragmentManager.fragments.lastOrNull() is DictRuleEditDialog }
            val dialog = activity.supportFragmentManager.fragments.last() as DictRuleEditDialog
            val url = dialog.requireView().findViewById<EditText>(R.id.tv_url_rule)
            // The field is awaited until it holds the rule's stored URL, and only then is the new
            // value set.
            waitUntil { url.text.isNotEmpty() }
            url.setText("https://changed.example/{{key}}")
            // Names are read from the adapter instead of being assumed, because the row order of
            // 有道 and 必应 is left to the activity; row 0's name is the one being edited.
            val (name, other) = activity.adapter.items.map { it.name }
            dialog.requireView().findViewById<EditText>(R.id.tv_rule_name).setText("${name}2")
            val toolbar = dialog.requireView().findViewById<Toolbar>(R.id.tool_bar)
            toolbar.menu.performIdentifierAction(R.id.menu_save, 0)
            // The saved rule is looked up by its new name and must carry the changed URL.
            waitUntil { appDb.dictRuleDao.getByName("${name}2")?.urlRule == "https://changed.example/{{key}}" }
            // The dialog counts as closed once it is either being removed or no longer added.
            waitUntil { dialog.isRemoving || !dialog.isAdded }
            // The renamed rule replaces the old one.
            assertEquals(listOf("${name}2", other).sorted(), appDb.dictRuleDao.getAll().map { it.name }.sorted())
        }
    }

    /** A picked file that isn't JSON shows the read error, and no import dialog opens. */
    @Test
    fun nonJsonFileShowsTheError() {
        ActivityScenario.launch(DictRuleActivity::class.java).onActivity { activity ->
            val file = File(activity.cacheDir, "dict.txt").apply { writeText("不是规则") }
            shadowOf(activity).clickMenuItem(R.id.menu_import_local)
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            // The toast text begins with readTextError: when the file cannot be read as rules.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("readTextError:"))
            // No import dialog, nor any other fragment, was added.
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        }
    }
}
