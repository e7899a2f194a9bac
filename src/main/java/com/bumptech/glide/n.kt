/*
 * A single Runnable type that picks one of many unrelated jobs by the integer a and casts the
 * payload b to the type that job expects. Callers must pair each code with the matching payload,
 * because a mismatch only fails with ClassCastException once run executes. The secondary
 * constructor fixes the code at 3. Any code outside 0 to 12 falls through to the text-refresh
 * branch at the end.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.service.ServiceHandle
import app.util.AppContextHolder
import app.util.ReplyAction
import background.Listener
import background.LockedState
import background.SplitRequest
import bottomsheet.SettleTracker
import convert.ConverterRegistry
import dragselect.AutoScroller
import extractor.Extractor
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.welcome.WelcomeActivity
import io.legado.app.utils.DialogUtils
import ke.PointMath
import media.MediaPeriod
import registry.ListenerRegistry
import wc.TextHolder
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

class n(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    /**
     * Builds the code-3 task, keeping the locked state as the payload.
     */
    constructor(state: LockedState, holder: SplitRequest) : this(state, 3)

    override fun run() {
        when (a) {
            0 -> {
                val runnable = b as p
                runnable.c.c(runnable)
            }
            1 -> {
                // Niceness 10 is lower than the default priority, so the wrapped work yields CPU
                // time to busier threads.
                android.os.Process.setThreadPriority(10)
                (b as Runnable).run()
            }
            2 -> {
                val resources = b as com.bumptech.glide.load.engine.c_2
                // The task blocks on the reference queue and passes each reference it dequeues to
                // S. An interrupt is its only way out: it restores the thread's interrupt flag and
                // then returns.
                while (true) {
                    try {
                        resources.S((resources.d as ReferenceQueue<*>).remove() as com.bumptech.glide.load.engine.b)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            3 -> {
                val state = b as LockedState
                // The state lock is taken before the registry lock. Any other code that holds both
                // needs the same order to avoid deadlock.
                synchronized(state.lock) {
                    val key = state.entry as PointMath
                    val outer = key.registry as ListenerRegistry
                    val inner = key.listener as Listener
                    synchronized(outer.lock) {
                        outer.listeners.remove(inner)
                    }
                }
            }
            4 -> {
                val view = b as AppCompatTextView
                // Setting the view's text to its own current text makes the view process that text
                // again.
                view.setText(view.getText())
            }
            5 -> run {
                val activity = b as WelcomeActivity
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(268435456)
                activity.startActivity(intent)
                // When defaultToRead is set, the reader is started right after the main screen and
                // sits on top of it. The welcome screen finishes in either case.
                if (DialogUtils.getPrefBoolean(activity, "defaultToRead", false)) {
                    val readIntent = Intent(activity, ReadBookActivity::class.java)
                    readIntent.addFlags(268435456)
                    activity.startActivity(readIntent)
                }
                activity.finish()
            }
            6 -> {
                val task = b as CoroutineTask
                // The dialog appears only while the task's job is still active, so a task that has
                // already ended shows nothing.
                if (task.job.isActive) {
                    DialogUtils.show(AppContextHolder.get())
                }
            }
            7 -> {
                val controller = b as SettleTracker
                // The tracker is marked as no longer posted before the settle step runs.
                controller.posted = false
                val sheet = controller.behavior as BottomSheetBehavior<*>
                val dragHelper: ViewDragHelper? = sheet.R_2
                // While the drag helper still has settling left, settleTo is called again with the
                // same target. Otherwise, when Q equals 2, the target state is passed to t.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    controller.settleTo(controller.targetState)
                } else if (sheet.Q == 2) {
                    sheet.t(controller.targetState)
                }
            }
            8 -> run {
                val context = b as Context
                val pending: AtomicReference<*> = ServiceHandle.pending
                try {
                    val action = ReplyAction.getInstance(context)
                    // The flag is set and refresh is called under the action's monitor. A
                    // SecurityException thrown here is swallowed, so the task then does nothing.
                    synchronized(action) {
                        action.requested = true
                        action.refresh()
                    }
                } catch (e: SecurityException) {
                }
            }
            // Any exception from execute is discarded, so it never reaches the thread running this
            // task.
            9 -> try {
                (b as ServiceHandle).delegate.execute()
            } catch (e: Exception) {
            }
            10 -> {
                val runner = b as AutoScroller
                if (runner.scrolling) {
                    val dy = runner.scrollSpeed
                    // The speed is clamped to the range from -maxSpeed to maxSpeed. With maxSpeed
                    // 20, a speed of 35 scrolls 20 and a speed of -35 scrolls -20.
                    val clampedDy = if (dy > 0) min(dy, runner.maxSpeed) else max(dy, -runner.maxSpeed)
                    val recyclerView = runner.recyclerView
                    recyclerView!!.scrollBy(0, clampedDy)
                    // Float.MIN_VALUE in either coordinate is treated as no recorded position, so
                    // the selection is updated only once both coordinates hold real values.
                    if (runner.lastX != Float.MIN_VALUE && runner.lastY != Float.MIN_VALUE) {
                        val end = runner.recyclerView
                        runner.updateSelection(end!!, runner.lastX, runner.lastY)
                    }
                    val rv = runner.recyclerView
                    // The task reposts itself for the next animation frame, so scrolling repeats
                    // until scrolling becomes false.
                    rv!!.postOnAnimation(this as Runnable)
                }
            }
            11 -> {
                val book = b as MediaPeriod
                // Each queue is reset and any session it holds is released with its dispatcher.
                // Then session and format are cleared so the queue no longer holds either.
                for (item in book.sampleQueues) {
                    item.reset(true)
                    val tableInfo = item.session
                    if (tableInfo != null) {
                        tableInfo.release(item.dispatcher)
                        item.session = null
                        item.format = null
                    }
                }
                // The extractor is released and cleared only if one exists, while the input is
                // cleared in every case.
                val model = book.extractorHolder
                val media = model.extractor as Extractor?
                if (media != null) {
                    media.release()
                    model.extractor = null
                }
                model.input = null
            }
            12 -> {
                val protocols = b as Array<com.github.liuyueyi.quick.transfer.constants.a_2>
                for (protocol in protocols) {
                    // Each protocol's converter is looked up in the shared registry and convert is
                    // called on it once.
                    ConverterRegistry.getInstance().get(protocol).convert("")
                }
            }
            else -> {
                // Every other code ends here: the holder's text view has its text set to itself,
                // as in code 4.
                val view = (b as TextHolder).textView as AppCompatTextView
                view.setText(view.getText())
            }
        }
    }
}
