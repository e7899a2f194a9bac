/*
 * PermissionRequest describes one queued permission request: its creation time, the permissions it
 * asks for, its callbacks and its message. The companion finds which permissions are still
 * missing. The notify methods run a callback and then advance PermissionHolder's queue.
 */
package app.permission

import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util.AppContextHolder
import registry.PermissionRegistry

class PermissionRequest {
    /**
     * ComponentHolder.enqueueRequest compares this to decide whether a running request is over
     * 5000 ms old.
     */
    val createdAt: Long
    @JvmField
    val level: Int
    val permissions: ArrayList<String>
    var rationaleCallback: (() -> Unit)? = null
    var resultCallback: ((Array<String>) -> Unit)? = null
    var settingsCallback: (() -> Unit)? = null
    @JvmField
    var message: String? = null

    init {
        createdAt = System.currentTimeMillis()
        level = 1
        permissions = ArrayList()
    }

    companion object {
        @JvmStatic
        fun findMissingPermissions(permissions: Array<String>): Array<String>? {
            val list = ArrayList<String>()
            for (name in permissions) {
                if (name == "android.permission.POST_NOTIFICATIONS") {
                    if (!NotificationManagerCompat.from(AppContextHolder.appContext).areNotificationsEnabled()) {
                        list.add(name)
                    }
                } else if (name == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        list.add(name)
                    }
                } else if (ContextCompat.checkSelfPermission(AppContextHolder.appContext, name) != 0) {
                    list.add(name)
                }
            }
            if (list.size > 0) {
                return list.toTypedArray()
            }
            return null as Array<String>?
        }
    }

    fun getMissingPermissions(): Array<String>? {
        return findMissingPermissions(permissions.toTypedArray())
    }

    fun notifyResult(results: Array<String>) {
        // Exceptions from the callback are swallowed, so the queue still advances.
        try {
            val callback = resultCallback
            if (callback != null) {
                callback.invoke(results)
            }
        } catch (e: Exception) {
        }
        if (PermissionRegistry.current != null) {
            PermissionHolder.dispatchNext()
        }
    }

    fun notifyRationale() {
        // As in notifyResult, a throwing callback does not stop dispatch of the next request.
        try {
            val callback = rationaleCallback
            if (callback != null) {
                callback.invoke()
            }
        } catch (e: Exception) {
        }
        if (PermissionRegistry.current != null) {
            PermissionHolder.dispatchNext()
        }
    }
}
