// Stand-in backend: novels and read records, novel/v1/*. A novel (keyed by its url) gets a
// NovelRecID, and its first saver is the user who provided it; each user's read record of a novel has its own ID and
// read time. The user's records page 20 at a time, most recently read first (order 0) or longest read first.
package backend

import io.legado.app.api.novel.NovelOuterClass.*

class Novels(private val b: Backend) {
    private class Read(val id: Int, val uid: String, val novel: Int, var readTime: Int, var seq: Long)

    private val novels = LinkedHashMap<Int, NovelInfo>()
    private val providers = HashMap<Int, String>()
    private val reads = ArrayList<Read>()

    fun novel(id: Int): NovelInfo? = novels[id]

    fun provider(id: Int): String? = providers[id]

    /** Records that the caller has read novel [id] for [readTime]; returns the record. */
    private fun read(id: Int, readTime: Int): NovelInfo {
        val read = reads.find { it.uid == b.me.uid && it.novel == id }
            ?: Read(b.id().toInt(), b.me.uid, id, 0, 0).also { reads += it }
        read.readTime = readTime
        read.seq = b.id()
        return out(read)
    }

    private fun out(read: Read): NovelInfo = novels[read.novel]!!.toBuilder().setID(read.id).setReadTime(read.readTime).build()

    init {
        b.on("novel/v1/save", SaveNovelRequest.parser(), SaveNovelReply.getDefaultInstance()) { r ->
            val id = novels.values.find { it.url == r.novel.url }?.novelRecID ?: b.id().toInt()
            novels[id] = r.novel.toBuilder().setNovelRecID(id).clearID().clearReadTime().build()
            providers.putIfAbsent(id, b.me.uid)
            read(id, r.novel.readTime)
        }
        b.on("novel/v1/pageUserReadNovel", PageUserReadNovelRequest.parser(), PageUserReadNovelReply.getDefaultInstance()) { r ->
            val uid = r.uid.ifEmpty { b.me.uid }
            val mine = reads.filter { it.uid == uid }
            (if (r.order == 0) mine.sortedByDescending { it.seq } else mine.sortedByDescending { it.readTime })
                .page(r.pageNum, 20).map(::out)
        }
    }
}
