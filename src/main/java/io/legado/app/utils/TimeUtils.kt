package io.legado.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The backend sends times as "yyyy-MM-dd HH:mm:ss" strings, which compare in time order as plain
 * strings.
 */
object TimeUtils {

    fun formatDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)

    /** A backend time as shown on screen; empty when there is none. */
    fun formatTime(time: String?): String = time ?: ""

    fun isBefore(time: String, other: String): Boolean = time < other

    /** A user as shown on screen; the backend gives no more than the id. */
    fun formatUserName(userId: String): String = userId

    /** Seconds as hours with one decimal, e.g. 5400 gives "1.5". */
    fun formatHours(seconds: Int): String = String.format(Locale.ROOT, "%.1f", seconds / 3600f)
}
