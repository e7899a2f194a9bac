package io.legado.app.utils

import android.util.Log

object LogUtils {

    /** Logs a line of the request trace under [tag]. */
    fun q(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
