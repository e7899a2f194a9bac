/*
 * Checks, on the application Robolectric starts, that appDb is open on its named file at
 * AppDatabase.VERSION. It also checks that a TendSource written through its DAO reads back by id.
 */
package io.legado.app.data

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application (App, as in the manifest) opens appDb on its file at start. */
@RunWith(RobolectricTestRunner::class)
class AppDbTest {

    @Test
    fun appDbIsOpenAfterStart() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertTrue(appDb.isOpen)
        assertTrue(context.getDatabasePath(AppDatabase.DATABASE_NAME).exists())
        assertEquals(AppDatabase.VERSION, appDb.openHelper.readableDatabase.version)
        appDb.tendSourceDao.insert(io.legado.app.data.entities.TendSource(3, "采源"))
        assertEquals("采源", appDb.tendSourceDao.getSource(3)?.name)
    }
}
