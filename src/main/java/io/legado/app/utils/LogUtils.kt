package io.legado.app.utils

import android.util.Log

object LogUtils {

    /** Writes [msg] to the info log under [tag]. */
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
