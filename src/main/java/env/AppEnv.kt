package env

import android.provider.Settings
import app.util.AppContextHolder

object AppEnv {

    /** The account this device signs in with: its Android id. */
    @JvmStatic
    fun getAccount(): String =
        Settings.Secure.getString(AppContextHolder.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
