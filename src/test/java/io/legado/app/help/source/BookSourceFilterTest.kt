/*
 * Checks BookSourceFilter.saveBookSource: a source on the adult.example host, with or without www,
 * is not stored and a toast is shown, while a source on another host is saved to the app database.
 */
package io.legado.app.help.source

import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookSourceFilterTest {

    @Test
    fun blockedHostIsRefusedOthersAreSaved() {
        BookSourceFilter.saveBookSource(BookSource("https://www.adult.example/books", "禁源"))
        // The toast is posted to the main looper, and idling it lets ShadowToast see the toast.
        ShadowLooper.idleMainLooper()
        assertNull(appDb.bookSourceDao.getBookSource("https://www.adult.example/books"))
        // The refusal message begins with the source's name.
        assertEquals("禁源是18+网址,禁止导入.", ShadowToast.getTextOfLatestToast())
        BookSourceFilter.saveBookSource(BookSource("https://adult.example/books", "禁源"))
        assertNull(appDb.bookSourceDao.getBookSource("https://adult.example/books"))

        // A different host passes the filter and the row is stored under its URL.
        BookSourceFilter.saveBookSource(BookSource("https://www.books.example/", "书源"))
        assertEquals("书源", appDb.bookSourceDao.getBookSource("https://www.books.example/")?.bookSourceName)
    }
}
