package io.legado.app.constant

import android.util.Log

object AppLog {

    /** Writes [message] and [throwable]'s stack trace to the error log. */
    fun log(message: String, throwable: Throwable) {
        Log.e("AppLog", message, throwable)
    }
}
