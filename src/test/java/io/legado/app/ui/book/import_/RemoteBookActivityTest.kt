/*
 * Drives RemoteBookActivity against two saved servers, one of which is served by StubWebDav from a
 * cache folder. Before any server is chosen, the list is empty. Picking the second row in
 * ServersDialog must store 2 as AppConfig.remoteServerId and list that folder's three entries in
 * time order. The name-sort menu item then reorders them.
 */
package io.legado.app.ui.book.import_

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Server
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.book.import_.remote.RemoteBookActivity
import io.legado.app.ui.book.import_.remote.ServersDialog
import io.legado.app.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webdav.StubWebDav
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteBookActivityTest {

    /**
     * Runs after the test whether it passed or failed, so the server started inside the test is
     * always stopped.
     */
    @After
    fun stop() = StubWebDav.stop()

    /** The servers dialog switches to the working server, whose books are listed by time, then by name. */
    @Test
    fun chooseServerThenSort() {
        val dir = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "dav")
        File(dir, "c").mkdirs()
        // a.txt is given a later modification time than b.txt, so ordering by time and ordering by
        // name put the two files differently and the test can tell the sorts apart.
        File(dir, "a.txt").apply { writeText("a") }.setLastModified(2_000_000_000_000)
        File(dir, "b.txt").apply { writeText("b") }.setLastModified(1_000_000_000_000)
        // The sortNumber values 0 and 1 are expected to put server 1 in dialog row 0 and server 2
        // in row 1, which is the row clicked below.
        appDb.serverDao.insert(
            Server(1, "坏的", config = """{"url":"http://127.0.0.1:9/"}""", sortNumber = 0),
            Server(2, "本机", config = """{"url":"${StubWebDav.start(dir)}"}""", sortNumber = 1),
        )
        ActivityScenario.launch(RemoteBookActivity::class.java).onActivity { activity ->
            waitUntil { !activity.binding.progressBar.isAutoLoading }
            // Nothing is listed until a server is chosen in the dialog.
            assertEquals(0, activity.adapter.items.size)

            shadowOf(activity).clickMenuItem(R.id.menu_server_config)
            waitUntil { activity.supportFragmentManager.fragments.any { it is ServersDialog } }
            val dialog = activity.supportFragmentManager.fragments.first { it is ServersDialog }.requireView()
            val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cb_name).performClick()
            dialog.findViewById<View>(R.id.tv_ok).performClick()
            assertEquals(2L, AppConfig.remoteServerId)

            waitUntil { activity.adapter.items.size == 3 }
            // Under the time sort, the folder c comes first, followed by a.txt (2 000 000 000 000
            // ms) and then b.txt (1 000 000 000 000 ms).
            assertEquals(listOf("c", "a.txt", "b.txt"), activity.adapter.items.map { it.filename })
            shadowOf(activity).clickMenuItem(R.id.menu_sort_name)
            // The name sort still keeps the folder c on top, and the expected order puts b.txt
            // before a.txt. The result is awaited rather than asserted at once.
            waitUntil { activity.adapter.items.map { it.filename } == listOf("c", "b.txt", "a.txt") }
        }
    }
}
