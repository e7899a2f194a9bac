// Stand-in for a WebDAV server, which no served package gives: answers PROPFIND (Depth 0 or 1) for the files under a
// folder of this machine, on a free loopback port. StubWebDav.start(folder) returns the URL of that folder, ending in
// "/"; put it into a Server's config as {"url": ...}. Other methods get 405.
package webdav

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object StubWebDav {
    private const val BASE = "/dav/"
    private var server: HttpServer? = null

    @JvmStatic
    fun start(root: File): String {
        stop()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext(BASE) { handle(it, root) }
        s.start()
        server = s
        return "http://${s.address.address.hostAddress}:${s.address.port}$BASE"
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange, root: File) = try {
        answer(exchange, root)
    } finally {
        exchange.close()
    }

    private fun answer(exchange: HttpExchange, root: File) {
        val file = File(root, exchange.requestURI.path.removePrefix(BASE))
        if (exchange.requestMethod != "PROPFIND") return exchange.sendResponseHeaders(405, -1)
        if (!file.exists()) return exchange.sendResponseHeaders(404, -1)
        // A missing Depth header, or Depth: infinity, lists only the target here, unlike RFC 4918,
        // where PROPFIND without Depth means infinity; the request body is never read, so the same
        // fixed properties come back whatever was asked for.
        val files = listOf(file) + if (exchange.requestHeaders.getFirst("Depth") == "1") file.listFiles().orEmpty() else emptyArray()
        val body = buildString {
            append("""<?xml version="1.0" encoding="utf-8"?><d:multistatus xmlns:d="DAV:">""")
            files.forEach { f ->
                val path = BASE + f.relativeTo(root).invariantSeparatorsPath + if (f.isDirectory && f != root) "/" else ""
                val modified = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(f.lastModified()).atZone(ZoneOffset.UTC))
                append("<d:response><d:href>${URI(null, null, path, null).rawPath}</d:href><d:propstat><d:prop>")
                append("<d:getlastmodified>$modified</d:getlastmodified>")
                append(if (f.isDirectory) "<d:resourcetype><d:collection/></d:resourcetype>" else "<d:resourcetype/><d:getcontentlength>${f.length()}</d:getcontentlength>")
                append("</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>")
            }
            append("</d:multistatus>")
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/xml; charset=utf-8")
        exchange.sendResponseHeaders(207, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
