/*
 * Lists a WebDAV folder in two steps. propFind sends a propfind body with a Depth header, plus
 * Basic credentials when an account is set, and returns the raw multistatus XML. fetchListing
 * parses that XML with a namespace-aware DOM parser, drops the entry for the folder itself and
 * maps every other response to a RemoteBook. A status that is not a success becomes a
 * WebDavException.
 */
package io.legado.app.lib.webdav

import io.legado.app.help.http.HttpClientFactory
import io.legado.app.help.http.HttpRequestHelper
import io.legado.app.model.remote.RemoteBook
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.xml.parsers.DocumentBuilderFactory

/** The folder at [url] on a WebDAV server, signed in as [account] when given. */
class WebDavClient(private val url: String, private val account: String?, private val password: String?) {

    /** The multistatus answer to a PROPFIND of [path] (this folder when null) at [depth]. */
    suspend fun propFind(path: String?, depth: Int): String {
        // The body asks for only resource type, content length and last-modified time, the three
        // properties fetchListing reads.
        val body = PROP_FIND_BODY.toRequestBody("text/xml".toMediaType())
        val response = HttpRequestHelper.newCallResponse(HttpClientFactory.createClient(null), 1) {
            RequestBuilderFunction(path ?: url, body, 1).invoke(this)
            // Under WebDAV, Depth 1 returns the target and its direct children only; fetchListing
            // passes 1, so deeper entries are never listed.
            header("Depth", depth.toString())
            // Credentials are added only for a non-empty account, and a null password is sent as
            // an empty one.
            if (!account.isNullOrEmpty()) header("Authorization", Credentials.basic(account, password.orEmpty()))
        }
        // use closes the response on both paths; a failing status throws with its code and reason
        // phrase, such as "404 Not Found".
        return response.use {
            if (!it.isSuccessful) throw WebDavException("${it.code} ${it.message}")
            it.body!!.string()
        }
    }

    /** The files and folders directly in this folder. */
    suspend fun fetchListing(): List<RemoteBook> {
        // toHttpUrl throws IllegalArgumentException when url is not an http or https URL.
        val folder = url.toHttpUrl()
        // Namespace awareness lets the DAV: lookups match whatever prefix the server uses, such as
        // D:response or a:response.
        val responses = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
            .parse(InputSource(StringReader(propFind(null, 1)))).getElementsByTagNameNS(DAV, "response")
        return (0 until responses.length).map { responses.item(it) as Element }.mapNotNull { response ->
            fun text(name: String) = response.getElementsByTagNameNS(DAV, name).item(0)?.textContent
            // A server-relative href resolved against the folder gives an absolute URL, so path
            // holds a full URL.
            val href = folder.resolve(text("href")!!)!!
            // A Depth 1 answer includes the folder itself; comparing paths without trailing
            // slashes drops it, as with /dav/books/ against /dav/books.
            if (href.encodedPath.trimEnd('/') == folder.encodedPath.trimEnd('/')) return@mapNotNull null
            // filename is the last non-empty segment, so a folder href ending /books/sub/ gives
            // sub; a missing or non-numeric length becomes 0.
            RemoteBook(
                filename = href.pathSegments.last { it.isNotEmpty() },
                path = href.toString(),
                size = text("getcontentlength")?.toLongOrNull() ?: 0,
                lastModify = text("getlastmodified")?.let {
                    // A missing date gives 0; a date not in RFC 1123 form throws
                    // DateTimeParseException.
                    ZonedDateTime.parse(it, DATE_FORMATTER).toInstant().toEpochMilli()
                } ?: 0,
                isDir = response.getElementsByTagNameNS(DAV, "collection").length > 0,
            )
        }
    }

    companion object {
        /** The form of getlastmodified dates. */
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME

        /**
         * The WebDAV XML namespace URI, under which every element is looked up.
         */
        private const val DAV = "DAV:"
        private const val PROP_FIND_BODY = """<?xml version="1.0" encoding="utf-8"?>
<a:propfind xmlns:a="DAV:"><a:prop><a:resourcetype/><a:getcontentlength/><a:getlastmodified/></a:prop></a:propfind>"""
    }
}
