package io.legado.app.data.entities

/**
 * An online text-to-speech engine; the login screen is opened with its id. It has no table in
 * this database.
 */
data class HttpTTS(
    var id: Long = System.currentTimeMillis(),
)
