/*
 * Packs many small jobs into one Runnable. The constructor fixes a mode, and run() casts target
 * and payload to the types that mode expects, so a mismatched pair fails at the cast inside run()
 * rather than at construction. Modes 0 and 1 take the slot's lock before reading its listener, and
 * mode 3 holds its WebView only weakly. Mode 8 drains a BoundedDispatcher and rewrites payload as
 * it goes, so a re-dispatched runner resumes with the next task. Only payload is mutable; mode and
 * target never change after construction.
 */
package background

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView

import androidx.activity.result.a_2
import androidx.camera.core.processing.j
import androidx.lifecycle.MutableLiveData
import androidx.navigation.dynamicfeatures.DynamicInstallManager
import androidx.navigation.dynamicfeatures.DynamicInstallMonitor

import java.lang.ref.WeakReference

import kotlinx.coroutines.h_2
import kotlinx.coroutines.u0_2
import kotlinx.coroutines.handleCoroutineException

import kotlin.coroutines.EmptyCoroutineContext
import dispatching.BoundedDispatcher
import drawables.DrawableHost
import glideexec.GuardedTask
import installflow.StateForwarder
import io.legado.app.help.coroutine.StateRelay
import modules.ModuleSetConsumer
import requests.CommentToggleAction
import scheduling.ScheduledBlock
import splitinstall.InstallState
import splitinstall.InstallStateSource
import splitinstall.ReplyAction

// Runs one of several small jobs, chosen by mode, on the stored target and payload.
class TaskRunner : Runnable {
    @JvmField val mode: Int
    @JvmField val target: Any?
    @JvmField var payload: Any?

    constructor(mode: Int, target: Any?, payload: Any?) {
        this.mode = mode
        this.target = target
        this.payload = payload
    }

    /**
     * The arguments are passed on swapped: the first object argument becomes payload and the last
     * becomes target.
     */
    constructor(mode: Int, target: Any?, x: Boolean, payload: Any?) : this(mode, payload, target)

    /**
     * Mode 3 shortcut. The WeakReference lets the WebView be collected while this runner waits; if
     * it has been collected, run() does nothing.
     */
    constructor(webView: WebView, b: String?) : this(3, WeakReference(webView), b)


    override fun run() {
        when (mode) {
            // The slot's lock is held while the listener is read and used. The result's exception
            // is read under the result's own lock, and a missing exception raises
            // NullPointerException before DynamicInstallManager.a is called.
            0 -> synchronized((target as ListenerSlot).lock) {
                val d1: j = (target as ListenerSlot).listener as j
                val b: TaskResult = payload as TaskResult
                var e1: Exception?
                synchronized(b.lock) { e1 = b.exception }
                if (e1 == null) {
                    throw NullPointerException("null reference")
                }
                val b1: DynamicInstallMonitor = d1.b as DynamicInstallMonitor
                val c: MutableLiveData<*> = d1.c as MutableLiveData<*>
                val s1: String = d1.a as String
                DynamicInstallManager.a(s1, b1, c, e1)
            }

            1 -> synchronized((target as ListenerSlot).lock) {
                val d1: a_2 = (target as ListenerSlot).listener as a_2
                DynamicInstallManager.b((payload as SplitRequest).result(), d1.b)
            }

            2 -> (target as DrawableHost).invalidateDrawable(payload as Drawable)
            3 -> {
                val view: WebView? = (target as WeakReference<WebView>).get()
                if (view != null) {
                    // Runs the payload as script in the page; for example, payload "f()" loads
                    // "javascript:f()".
                    view.loadUrl("javascript:" + (payload as String))
                }
            }

            4 -> (target as h_2).D(payload as u0_2)
            // Any Exception from accept is swallowed, so a failing consumer does not escape run().
            5 -> try {
                (target as ModuleSetConsumer).accept(payload as HashSet<String?>)
            } catch (e1: Exception) {
            }

            6 -> {
                val b: ReplyAction = (target as InstallStateSource).replyAction
                val b1: CommentToggleAction = payload as CommentToggleAction
                val moduleNames: ArrayList<String> = b1.moduleNames
                val list: ArrayList<String> = InstallStateSource.languageList(b1.languages)
                // Builds a fixed status bundle: status 5, with session id, error code and both
                // byte counts set to zero. module_names and languages are added only when
                // non-empty, and as fresh ArrayList copies, so the bundle does not share the
                // action's list objects.
                val bundle: Bundle = Bundle()
                bundle.putInt("session_id", 0)
                bundle.putInt("status", 5)
                bundle.putInt("error_code", 0)
                if (!moduleNames.isEmpty()) {
                    bundle.putStringArrayList("module_names", ArrayList(moduleNames))
                }
                if (!list.isEmpty()) {
                    bundle.putStringArrayList("languages", ArrayList(list))
                }
                bundle.putLong("total_bytes_to_download", 0)
                bundle.putLong("bytes_downloaded", 0)
                b.post(InstallState.fromBundle(bundle))
            }

            7 -> (payload as h_2).D(target as ScheduledBlock)
            8 -> {
                // Runs the payload, then keeps pulling tasks from the dispatcher. A throwing task
                // is passed to handleCoroutineException and the loop goes on.
                var i = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (e1: Throwable) {
                        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) handleCoroutineException(EmptyCoroutineContext, e1)
                    }
                    // A null task ends the drain and returns normally. Otherwise the task is
                    // stored in payload, so a re-dispatch below resumes with it.
                    val runnable: Runnable = (target as BoundedDispatcher).nextTask() ?: return
                    payload = runnable
                    i++
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to.
                    if (i >= 16 && (target as BoundedDispatcher).dispatcher.isDispatchNeeded(target as BoundedDispatcher)) {
                        (target as BoundedDispatcher).dispatcher.dispatch(target as BoundedDispatcher, this)
                        // i counts pulled tasks, so this fires after the first payload and 15
                        // pulled tasks have run, with the 16th pulled task still unrun in payload.
                        // Because i is local, the resumed run counts from zero again.
                        return
                    }
                }
            }

            9 -> {
                val b: StateForwarder = payload as StateForwarder
                val f: StateRelay = b.relay
                val c: InstallState = target as InstallState
                f.forward(c)
                b.listenerGroup.notifyListeners(c)
            }

            else -> {
                val c: GuardedTask = target as GuardedTask
                if (c.strictNetwork) {
                    // penaltyDeath makes any network access on this thread kill the process, and
                    // the policy stays set after the payload finishes.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                // Any Throwable from the payload is caught here, so run() returns normally.
                try {
                    (payload as Runnable).run()
                } catch (throwable: Throwable) {
                    c.errorHandler.javaClass
                    Log.isLoggable("GlideExecutor", 6)
                }
            }
        }
    }
}
