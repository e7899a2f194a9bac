/*
 * Checks TendSourceLoader's caching against the stub backend. getOrFetchSource fetches a source
 * once, stores it in tendSourceDao and afterwards reads the stored row, which is shown by renaming
 * the row locally. fetchSourceInfo goes to the backend regardless, but leaves the stored name as
 * it was.
 */
package io.legado.app.help.tend

import io.legado.app.StubSession
import io.legado.app.data.appDb
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TendSourceLoaderTest {

    @Test
    fun sourceIsFetchedOnceThenReadFromTheDatabase() = runBlocking {
        StubSession.start()
        StubSession.signIn("1")
        // Creates the source on the stub backend and takes its id from the reply.
        val id = TendApi.保存采源("人物分析", "", 1, 1, "分析%s的人物", 500, "简介").data.id.toInt()

        assertEquals("人物分析", TendSourceLoader.getOrFetchSource(id).name)
        assertEquals("人物分析", appDb.tendSourceDao.getSource(id)?.name)
        appDb.tendSourceDao.insert(appDb.tendSourceDao.getSource(id)!!.apply { name = "本地" })
        assertEquals("本地", TendSourceLoader.getOrFetchSource(id).name)

        // Returns the backend's name, while the local "本地" name survives in the database.
        assertEquals("人物分析", TendSourceLoader.fetchSourceInfo(id).name)
        assertEquals("本地", appDb.tendSourceDao.getSource(id)?.name)
    }
}
