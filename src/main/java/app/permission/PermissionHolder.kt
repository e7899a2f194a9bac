package app.permission

import android.os.Handler
import android.os.Looper
import io.legado.app.help.fuyou.PermissionRequestTask
import java.util.Stack

/** The queued permission requests and the one being dispatched; [runnable] dispatches [current]. */
object PermissionHolder {
    @JvmField
    var queue: Stack<PermissionRequest>? = null

    @JvmField
    var current: PermissionRequest? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val runnable: Runnable = PermissionRequestTask(1)

    /** The current request is done: the next queued one, if any, becomes current and is dispatched. */
    @JvmStatic
    fun dispatchNext() {
        val next = queue?.takeIf { it.isNotEmpty() }?.pop()
        current = next
        if (next != null) handler.post(runnable)
    }
}
