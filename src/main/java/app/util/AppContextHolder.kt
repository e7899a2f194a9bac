package app.util

import android.content.Context

/** The application Context, set by the application at start. */
object AppContextHolder {
    @JvmStatic
    lateinit var appContext: Context
}
