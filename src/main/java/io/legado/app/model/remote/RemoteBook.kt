package io.legado.app.model.remote

/** A file or folder on a remote (WebDAV) server; [path] is its URL, [lastModify] in epoch milliseconds. */
data class RemoteBook(
    val filename: String,
    val path: String,
    val size: Long,
    val lastModify: Long,
    val isDir: Boolean,
)
