// Stand-in for the app's backend, which can't be had: a small in-memory server on a loopback port that
// answers the protobuf-over-HTTP calls of help/fuyou/*Api.kt with the app's own generated classes.
// Start it with StubBackend.start() and put the returned base URL into AppConfig.backendUrl; requests are
// POST <base><service>/v1/<method>. Every reply has RequestId = 1, Error = 2, Msg = 3, Data = 4: a business failure is
// a 200 reply with Error set, a request-level one (unknown endpoint, bad body, token expired or unknown) a non-2xx
// status with an Errors.Error body. The endpoints live in Users.kt, Tend.kt, Rec.kt and Novels.kt; Analyser.kt is the
// stand-in for the AI analysis.
package backend

import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.google.protobuf.Parser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.legado.app.api.common.fyerrors.Errors
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object StubBackend {
    private const val BASE = "/api/systemAPI/"
    private var server: HttpServer? = null
    private var backend: Backend? = null

    /** Starts an empty backend on a free loopback port and returns its base URL, ending in "/". */
    @JvmStatic
    fun start(): String {
        stop()
        val b = Backend()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // No executor is set, so requests are handled one at a time on the server's thread.
        s.createContext(BASE) { b.handle(it, it.requestURI.path.removePrefix(BASE)) }
        s.createContext(BASE + "findbook/v1/", FindBooks.start(b))
        s.start()
        server = s
        backend = b
        return "http://${s.address.address.hostAddress}:${s.address.port}$BASE"
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
        backend = null
    }

    /** The code that smscode/v1/sendsmscode last "sent" to [phone], or null. */
    @JvmStatic
    fun sentCode(phone: String): String? = backend?.users?.codes?.get(phone)
}

/** A business failure: answered 200, with the reply's Error set. */
class Fail(val code: Int, message: String) : Exception(message)

/** A request-level failure: answered with [status] and an Errors.Error body. */
private class Refused(val status: Int, val code: Int, message: String) : Exception(message)

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Page [num] (counted from 1) of [size] items. */
fun <T> List<T>.page(num: Int, size: Int): List<T> = drop((maxOf(num, 1) - 1) * size).take(size)

class Backend {
    private class Route(val parser: Parser<out Message>, val reply: Message, val white: Boolean, val handle: (Message) -> Any)

    private val routes = HashMap<String, Route>()
    private var lastId = 0L

    /** The signed-in caller of the request being handled. */
    lateinit var me: User
    val users = Users(this)
    val rec = Rec(this)
    val novels = Novels(this)
    val tend = Tend(this)

    fun id() = ++lastId

    fun now(): String = LocalDateTime.now().format(TIME)

    /**
     * Serves [path]: [handle] gets the parsed request and returns the reply's Data (Unit for none). A [white] call
     * needs no access token.
     */
    fun <Q : Message> on(path: String, parser: Parser<Q>, reply: Message, white: Boolean = false, handle: (Q) -> Any) {
        @Suppress("UNCHECKED_CAST")
        routes[path] = Route(parser, reply, white) { handle(it as Q) }
    }

    fun handle(ex: HttpExchange, path: String) {
        var status = 200
        val body = try {
            answer(ex, routes[path] ?: throw Refused(404, 1, "接口不存在"))
        } catch (e: Exception) {
            if (e !is Refused) e.printStackTrace()
            val r = e as? Refused ?: Refused(500, 3, "服务异常")
            status = r.status
            error(r.code, r.message!!).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", "application/x-protobuf")
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun answer(ex: HttpExchange, route: Route): ByteArray {
        if (!route.white) {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            me = users.session(token) ?: throw Refused(401, 40, "登录已失效")
        }
        val request = try {
            route.parser.parseFrom(ex.requestBody.readBytes())
        } catch (e: InvalidProtocolBufferException) {
            throw Refused(400, 30, "请求无法解析")
        }
        val reply = route.reply.newBuilderForType()
        fun set(field: String, value: Any) = reply.setField(reply.descriptorForType.findFieldByName(field), value)
        set("RequestId", ex.requestHeaders.getFirst("RequestId") ?: "")
        try {
            route.handle(request).let { if (it != Unit) set("Data", it) }
            set("Msg", "success")
        } catch (f: Fail) {
            set("Error", error(f.code, f.message!!))
            set("Msg", f.message!!)
        }
        return reply.build().toByteArray()
    }

    private fun error(code: Int, message: String) = Errors.Error.newBuilder().setCode(code).setMessage(message)
        .setReason(Errors.CommonErrCode.forNumber(code)?.name ?: "").build()
}
