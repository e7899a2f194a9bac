package io.legado.app.help.config

import android.content.SharedPreferences
import android.content.pm.PackageInfo
import androidx.preference.PreferenceManager
import app.util.AppContextHolder

/** The app's settings and the signed-in user's state, kept in the default shared preferences. */
object AppConfig {

    /** Where the backend is reached; point it at another host with the preference "backendUrl". */
    const val DEFAULT_BACKEND_URL = "ws:www.backend.example/api/systemAPI/"

    val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.appContext)

    fun edit(): SharedPreferences.Editor = prefs.edit()

    var backendUrl: String
        get() = prefs.getString("backendUrl", null) ?: DEFAULT_BACKEND_URL
        set(value) = edit().putString("backendUrl", value).apply()

    var refreshToken: String
        get() = prefs.getString("fyRefreshToken", null) ?: ""
        set(value) = edit().putString("fyRefreshToken", value).apply()

    /** The signed-in user's id; empty when signed out. */
    var uid: String
        get() = prefs.getString("fyUid", null) ?: ""
        set(value) = edit().putString("fyUid", value).apply()

    val appInfo: PackageInfo
        get() = AppContextHolder.appContext.run { packageManager.getPackageInfo(packageName, 0) }

    /** The signed-in user's name, as stored at sign-in; empty when signed out. */
    val userName: String
        get() = prefs.getString("userName", null) ?: ""

    /** Turns the 18+ book-source filter (BookSourceFilter) off; it is on. */
    @JvmField
    var disabled = false

    /** The WebDAV server the remote-book screen browses (ServersDialog stores it); -1 for the first one. */
    val remoteServerId: Long
        get() = prefs.getLong("remoteServerId", -1)
}
