package io.legado.app.lib.webdav

/** A WebDAV request the server refused. */
class WebDavException(message: String) : RuntimeException(message)
