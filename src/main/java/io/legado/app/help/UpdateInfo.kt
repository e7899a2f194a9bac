package io.legado.app.help

/** A newer app version the backend offers. */
data class UpdateInfo(val tagName: String, val updateLog: String, val downloadUrl: String, val fileName: String)
