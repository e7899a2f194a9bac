/*
 * Holds one of many roles, picked by the integer kind, with two untyped slots, first and second,
 * carrying that role's collaborators. Most methods cast those slots to the types their role
 * expects, so calling a method on a holder built for another kind fails with a ClassCastException.
 * The roles include a strong bitmap memory cache that sends oversized entries to a weak cache, and
 * an access-ordered LRU entry store. Others rewrite request options so a bitmap config that fails
 * its checks becomes ARGB_8888, and forward media load events after remapping period ids. The rest
 * cover SSL server sockets, temp files, a plugin registry, JVM method signatures and class lookup.
 */
package app.wrapper

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.os.Build
import android.util.Pair
import android.view.View

import androidx.collection.ArrayMap
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import coil.memory.MemoryCache
import coil.memory.`RealStrongMemoryCache$cache$1`

import coil3.k_2
import coil3.p
import coil3.util.l_2

import com.bumptech.glide.load.engine.f0_2
import com.bumptech.glide.load.resource.bitmap.v_2
import com.google.android.exoplayer2.g1_2
import com.google.android.exoplayer2.h1_2
import com.google.android.exoplayer2.j1_2
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.v1
import com.google.android.material.internal.k0_2
import com.google.android.material.internal.l0_2
import com.google.common.collect.z0_2

import io.legado.app.data.appDb
import io.legado.app.data.entities.SearchBook
import io.legado.app.ui.book.changesource.ChangeBookSourceViewModel

import app.bitmaps.BitmapSizes
import descriptors.MethodBuilder
import app.builder.MethodSignature
import app.builder.TypeInfo
import app.decode.DecodeState
import app.descriptors.ClassSource
import app.descriptors.ComponentContext
import app.descriptors.DescriptorMapper
import app.descriptors.SignatureName
import app.drawable.DrawableSource
import app.encode.DataEncoder
import app.encode.EncodeMode
import app.encode.EncodeOptions
import app.events.EventSink
import app.extractor.ContainerParser
import app.helpers.AppUtils
import app.memory.MemoryEntry
import app.memory.MemoryKey
import app.memory.MemoryStore
import app.memory.MemoryValue
import app.pool.BitmapStore
import app.reflect.data.ClassDataSource
import app.reflect.data.ClassRecord
import app.reflect.finder.ClassFinder
import app.reflect.ids.ClassIds
import app.reflect.names.ClassIdentifier
import app.reflect.names.SimpleName
import app.reflect.versions.VersionInfo
import app.registry.RegistryEntry
import app.request.ButtonStyles
import app.request.CachePolicy
import app.request.RequestSpec
import app.signatures.SignatureTable
import app.size.TargetSize
import app.source.LoadInfo
import app.source.LruStore
import app.source.MediaData
import app.source.MediaEventListener
import app.source.PeriodId
import app.target.ImageTarget
import app.tree.NodeTable
import app.tree.TreeNode
import app.tuples.ValuePair
import app.util.MiscUtils

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLServerSocketFactory


/**
 * The kind is fixed when the holder is built, while first and second stay mutable, so clear() can
 * null them for kind 10 or empty the temp-file list for kind 21.
 */
class TypedHolder(
    val kind: Int,
    var first: Any?,
    var second: Any?
) :
    StrongCache, ImageTarget, DataEncoder,
    com.bumptech.glide.load.resource.bitmap.n, MediaEventListener,
    EventSink, OnApplyWindowInsetsListener, ClassDataSource,
    fi.iki.elonen.n, MemoryStore {
    /**
     * Kind 14 keeps the string in first, where addMethod reads it as the prefix of every signature
     * key, and keeps the signature table in second.
     */
    constructor(c1: SignatureTable, s: String) : this(14, s, c1)
    /**
     * Kind 25 wraps an LruStore owned by this holder; a non-positive maxSize such as 0 throws
     * before any entry exists, and the LinkedHashMap is built with accessOrder true so reads move
     * entries to the end.
     */
    constructor(h: Long, c1: WeakCache) : this(25, c1, null) {
        val lru = LruStore()
        lru.owner = this
        if (h <= 0L) throw IllegalArgumentException("maxSize <= 0")
        lru.maxSize = h
        lru.entries = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
        second = lru
    }
    constructor(z: Boolean) : this(9, null, null)
    /**
     * Kind 4 pairs the crypto info in first with a fresh Pattern(0, 0) in second.
     */
    constructor(b: MediaCodec.CryptoInfo) : this(4, b, MediaCodec.CryptoInfo.Pattern(0, 0))
    /**
     * Kind 0 is the strong bitmap cache: the weak cache goes in first and a cache with maximum
     * size i goes in second, which getCached, putCache and trimMemory read back.
     */
    constructor(i: Int, c: WeakCache) : this(0, c, null) {
        second = `RealStrongMemoryCache$cache$1`(i, this)
    }
    /**
     * Kind 19 starts with the flag false, so newParser will still try to find the extension
     * constructor.
     */
    constructor(b: z0_2) : this(19, b, AtomicBoolean(false))
    /**
     * Only kinds 17, 18, 21 and 23 get slot objects here; any other kind passed through this
     * constructor leaves both slots null.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            17 -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>()
            }
            18 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
            }
            21 -> {
                // Kind 21 keeps the JVM temp directory in first, creating it if absent (the mkdirs
                // result is not checked), and keeps the list of created temp files in second.
                val file = File(System.getProperty("java.io.tmpdir"))
                first = file
                if (!file.exists()) file.mkdirs()
                second = ArrayList<Any?>()
            }
            23 -> {
                first = Rect()
                second = Rect()
            }
            else -> {
                first = null
                second = null
            }
        }
    }
    /**
     * The two objects land in swapped order: o2 becomes first and o1 becomes second, while z is
     * ignored.
     */
    constructor(i: Int, o1: Any?, z: Boolean, o2: Any?) : this(i, o2, o1)
    constructor(c: AppUtils) : this(13, HashMap<Any, Any?>(), c)
    /**
     * Kind 28 keeps the builder in first and a helper in second that depends on the platform
     * level, chosen by defaultUtil.
     */
    constructor(b: coil3.w) : this(28, b, defaultUtil())
    /**
     * Kind 1 records the thread that built the holder as second.
     */
    constructor(b: Any?) : this(1, b, Thread.currentThread())
    /**
     * The third map argument is not stored.
     */
    constructor(b: ClassSource, c: HashMap<*, *>, map: HashMap<*, *>) : this(15, b, c)
    constructor(i: Int, z: Boolean) : this(i, null, null)
    constructor(b: DrawableSource, c1: AtomicBoolean) : this(26, b, c1)

    companion object {
        @JvmStatic
        fun findLifecycle(request: RequestSpec): Lifecycle? {
            var context = request.context
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) return null
                context = context.baseContext
            }
            return (context as LifecycleOwner).lifecycle
        }

        @JvmStatic
        fun isConfigAllowed(request: RequestSpec, config: Bitmap.Config?): Boolean {
            // Configs for which c_2.C returns false are always allowed; otherwise the request's
            // configCheckKey extra alone decides.
            if (!com.bumptech.glide.c_2.C(config)) {
                return true
            }
            if (!(p.d(request, CachePolicy.configCheckKey) as Boolean)) {
                return false
            }
            return true
        }

        private fun defaultUtil(): Any {
            val sdkInt = Build.VERSION.SDK_INT
            // From level 26 on, unless coil3.util.e.a is set, levels 26 and 27 get h_2 and later
            // levels get n(true, 1); older levels or a set flag get n(false, 1).
            return if (sdkInt >= 26 && !coil3.util.e.a) {
                if (sdkInt == 26 || sdkInt == 27) coil3.util.h_2() else coil.util.n(
                    true,
                    1
                )
            } else {
                coil.util.n(false, 1)
            }
        }
    }

    /**
     * Builds new options from the request for the given size, keeping the requested bitmap config
     * and flag only when they pass the checks below.
     */
    fun rebuildRequest(request: RequestSpec, size: TargetSize): ButtonStyles {
        val application = request.context
        val configKey = CachePolicy.configKey
        val config = p.d(request, configKey) as Bitmap.Config?
        val flagKey = CachePolicy.flagKey
        val requestedFlag = p.d(request, flagKey) as Boolean
        val listKey = CachePolicy.listKey
        val isEmpty = (p.d(request, listKey) as List<*>).isEmpty()
        // With a non-empty list extra, the config must be one of l_2.a; an empty list accepts any
        // config.
        val configSupported = isEmpty || l_2.a.contains(p.d(
            request,
            configKey
        ) as Bitmap.Config?)
        // When c_2.C holds for the config, it is also rejected if isConfigAllowed fails or the
        // helper in second rejects the target size.
        val hardwareRejected = (com.bumptech.glide.c_2.C((p.d(request, configKey) as Bitmap.Config?)) && (!isConfigAllowed(
            request,
            (p.d(request, configKey) as Bitmap.Config?)
        ) || !(second as coil3.util.d_2).d(size)))
        // Example: a config outside l_2.a with a non-empty list falls back to ARGB_8888, and the
        // flag then becomes false because the list is not empty.
        val resolvedConfig = if (!configSupported || hardwareRejected) Bitmap.Config.ARGB_8888 else config
        // The flag survives only with an empty list and a resolved config other than ALPHA_8.
        val resolvedFlag =
            requestedFlag && ((p.d(request, listKey) as List<*>).isEmpty()) && resolvedConfig != Bitmap.Config.ALPHA_8

        // Map addition lets the request's own extras override the defaults for duplicate keys.
        val extrasBuilder = (request.defaults.extras.a + request.extras.a).toMutableMap() as MutableMap<Any?, Any?>
        // Extras are touched only for values that actually changed, so an unchanged request keeps
        // its merged extras as they were.
        if (resolvedConfig != (p.d(request, configKey) as Bitmap.Config?)) {
            if (resolvedConfig != null) {
                extrasBuilder.put(configKey, resolvedConfig)
            } else {
                extrasBuilder.remove(configKey)
            }
        }
        if (resolvedFlag != (p.d(request, flagKey) as Boolean)) {
            extrasBuilder.put(flagKey, resolvedFlag)
        }

        // The rebuilt options pass null in the cache-key position, so any cache key the request
        // carried is not kept.
        return ButtonStyles(
            application, size, request.scale, request.precision, null, request.fileSystem,
            request.cachePolicy, request.storePolicy, request.fetchPolicy, k_2(com.bumptech.glide.d_2.y(extrasBuilder))
        )
    }

    /**
     * The book is always written to the database, but it joins the in-memory list only when no
     * filter is set or its name contains the filter with case-sensitive matching; only then is a
     * snapshot offered to the channel.
     */
    fun addSearchBook(searchBook: SearchBook) {
        appDb.searchBookDao.insert(searchBook)
        val vm = first as ChangeBookSourceViewModel
        if (vm.filterKey.isEmpty()) {
            vm.bookList.add(searchBook)
        } else {
            if (!searchBook.name.contains(vm.filterKey, false)) {
                return
            }
            vm.bookList.add(searchBook)
        }
        (second as kotlinx.coroutines.channels.SendChannel<Array<List<*>>>).trySend(arrayOf<List<*>>(vm.bookList))
    }

    /**
     * Re-sends the current list without adding anything, for example after the list was changed
     * elsewhere.
     */
    fun notifyBooksChanged() {
        (second as kotlinx.coroutines.channels.SendChannel<Array<List<*>>>)
            .trySend(arrayOf<List<*>>((first as ChangeBookSourceViewModel).bookList))
    }

    /**
     * Returns only the bitmap and extras; the stored size stays inside the cache.
     */
    override fun getCached(key: MemoryCache.Key): CacheValue? {
        val cached =
            (second as `RealStrongMemoryCache$cache$1`).get(key) as CommentToggleAction?
        return cached?.let { CacheValue(it.bitmap, it.extras) }
    }

    override fun onLoadStarted(
        i: Int,
        periodId: PeriodId?,
        mediaData: MediaData
    ) {
        // Events whose period does not belong to this holder are dropped before any dispatch.
        val pair = resolveEvent(i, periodId) ?: return
        (second as k1_2).i.c(androidx.camera.core.processing.e(
            this, 5, pair, mediaData
        ))
    }

    /**
     * Replaces the config with ARGB_8888 only when c_2.C holds and the helper's a() returns false;
     * otherwise the same options object is returned.
     */
    fun withConfig(options: ButtonStyles): ButtonStyles {
        var extras = options.extras
        var isModified = false
        val configKey = CachePolicy.configKey

        if (com.bumptech.glide.c_2.C(p.e(options, configKey) as Bitmap.Config?) && !(second as coil3.util.d_2).a()) {
            val builder = extras.a.toMutableMap() as MutableMap<Any?, Any?>
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                builder.put(configKey, config)
            } else {
                builder.remove(configKey)
            }
            extras = k_2(com.bumptech.glide.d_2.y(builder))
            isModified = true
        }
        return if (isModified) ButtonStyles(
            options.context, options.size, options.scale, options.precision, options.cacheKey,
            options.fileSystem, options.cachePolicy, options.storePolicy, options.fetchPolicy, extras
        )
        else options
    }

    /**
     * The name and suffix are joined with no separator, so "Foo" and "Bar" become "FooBar".
     */
    fun buildCacheKey(name: SimpleName, s: String): com.bumptech.glide.load.engine.c_2 {
        return com.bumptech.glide.load.engine.c_2(
            this, SignatureName(name.asString() + s)
        )
    }

    override fun onLoadError(
        i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData, e1: IOException, z: Boolean
    ) {
        val pair = resolveEvent(i, periodId) ?: return
        (second as k1_2).i.c(h1_2(
            this, pair, loadInfo, mediaData, e1, z, 0
        ))
    }

    @Throws(IOException::class)
    override fun a(): ServerSocket {
        val serverSocket = (first as SSLServerSocketFactory).createServerSocket() as SSLServerSocket
        val s = second as Array<String>?
        if (s != null) {
            serverSocket.enabledProtocols = s
        } else {
            serverSocket.enabledProtocols = serverSocket.supportedProtocols
        }

        serverSocket.useClientMode = false
        serverSocket.wantClientAuth = false
        serverSocket.needClientAuth = false
        return serverSocket
    }

    /**
     * Levels of 40 or more empty the cache, and levels 10 to 19 halve it, so 1000 bytes trims to
     * 500; every other level leaves it alone.
     */
    override fun trimMemory(
        level: Int,
    ) {
        val cache = second as `RealStrongMemoryCache$cache$1`
        when {
            level >= 40 -> cache.evictAll()
            level in 10..19 -> cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * The allocation size of the bitmap, not its pixel count, is compared with the cache maximum.
     */
    override fun putCache(key: MemoryCache.Key, bitmap: Bitmap, map: Map<Any?, Any?>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache = second as `RealStrongMemoryCache$cache$1`
        val maxSize = cache.maxSize()
        if (size <= maxSize) {
            cache.put(key, CommentToggleAction(bitmap, map, size))
        } else {
            // Removing the key first keeps an older strong entry from shadowing the bitmap now
            // handed to the weak cache.
            cache.remove(key)
            (first as WeakCache).store(key, bitmap, map, size)
        }
    }

    /**
     * This branches on kind, and any kind other than 10 or 21 is treated as an LruStore holder.
     */
    override fun clear() {
        when (kind) {
            10 -> {
                first = null
                second = null
            }
            21 -> {
                // Each failed deletion is logged as a warning and the loop goes on, so one stuck
                // file does not stop cleanup of the rest; the list is emptied afterwards in any
                // case.
                for (tempFile in second as ArrayList<fi.iki.elonen.d_2>) {
                    try {
                        fi.iki.elonen.p.b(tempFile.b)
                        val file = tempFile.a
                        if (!file.delete()) {
                            throw Exception("could not delete temporary file: " + file.absolutePath)
                        }
                    } catch (ignored: Exception) {
                        fi.iki.elonen.p.LOG.log(Level.WARNING, "could not delete file ", ignored)
                    }
                }
                (second as ArrayList<*>).clear()
            }
            else -> (second as LruStore).trimToSize(-1L)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Copies the saved values into a fresh object so g receives a copy rather than the
        // instance kept in second.
        val initialPadding =
            l0_2().run {
                a = (second as l0_2).a
                b = (second as l0_2).b
                c = (second as l0_2).c
                d = (second as l0_2).d
                this
            }
        val f: k0_2 = first as k0_2
        return f.g(view, windowInsets, initialPadding)
    }

    override fun getSize(): Long {
        return (second as LruStore).size()
    }

    override fun onStart(image: coil3.l_2?) {}

    override fun onError(image: coil3.l_2?) {}

    /**
     * When the decode state holds an exception, the bitmap goes back to the pool before the
     * exception is rethrown; with no exception nothing happens.
     */
    override fun i(bitmap: Bitmap?, pool: BitmapStore) {
        val ioe = (second as DecodeState).exception
        if (ioe != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw ioe
        }
    }

    /**
     * The store total drops by the removed entry's size, and entryRemoved gets null as the new
     * value; the result tells whether the key was present.
     */
    override fun removeEntry(key: MemoryKey): Boolean {
        val store = second as LruStore
        val previous = (store.entries as MutableMap<Any?, Any?>).remove(key)
        if (previous != null) {
            store.currentSize = store.size() - store.sizeOf(key, previous)
            store.entryRemoved(key, previous, null)
        }
        return previous != null
    }

    override fun putEntry(
        key: MemoryKey, image: coil3.l_2, map: Map<Any?, Any?>, l1: Long
    ) {
        // A local named second shadows the property, and from here on it refers to the LruStore.
        val second = second as LruStore
        val maxSize = second.maxSize
        val entries = second.entries as MutableMap<Any?, Any?>

        // If the incoming size is larger than the allowed size evict the value if it exists.
        // Else add new entry.
        if (l1 <= maxSize) {
            val adapter = MemoryEntry(image, map, l1)
            val previous = entries.put(key, adapter)
            // The new size is added before the replaced one is subtracted; with max 100 and total
            // 60, replacing a 20-byte entry by a 30-byte one gives 70, so the trim below evicts
            // nothing.
            second.currentSize = second.size() + second.sizeOf(key, adapter)
            if (previous != null) {
                // The previous entry was replaced by this entry.
                second.currentSize = second.size() - second.sizeOf(key, previous)
                second.entryRemoved(key, previous, adapter)
            }
            // Trimming runs after every insert, so a store at its limit evicts entries from the
            // front of the access-ordered map until the total fits.
            second.trimToSize(second.maxSize)
        } else {
            // The entry is too large: drop any existing value and pass it to the weak cache.
            val previous = entries.remove(key)
            if (previous != null) {
                second.currentSize = second.size() - second.sizeOf(key, previous)
                second.entryRemoved(key, previous, null)
            }
            (first as WeakCache).storeEntry(key, image, map, l1)
        }
    }

    override fun getEntry(key: MemoryKey): MemoryValue? {
        // A get on the access-ordered map also marks the entry as most recently used.
        val entry = ((second as LruStore).entries as Map<Any?, Any?>)[key] as MemoryEntry?
        return entry?.let { MemoryValue(it.image, it.extras) }
    }

    override fun trimToSize(l: Long) {
        (second as LruStore).trimToSize(l)
    }

    /**
     * Unwraps the drawable's bitmap, pairs it with the pool in first, and hands the actual writing
     * to the encoder in second.
     */
    override fun encodeResource(data: Any, file: File, options: EncodeOptions): Boolean {
        val f0 = data as f0_2
        val bitmap = (f0.get() as BitmapDrawable).bitmap
        val resource = com.bumptech.glide.load.resource.bitmap.c_2(bitmap, first as BitmapStore)
        return (second as com.bumptech.glide.load.resource.bitmap.b).d(resource, file, options)
    }

    override fun n() {
        val proxy = first as v_2
        synchronized(proxy) { proxy.c = proxy.a.size }
    }

    /**
     * Every options value gets the same strategy.
     */
    override fun getStrategy(k: EncodeOptions): EncodeMode {
        return EncodeMode.TRANSFORMED
    }

    override fun onLoadStart(
        i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData
    ) {
        val pair = resolveEvent(i, periodId) ?: return
        (second as k1_2).i.c(g1_2(
            this, pair, loadInfo, mediaData, 0
        ))
    }

    /**
     * Walks the nodes depth first: disabled nodes are skipped together with their subtrees, and a
     * node whose key has a handler is handled without visiting its children.
     */
    fun visitTree(list: List<*>) {
        for (nodeF in list as List<TreeNode>) {
            if (!nodeF.isEnabled()) continue

            val name = nodeF.key as String
            val k = second as NodeTable
            val table = k.findHandler(name)

            if (table != null) {
                table.handle(first as com.bumptech.glide.load.engine.c_2, k, nodeF)
            }
            else {
                val children = nodeF.children
                // A node with null children is treated as a leaf; other children are passed as a
                // read-only view.
                visitTree(if (children == null) Collections.emptyList<Any>() else Collections.unmodifiableList(children))
            }
        }
    }

    /**
     * The callback must fill in the builder before the descriptor is read; the signature key is
     * the internal name in first, a dot, then the owner name with the mapped parameter types in
     * parentheses and the return type.
     */
    fun addMethod(s1: String, s2: String, callback: (MethodBuilder) -> Unit) {
        val methods = (second as SignatureTable).methods as MutableMap<Any?, Any?>
        val builder = MethodBuilder(this, s1, s2)
        callback.invoke(builder)
        val parameters = builder.parameters
        val parameterTypes = ArrayList<Any?>(parameters.size)
        for (parameter in parameters as ArrayList<ValuePair>) {
            parameterTypes.add(parameter.first as String)
        }
        val ret = builder.returnType.first as String
        val jvmDescriptor = StringBuilder().append(builder.ownerName).append('(')
            .append(parameterTypes.joinToString("", transform = DescriptorMapper.INSTANCE)).append(')')
            .append(if (ret.length > 1) androidx.compose.runtime.changelist.a_2.q("L", ret, ';') else ret)
            .toString()
        val internalName = first as String
        val signature = "$internalName.$jvmDescriptor"
        val returnInfo = builder.returnType.second as TypeInfo
        val parameterInfos = ArrayList<Any?>(parameters.size)
        for (parameter in parameters as ArrayList<ValuePair>) {
            parameterInfos.add(parameter.second as TypeInfo)
        }
        val entry = ValuePair(signature, MethodSignature(returnInfo, parameterInfos, builder.methodDescriptor))
        // A second method with the same signature replaces the earlier entry in the table.
        methods.put(entry.first, entry.second)
    }

    override fun onLoadCompleted(
        i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData
    ) {
        val pair = resolveEvent(i, periodId) ?: return
        (second as k1_2).i.c(g1_2(
            this, pair, loadInfo, mediaData, 1
        ))
    }

    override fun onLoadCancelled(
        i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData
    ) {
        val pair = resolveEvent(i, periodId) ?: return
        (second as k1_2).i.c(g1_2(
            this, pair, loadInfo, mediaData, 2
        ))
    }

    // Maps the event to the holder's window index; returns null when the period is not one of the holder's.
    fun resolveEvent(i: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        // The period matches only when some entry of holder.c has the same sequence number; the
        // window index is then shifted by holder.d, so i = 2 with d = 3 gives 5.
        val holder = first as j1_2
        var resolved: PeriodId? = null
        if (periodId != null) {
            var marker = 0
            while (marker < holder.c.size) {
                val event = holder.c[marker] as PeriodId
                if (event.sequenceNumber == periodId.sequenceNumber) {
                    v1.p
                    resolved = periodId.copyWithUid(Pair.create(holder.b, periodId.periodUid))
                    break
                }
                marker++
            }
            if (resolved == null) {
                return null
            }
        }
        // A null period id is not checked and yields the shifted index with a null period.
        return Pair.create(i + holder.d, resolved)
    }

    /**
     * The constructor lookup runs under a lock on the flag; a ClassNotFoundException sets the
     * flag, so every later call returns null without trying again, while other lookup errors are
     * rethrown wrapped.
     */
    fun newParser(vararg os: Any?): ContainerParser? {
        val flag = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(flag) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as z0_2).i()
                } catch (e1: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e1: Exception) {
                    throw RuntimeException("Error instantiating extension", e1)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // A new parser is created on every call from the given arguments, and any construction
            // failure is wrapped as an IllegalStateException.
            return constructor.newInstance(*os) as ContainerParser
        } catch (e1: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e1)
        }
    }

    @Synchronized
    fun getOrCreateList(s: String): List<Any> {
        if (!(first as ArrayList<String>).contains(s)) {
            (first as ArrayList<String>).add(s)
        }
        var list = (second as HashMap<String, MutableList<Any>>)[s]
        if (list == null) {
            list = ArrayList()
            (second as HashMap<String, MutableList<Any>>)[s] = list
        }
        return list
    }

    @Synchronized
    fun findImplementations(iface: Class<*>, fFace: Class<*>): ArrayList<Any> {
        val impls = ArrayList<Any>()
        for (pluginClass in first as ArrayList<String>) {
            val list = (second as HashMap<String, List<RegistryEntry>>)[pluginClass] ?: continue
            for (entry in list) {
                if (entry.dataClass.isAssignableFrom(iface)) {
                    if (fFace.isAssignableFrom(entry.resourceClass) && !impls.contains(entry.resourceClass)) {
                        impls.add(entry.resourceClass)
                    }
                }
            }
        }
        return impls
    }

    /**
     * Loads the class through the finder in first with the default version, returning null when it
     * is not found, and then reads its data through the context in second.
     */
    override fun resolveClass(classId: ClassIdentifier): ClassRecord? {
        val context = second as ComponentContext
        context.components()
        val version = VersionInfo.DEFAULT
        val kotlinClass = MiscUtils.loadKotlinClass(
            first as ClassFinder, classId, version
        ) ?: return null
        ClassIds.classIdOf(kotlinClass.binaryClass).equals(classId)
        return context.readClassData(kotlinClass)
    }
}
