package io.legado.app.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.legado.app.data.entities.TendSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calls TendSourceLoader makes on appDb.tendSourceDao, run through TendSourceDao_Impl on a
 * real (in-memory) AppDatabase. The loader itself also needs the network layer and is tested
 * with it.
 */
@RunWith(RobolectricTestRunner::class)
class TendSourceDaoTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    private fun source(id: Int, name: String, numLike: Int = 0) = TendSource(
        id, name, "avatar$id", 1, 2, numLike, 4, 5, 6, "instruction $id", "uid$id", "user$id",
        "userAvatar$id", "2024-05-01 10:00:00", 0
    )

    /** getOrFetchSource: no row yet, so the source built from the reply is inserted and read back. */
    @Test
    fun newSourceIsInsertedAndReadBackWhole() {
        val dao = db.tendSourceDao
        assertNull(dao.getSource(7))
        val fetched = source(7, "剧情分析")
        dao.insert(fetched)
        assertEquals(fetched, dao.getSource(7))
    }

    /** fetchSourceInfo: an existing row gets its four counters refreshed and is written back. */
    @Test
    fun refreshedCountersReplaceTheStoredRow() {
        val dao = db.tendSourceDao
        dao.insert(source(7, "剧情分析", numLike = 1))
        val stored = dao.getSource(7)!!.apply {
            numFeel = 40
            numLike = 41
            numAnalyse = 42
            numTender = 43
        }
        dao.insert(stored)
        val reread = dao.getSource(7)!!
        assertEquals(listOf(40, 41, 42, 43), listOf(reread.numFeel, reread.numLike, reread.numAnalyse, reread.numTender))
        assertEquals("剧情分析", reread.name)
        assertEquals("instruction 7", reread.instruction)
        assertEquals(1, dao.findByName("").size)
    }

    @Test
    fun findByNameMatchesPrefixesOnly() {
        val dao = db.tendSourceDao
        dao.insert(source(1, "剧情分析"), source(2, "剧情梳理"), source(3, "人物剧情"), source(4, "abc"))
        assertEquals(setOf(1, 2), dao.findByName("剧情").map { it.id }.toSet())
        assertEquals(listOf(4), dao.findByName("AB").map { it.id })
        assertEquals(4, dao.findByName("").size)
        assertEquals(emptyList<TendSource>(), dao.findByName("情"))
    }

    /** The placeholder TendSource(id, "") returned on a failed fetch can be stored and read too. */
    @Test
    fun defaultsRoundTrip() {
        val dao = db.tendSourceDao
        dao.insert(TendSource(9, ""))
        assertEquals(TendSource(9, ""), dao.getSource(9))
    }
}
