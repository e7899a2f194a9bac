/*
 * Holds a type tag, a `registered` flag and two untyped slots, `context` and `pending`, whose
 * contents depend on the constructor used. The type-only constructor makes either a lock object
 * with a lazily created task deque (type 3) or a weak request set plus a strong pending set (any
 * other type). The other constructors store a `CallableInfo` pair (type 4), or
 * connectivity-listener objects (types 1 and 0). Each method casts the slots to the shape it
 * expects, so it only works on an instance built by the matching constructor; any other instance
 * fails with a `ClassCastException`. `getInstance` lazily builds a single type-0 instance.
 */
package app.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import background.LockedState
import background.SplitRequest
import checker.ConstructorEquality
import com.bumptech.glide.load.engine.u
import com.google.android.exoplayer2.c0_2
import descriptors.CallableInfo
import descriptors.TypeParameterInfo
import io.legado.app.ui.book.source.debug.PairMatcher
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap
import kotlin.reflect.jvm.internal.impl.types.l0_2
import requests.TrackedRequest
import resolve.OverrideChecker

/**
 * Shared state holder; [type] selects which fields are used and how.
 */
class ConnectionTracker : ConstructorEquality {

    companion object {

        @Volatile
        var instance: ConnectionTracker? = null

        fun getInstance(context: Context): ConnectionTracker {
            if (instance == null) {
                synchronized(ConnectionTracker::class.java) {
                    if (instance == null) {
                        // Storing the application context keeps the singleton from holding on to a
                        // shorter-lived context.
                        instance = ConnectionTracker(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    val type: Int
    val context: Any
    var pending: Any? = null
    var registered: Boolean = false

    /**
     * `registered` here is only a flag passed through to `areEquivalent` in `isSameType`.
     */
    constructor(first: CallableInfo, second: CallableInfo, registered: Boolean) {
        type = 4
        this.registered = registered
        this.context = first
        this.pending = second
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                // Type 3 uses this private object as the lock for `enqueue` and `drainQueue`;
                // `pending` stays null until the first `enqueue`.
                context = Any()
            }
            else -> {
                // Requests in this weak-keyed set drop out once nothing else holds them strongly,
                // while the `pending` `HashSet` holds its entries strongly.
                context = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                pending = HashSet<Any>()
            }
        }
    }

    constructor(context: Context, handler: Handler, listener: c0_2) {
        type = 1
        this.context = context.applicationContext
        pending = com.google.android.exoplayer2.a_2(this, handler, listener)
    }

    constructor(context: Context) {
        type = 0
        pending = HashSet<Any>()
        val supplier = ConnectivitySupplier(context, 0)
        val memoized = u(supplier)
        val listener = ConnectivityListener(this)
        // The connectivity supplier is wrapped first in `u` and then, together with a listener
        // bound to this tracker, in `c_2`; `registerNetworkCallback` reads both back from
        // `context`.
        this.context = coil.disk.c_2(memoized, listener)
    }

    override fun isSameType(
        c1: l0_2,
        c2: l0_2
    ): Boolean {
        // Equal constructors match at once. Otherwise `OverrideChecker` decides only when both
        // `c()` results are `TypeParameterInfo`, using `context` and `pending` as the
        // `CallableInfo` pair; any other mix returns false.
        if (c1 == c2) return true
        val co1 = c1.c()
        val co2 = c2.c()
        return if (co1 is TypeParameterInfo && co2 is TypeParameterInfo) {
            val checker = OverrideChecker.instance
            checker.areEquivalent(
                co1, co2, registered,
                PairMatcher(4, context as CallableInfo, pending as CallableInfo)
            )
        } else {
            false
        }
    }

    /**
     * Removes the request from tracking and clears it.
     *
     * @return true if the request was removed or is null, false if it was not tracked.
     */
    fun removeRequest(request: TrackedRequest?): Boolean {
        if (request == null) {
            return true
        }
        @Suppress("UNCHECKED_CAST")
        val isOwnedByUs = (context as MutableSet<TrackedRequest>).remove(request)
        @Suppress("UNCHECKED_CAST")
        val isPending = (pending as HashSet<TrackedRequest>).remove(request)
        if (isPending || isOwnedByUs) {
            request.clear()
            return true
        }
        return false
    }

    /**
     * Registers for connectivity updates when not yet registered and requests are pending.
     */
    fun registerNetworkCallback() {
        // Registration is attempted only while something is pending, and whether an active network
        // exists at that moment is written into `c.b`.
        if (!registered && !(pending as HashSet<*>).isEmpty()) {
            val c = context as coil.disk.c_2
            val supplier = c.c as u
            val activeNetwork = (supplier.get() as ConnectivityManager).activeNetwork
            c.b = activeNetwork != null

            try {
                (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(c.e_2 as coil.network.h_2)
                registered = true
            } catch (e: RuntimeException) {
                Log.isLoggable("ConnectivityMonitor", 5)
                // After a `RuntimeException`, `registered` stays false, so the next call tries
                // again.
                registered = false
            }
        }
    }

    /**
     * Unregisters for connectivity updates if we are already registered.
     */
    fun unregisterNetworkCallback() {
        if (registered) {
            (context as Context).unregisterReceiver(pending as com.google.android.exoplayer2.a_2)
            registered = false
        }
    }

    /**
     * Adds a task to the pending queue.
     */
    fun enqueue(state: LockedState) {
        synchronized(context) {
            if (pending == null) {
                pending = ArrayDeque<LockedState>()
            }
            @Suppress("UNCHECKED_CAST")
            (pending as ArrayDeque<LockedState>).add(state)
        }
    }

    /**
     * Runs queued tasks with [request] until the queue is empty; does nothing
     * when there is no queue or another drain is already running.
     */
    fun drainQueue(request: SplitRequest) {
        synchronized(context) {
            // `registered` doubles as a "drain running" flag here, so a second caller returns at
            // once while another thread is draining.
            if (pending == null || registered) {
                return
            }
            registered = true
        }
        while (true) {
            // Each poll happens under the lock, but `handle` runs outside it, so `enqueue` can add
            // tasks meanwhile and this same loop picks them up.
            val state = synchronized(context) {
                @Suppress("UNCHECKED_CAST")
                val next = (pending as ArrayDeque<LockedState>).poll()
                if (next == null) {
                    registered = false
                    // This `return` leaves `drainQueue` itself; the flag is cleared under the same
                    // lock that saw the empty queue.
                    return
                }
                next
            }
            state.handle(request)
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 2 reports the tracked-set size, and the `registered` flag as `isPaused`.
            2 -> super.toString() + "{numRequests=" + (context as Set<*>).size + ", isPaused=" + registered + "}"
            else -> super.toString()
        }
    }
}
