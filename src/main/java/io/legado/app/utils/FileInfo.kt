package io.legado.app.utils

import android.net.Uri

/** A file or folder found on the device, as the import and file screens list it. */
data class FileInfo(
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val lastModified: Long,
    val uri: Uri,
)
