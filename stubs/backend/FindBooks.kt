// Stand-in backend: the REST calls of help/FuyouApi, POST <base>findbook/v1/<method> with a JSON object of the
// arguments, answered with JSON (the app's own fuyou entities, through Gson). The caller is found by the access token
// as for the protobuf calls; a failure is a non-2xx status with an Errors.Error body, which FuyouInvoke reads.
// Keeps find-book posts and their answers in memory. What others do to an answer (read it by listing the answers,
// like it, tender its book) leaves an event for its author: the message counts (type 5 likes, 1 reads, 3 tenders)
// count those since a time, and the likes, reads and tenders lists show the author's answers that got them. A new
// answer to a post leaves its poster a message. Other users' posts, answers and likes are put in with post(),
// answer() and act(), as the app has no calls for them.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import io.legado.app.api.common.fyerrors.Errors
import io.legado.app.data.entities.fuyou.FeelBehave
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.data.entities.fuyou.FyMessageComment
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.utils.GSON

object FindBooks {
    const val LIKE = 5
    const val READ = 1
    const val TENDER = 3

    private class Event(val to: String, val type: Int, val answerId: Int, val time: String)

    private lateinit var b: Backend
    val posts = ArrayList<FyFindbook>()
    val answers = LinkedHashMap<Int, FyFeel>()
    private val answerPost = HashMap<Int, Int>()
    private val events = ArrayList<Event>()
    private val messages = ArrayList<Pair<String, FyMessage>>()

    /** Empties the store and gives the handler of findbook/v1/ for the backend [backend]. */
    fun start(backend: Backend): HttpHandler {
        b = backend
        posts.clear(); answers.clear(); answerPost.clear(); events.clear(); messages.clear()
        return HttpHandler(::handle)
    }

    /** A post by user [uid]; gives its id. */
    fun post(uid: String, solicited: String, labels: String, days: Int = 0): Int {
        val id = b.id().toInt()
        posts += FyFindbook(id = id, userId = uid, solicited = solicited, labels = labels, days = days)
        return id
    }

    /** An answer by user [uid] to post [postId], proposing the book [novelName] of the source [sourceUrl]; gives its id. */
    fun answer(postId: Int, uid: String, content: String, novelName: String, sourceUrl: String): Int {
        val id = b.id().toInt()
        answers[id] = FyFeel(
            id = id, userId = uid, content = content, labels = "读后感", createTime = b.now(), novelId = id,
            novelName = novelName, novelAuthor = "$novelName 的作者", novelUrl = "$sourceUrl/book/$id",
            listChapterUrl = "$sourceUrl/toc/$id", sourceJson = GSON.toJson(mapOf("bookSourceUrl" to sourceUrl,
                "bookSourceName" to "源 $sourceUrl"))
        )
        answerPost[id] = postId
        val poster = posts.first { it.id == postId }.userId!!
        if (poster != uid) messages += poster to FyMessage(b.id().toInt(), "新回答：$content", b.now())
        return id
    }

    /** User [uid] likes (LIKE), reads (READ) or tenders (TENDER) the answer [answerId]. */
    fun act(answerId: Int, uid: String, type: Int) {
        val answer = answers.getValue(answerId)
        if (type == TENDER) answer.numTender++
        if (answer.userId != uid) events += Event(answer.userId!!, type, answerId, b.now())
    }

    private fun handle(ex: HttpExchange) {
        val me = b.users.session(ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
            ?: return send(ex, 401, fail(40, "登录已失效"))
        val q = JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject
        val data = try {
            reply(me.uid, ex.requestURI.path.substringAfterLast('/'), q) ?: return send(ex, 404, fail(1, "接口不存在"))
        } catch (f: Fail) {
            return send(ex, 400, fail(f.code, f.message!!))
        }
        send(ex, 200, GSON.toJson(data).toByteArray())
    }

    private fun reply(me: String, method: String, q: JsonObject): Any? {
        fun int(name: String) = q.get(name)?.asInt ?: 0
        fun <T> page(all: List<T>) = PageResponse(all.page(int("pageNum"), int("pageSize")),
            (all.size + int("pageSize") - 1) / int("pageSize"))
        fun mine(type: Int) = events.filter { it.to == me && it.type == type }.reversed().map { it.answerId }.distinct()
            .map { answers.getValue(it) }
        fun count(id: Int, type: Int) = events.count { it.answerId == id && it.type == type }
        fun feel(a: FyFeel) = FyMessageFeel(a.id, a.userId, a.content, a.createTime, count(a.id!!, READ), a.numComment,
            a.numTender, a.novelName, a.novelAuthor, a.novelUrl, a.novelPhoto)
        return when (method) {
            "publishFindBook" -> GSON.fromJson(q["findbook"], FyFindbook::class.java)
                .copy(id = b.id().toInt(), userId = me, bestFeelId = null).also { posts += it }
            "queryPageFindBook" -> {
                val filter = GSON.fromJson(q["filter"], FyFindbook::class.java)
                val text = filter.labels.orEmpty()
                page(posts.reversed().filter {
                    (text.isEmpty() || it.labels.orEmpty().split(" ").contains(text) || it.solicited.orEmpty().contains(text)) &&
                        (filter.readfeelId == null || (filter.readfeelId == 2) == (it.bestFeelId != null))
                })
            }
            "queryPageAnswer" -> page(answers.values.filter { answerPost[it.id] == int("findId") })
                .also { p -> p.list!!.forEach { act(it.id!!, me, READ) } }
            "tenderBook" -> {
                val behave = GSON.fromJson(q["behave"], FeelBehave::class.java)
                if (behave.id !in answers) throw Fail(1, "回答不存在")
                if (behave.type == "5") act(behave.id, me, TENDER)
                answers[behave.id]
            }
            "setBestAnswer" -> {
                val request = GSON.fromJson(q["findbook"], FyFindbook::class.java)
                val post = posts.find { it.id == request.id } ?: throw Fail(1, "找书帖不存在")
                if (post.userId != me) throw Fail(1, "只有发帖人能设置最佳答案")
                if (answerPost[request.bestFeelId] != post.id) throw Fail(1, "回答不属于此帖")
                post.bestFeelId = request.bestFeelId
                true
            }
            "getMessageNum" -> {
                val since = q.get("lastTime")?.asString.orEmpty()
                events.count { it.to == me && it.type == int("type") && it.time > since }
            }
            "queryPageMessage" -> page(messages.filter { it.first == me }.map { it.second }.reversed())
            "queryPageMessageLike" -> page(mine(LIKE).map {
                FyMessageComment(it.id, events.last { e -> e.answerId == it.id && e.type == LIKE }.time, it.content,
                    count(it.id!!, LIKE), it.numComment)
            })
            "queryPageMessageRead" -> page(mine(READ).map(::feel))
            "queryPageMessageTender" -> page(mine(TENDER).map(::feel))
            else -> null
        }
    }

    private fun fail(code: Int, message: String) = Errors.Error.newBuilder().setCode(code).setMessage(message).build().toByteArray()

    private fun send(ex: HttpExchange, status: Int, body: ByteArray) {
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
