/*
 * Tests DictRuleDao on a fresh in-memory AppDatabase, opened before each test and closed after it.
 * The rules differ only in name, sort number and enabled flag. The tests check order by sortNumber
 * and that the flow emits again on change. They also check that insert replaces a rule of the same
 * name, and that update, delete and getByName match by name alone.
 */
package io.legado.app.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.legado.app.data.entities.DictRule
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictRuleDaoTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the plain DAO calls run directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    private fun rule(name: String, sort: Int, enabled: Boolean = true) =
        DictRule(name, "https://dict.example/?q={{key}}", "$.text", enabled, sort)

    @Test
    fun flowAllListsRulesBySortNumber() = runBlocking {
        val dao = db.dictRuleDao
        dao.insert(rule("百度", 3), rule("有道", 1), rule("必应", 2))
        assertEquals(listOf("有道", "必应", "百度"), dao.flowAll().first().map { it.name })
    }

    /** The flow emits again, still in order, when the table changes. */
    @Test
    fun flowAllEmitsAgainAfterAChange() = runBlocking {
        val dao = db.dictRuleDao
        dao.insert(rule("b", 2))
        val lists = Channel<List<String>>(Channel.UNLIMITED)
        // Collecting runs in runBlocking's scope; the unlimited channel lets each emission be sent
        // without waiting for the test to receive it.
        val job = launch { dao.flowAll().collect { rules -> lists.send(rules.map { it.name }) } }
        withTimeout(10_000) {
            assertEquals(listOf("b"), lists.receive())
            dao.insert(rule("a", 1), rule("c", 3))
            var latest = lists.receive()
            // Inserting two rules may surface as more than one emission, so lists are read until
            // all three names appear.
            while (latest.size < 3) latest = lists.receive()
            assertEquals(listOf("a", "b", "c"), latest)
        }
        job.cancel()
    }

    @Test
    fun insertReplacesByNameAndUpdateAndDeleteMatchByName() {
        val dao = db.dictRuleDao
        dao.insert(rule("a", 1), rule("b", 2))
        dao.insert(rule("a", 5))
        dao.update(rule("b", 0, enabled = false))
        // Re-inserting a replaced its sort number 1 with 5, and the update moved b to 0, so b now
        // sorts first.
        assertEquals(listOf("b" to 0, "a" to 5), dao.getAll().map { it.name to it.sortNumber })
        assertEquals(listOf("a"), dao.getEnabled().map { it.name })
        // Delete finds b by name even though its sort number 99 differs from the stored 0.
        dao.delete(rule("b", 99))
        assertEquals(listOf("a"), dao.getAll().map { it.name })
        assertEquals(rule("a", 5), dao.getByName("a"))
    }
}
