/*
 * ComponentHolder puts one class in front of several unrelated jobs, and each method casts
 * `target` to the type it needs. The jobs are a permission request builder and queue, a character
 * trie, copying a stream to a file through a pooled buffer, locating an alignment pattern in a
 * `BitMatrix`, resolving class descriptors, and finding class data. The constructor used and
 * `kind` decide what `target` holds. A method called on a holder whose target has a different type
 * fails its cast. For permissions, `addPermissions`, `setTitleRes` and `setCallback` fill the
 * `PermissionRequest` target, and `enqueueRequest` then hands it to `PermissionHolder`'s queue and
 * runnable.
 */
package app.permission

import android.content.Context
import android.util.Log
import android.view.WindowManager
import actions.HolderAction
import app.helpers.ContextHelper
import app.util.AppContextHolder
import binding.StoreScope
import cache.BufferPool
import classdata.ClassDataEntry
import classdata.ClassDataSource
import codec.FileEncoder
import com.google.zxing.NotFoundException
import core.DisplaySource
import core.EncodeOptions
import defaults.DefaultProvider
import descriptors.ClassSymbol
import descriptors.PackagePart
import descriptors.PackagePartLookup
import descriptors.PackagePartProvider
import deserialization.DeserializedPart
import detector.AlignmentPattern
import detector.AlignmentPatternFinder
import detector.ResultPoint
import io.legado.app.ui.widget.dialog.CommentToggleAction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.Stack
import kinds.OriginKind
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import lookup.LookupOrigin
import matrix.BitMatrix
import names.ClassId
import reflect.JavaClassRef
import state.DerivedStateFactory
import state.FactoryRegistry
import state.ReviewClickAction
import state.TenderAction
import state.TenderState
import state.TimedState
import store.ScopeStore
import trie.TrieNode

class ComponentHolder : FileEncoder, DerivedStateFactory, DisplaySource, ClassDataSource {
    /**
     * Every constructor sets this. The Int constructor uses it to pick the target, and `create`
     * uses it to pick the action type.
     */
    val kind: Int
    var target: Any? = null

    /**
     * `flag` is never read, and `target` stays null until someone assigns it.
     */
    constructor(i: Int, flag: Boolean) {
        kind = i
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 10, 11, 12 and 14 get fixed targets; kind 14 nests a holder of kind 12, whose target
     * is a TimedState. Every other value, such as 13, gets a fresh PermissionRequest.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            10 -> target = DefaultProvider.shared
            11 -> target = TenderState(7)
            12 -> target = TimedState(500L)
            14 -> target = ComponentHolder(12)
            else -> target = PermissionRequest()
        }
    }

    /**
     * Kind 5 holders wrap a ContextHelper built from the given context with argument 4.
     */
    constructor(context: Context) {
        kind = 5
        val helper = ContextHelper(context, 4)
        target = helper
    }

    override fun register(action: CommentToggleAction) {
        // This needs `target` to be a WindowManager, and it passes that manager's default display
        // to the action.
        action.onDefaultDisplay((target as WindowManager).defaultDisplay)
    }

    /**
     * Inserts into the trie rooted at `target`. A null or empty word does nothing. For "ab"
     * followed by "ac", both share the child 'a' at root depth + 1, and only 'b' and 'c' are new.
     * Re-adding a word overwrites its stored value.
     */
    fun addWord(word: String?, value: String?) {
        if (word == null) {
            return
        }
        val cs = word.toCharArray()
        if (cs.size >= 1) {
            var node = target as TrieNode
            for (i in cs.indices) {
                val ch = cs[i]
                val existing = node.children[ch] as TrieNode?
                if (existing == null) {
                    val key = cs[i]
                    val created = TrieNode(key)
                    created.depth = node.depth + 1
                    node.children[key] = created
                    node = created
                } else {
                    node = existing
                }
            }
            node.isEnd = true
            node.value = value
        }
    }

    fun addPermissions(vararg permissions: String) {
        val ss = permissions.copyOf()
        val request = target as PermissionRequest
        // Permissions are appended in the given order and duplicates are kept.
        request.permissions.addAll(ss.toList())
    }

    /**
     * Copies the whole InputStream into `file` in chunks of up to 65536 bytes. It returns true
     * when the copy finishes, false on an IOException, and rethrows any other Throwable. The
     * pooled buffer goes back to the pool on every path, and the input stream is never closed
     * here.
     */
    override fun encode(source: Any, file: File, options: EncodeOptions): Boolean {
        val stream = source as InputStream
        val bytesClass = ByteArray::class.java
        val pool = target as BufferPool
        val buffer = pool.get(bytesClass, 65536) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
        } catch (e: IOException) {
            // The result is discarded and nothing is logged.
            Log.isLoggable("StreamEncoder", 3)
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
            return false
        } catch (e: Throwable) {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
            throw e
        }
        try {
            output?.close()
        } catch (ignored: IOException) {
        }
        pool.put(buffer)
        return true
    }

    /**
     * Measures the line in both directions between the points. If one measure is NaN, the other
     * divided by 7 is returned. Otherwise the average of the two divided by 7 is returned, so 14
     * and 16 give 30 / 14 ≈ 2.14. If both are NaN, the result is NaN.
     */
    fun estimateModuleSize(first: ResultPoint, second: ResultPoint): Float {
        val x1 = first.x.toInt()
        val y1 = first.y.toInt()
        val x2 = second.x.toInt()
        val y2 = second.y.toInt()
        val m1 = computeModuleSize(x1, y1, x2, y2)
        val m2 = computeModuleSize(x2, y2, x1, y1)
        if (m1.isNaN()) {
            return m2 / 7.0f
        }
        if (m2.isNaN()) {
            return m1 / 7.0f
        }
        return (m1 + m2) / 14.0f
    }

    @Throws(NotFoundException::class)
    fun findAlignmentPattern(moduleSize: Float, searchFactor: Float, startX: Int, startY: Int): AlignmentPattern {
        // Example: moduleSize 2, searchFactor 4, startX 10 gives radius 8, left 2 and width
        // min(width - 1, 18) - 2. That window must be at least 6 (3 × moduleSize) wide, or
        // NotFoundException is thrown.
        val searchRadius = (searchFactor * moduleSize).toInt()
        val left = max(0, startX - searchRadius)
        val matrix = target as BitMatrix
        val width = min(matrix.width - 1, startX + searchRadius) - left
        val minSize = 3.0f * moduleSize
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val top = max(0, startY - searchRadius)
        val height = min(matrix.height - 1, startY + searchRadius) - top
        if (height < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val finder = AlignmentPatternFinder(matrix, left, top, width, height, moduleSize)
        val finderWidth = finder.width
        val finderLeft = finder.startX
        val endX = finderWidth + finderLeft
        val finderHeight = finder.height
        val centerY = finderHeight / 2 + finder.startY
        val image = finder.image
        val sizes = IntArray(3)
        // Rows are scanned alternately below and above the center row
        for (index in 0 until finderHeight) {
            // Index 0, 1, 2, 3 maps to centerY, centerY - 1, centerY + 1 and centerY - 2.
            val y = (if ((index and 1) == 0) (index + 1) / 2 else -((index + 1) / 2)) + centerY
            sizes[0] = 0
            sizes[1] = 0
            sizes[2] = 0
            // Unset pixels at the row start are skipped, so counting begins at the first set
            // pixel.
            var x = finderLeft
            while (true) {
                if (x >= endX || image.get(x, y)) {
                    break
                }
                x++
            }
            // `state` picks which of the three counters in `sizes` grows as set and unset pixels
            // alternate.
            var state = 0
            while (x < endX) {
                if (image.get(x, y)) {
                    if (state == 1) {
                        sizes[1]++
                    } else if (state == 2) {
                        if (finder.checkRatio(sizes)) {
                            val found = finder.crossCheckVertical(y, x, sizes)
                            if (found != null) {
                                return found
                            }
                        }
                        // After a failed check, the counts shift down by one run, so the next
                        // candidate can reuse the last run.
                        sizes[0] = sizes[2]
                        sizes[1] = 1
                        sizes[2] = 0
                        state = 1
                    } else {
                        state++
                        sizes[state]++
                    }
                } else {
                    if (state == 1) {
                        state++
                    }
                    sizes[state]++
                }
                x++
            }
            // A candidate that runs up to the window's right edge is tested at `endX`.
            if (finder.checkRatio(sizes)) {
                val found = finder.crossCheckVertical(y, endX, sizes)
                if (found != null) {
                    return found
                }
            }
        }
        // As a fallback, this takes the first candidate the finder kept while cross-checking, and
        // throws NotFoundException if it kept none.
        val possibleCenters = finder.possibleCenters
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return possibleCenters[0] as AlignmentPattern
    }

    fun setCallback(callback: () -> Unit) {
        // Wrapped as kind 2 so notifyRationale can cast the holder's target to () -> Unit.
        val holder = ComponentHolder(callback, 2)
        val request = target as PermissionRequest
        request.rationaleCallback = holder
    }

    fun setTitleRes(titleRes: Int) {
        val request = target as PermissionRequest
        // This replaces any previous message with the string resource resolved through the app
        // context.
        request.message = AppContextHolder.getContext().getString(titleRes)
    }

    // Moves the request to the top of the queue and starts it unless a recent one is still running
    fun enqueueRequest() {
        val queue0 = PermissionHolder.queue
        val request = target as PermissionRequest?
        if (request != null) {
            if (PermissionHolder.queue == null) {
                PermissionHolder.queue = Stack<PermissionRequest>()
            }
            val queue = PermissionHolder.queue
            if (queue != null) {
                // A request already queued is swapped with the top element, so the request it
                // displaces moves to its old position.
                val indexOf = queue.indexOf(request)
                if (indexOf >= 0) {
                    val last = queue.size - 1
                    if (indexOf != last) {
                        Collections.swap(PermissionHolder.queue, indexOf, last)
                    }
                } else {
                    queue.push(request)
                }
                if (!queue.empty()) {
                    val current = PermissionHolder.current
                    // A new request starts only if there is no current request or the current one
                    // is over 5000 ms old. For example, if the current request was created 3000 ms
                    // ago, nothing is posted and this request waits in the queue. Otherwise the
                    // top of the queue becomes current and the runnable is posted.
                    if (current == null || System.currentTimeMillis() - current.createdAt > 5000L) {
                        PermissionHolder.current = queue.pop()
                        PermissionHolder.handler.post(PermissionHolder.runnable)
                    }
                }
            }
        }
    }

    /**
     * Nested classes are resolved recursively, by looking up the short name in the outer class's
     * nested scope. Top-level classes are found in the Java scope of their parent package. A
     * non-ClassSymbol result or a missing scope gives null.
     */
    fun resolveClassDescriptor(javaClass: JavaClassRef): ClassSymbol? {
        val fqName = javaClass.fqName()
        var result: ClassSymbol? = null
        if (fqName != null && OriginKind.SOURCE == null) {
            return null
        }
        val declaringClass = javaClass.klass.declaringClass
        val outer = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outer != null) {
            val outerDescriptor = resolveClassDescriptor(outer)
            val outerScope = if (outerDescriptor != null) outerDescriptor.nestedScope() else null
            val inner = if (outerScope != null) outerScope.findClassifier(javaClass.shortName(), LookupOrigin.FROM_JAVA_LOADER) else null
            return if (inner is ClassSymbol) inner else result
        }
        if (fqName == null) {
            return null
        }
        val parentName = fqName.parent()
        // Only the first scope the store returns for the package is used.
        val packageScope = (target as ScopeStore).find(parentName).firstOrNull() as StoreScope?
        if (packageScope != null) {
            val javaScope = packageScope.components.javaScope
            result = javaScope.findClass(javaClass.shortName(), javaClass)
        }
        return result
    }

    // Walks the line from (x0, y0) to (x1, y1) and measures a black-white-black run along it
    fun computeBlackRun(x0: Int, y0: Int, x1: Int, y1: Int): Float {
        // The axis with the larger change becomes the main axis, which is stepped once per
        // iteration while the other axis follows an error term.
        val steep = abs(y1 - y0) > abs(x1 - x0)
        val mainStart: Int
        val mainEnd: Int
        val sideStart: Int
        val sideEnd: Int
        if (steep) {
            mainStart = y0
            mainEnd = y1
            sideStart = x0
            sideEnd = x1
        } else {
            mainStart = x0
            mainEnd = x1
            sideStart = y0
            sideEnd = y1
        }
        val deltaMain = abs(mainEnd - mainStart)
        val deltaSide = abs(sideEnd - sideStart)
        // Example from (0,0) to (4,2): error starts at -2. The error rises to 0, then 2, which
        // moves the side coordinate and drops the error back to -2. The side therefore advances
        // every second step.
        var error = -deltaMain / 2
        val mainStep = if (mainStart < mainEnd) 1 else -1
        val sideStep = if (sideStart < sideEnd) 1 else -1
        val mainLimit = mainEnd + mainStep
        val matrix = target as BitMatrix
        var side = sideStart
        var state = 0
        var main = mainStart
        while (main != mainLimit) {
            val x = if (steep) side else main
            val y = if (steep) main else side
            val black = state == 1
            // The phase advances each time the pixel equals (state == 1). A match while in phase 2
            // ends the walk at once, using the current and start coordinates.
            if (black == matrix.get(x, y)) {
                if (state == 2) {
                    return com.google.common.util.concurrent.e.o(main, side, mainStart, sideStart)
                }
                state++
            }
            error += deltaSide
            if (error > 0) {
                // The walk stops early once the side axis has reached its end.
                if (side == sideEnd) {
                    break
                }
                side += sideStep
                error -= deltaMain
            }
            main += mainStep
        }
        // If the walk ended while in phase 2, the limit point is used as the end coordinate.
        if (state == 2) {
            return com.google.common.util.concurrent.e.o(mainLimit, sideEnd, mainStart, sideStart)
        }
        return Float.NaN
    }

    // Measures the run towards (x2, y2) and the mirrored run away from it, clamped to the image
    fun computeModuleSize(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        val blackRun = computeBlackRun(x1, y1, x2, y2)
        // This mirrors x2 across x1. For example, x1 = 10 and x2 = 30 give -10, which is clamped
        // to 0 with scaleX = 10 / 20 = 0.5.
        var xExt = x1 - (x2 - x1)
        val matrix = target as BitMatrix
        var yClamp = 0
        val scaleX: Float
        if (xExt < 0) {
            scaleX = x1.toFloat() / (x1 - xExt)
            xExt = 0
        } else {
            var width = matrix.width
            if (xExt >= width) {
                scaleX = (width - 1 - x1).toFloat() / (xExt - x1)
                width--
                xExt = width
            } else {
                scaleX = 1.0f
            }
        }
        val fromY = y1.toFloat()
        // The mirrored y offset is shrunk by scaleX. Out-of-range values are clamped to the edge,
        // which sets scaleY.
        val yProbe = (fromY - (y2 - y1) * scaleX).toInt()
        val scaleY: Float
        if (yProbe < 0) {
            scaleY = fromY / (y1 - yProbe)
        } else {
            val height = matrix.height
            if (yProbe >= height) {
                scaleY = (height - 1 - y1).toFloat() / (yProbe - y1)
                yClamp = height - 1
            } else {
                yClamp = yProbe
                scaleY = 1.0f
            }
        }
        // Adds the forward run to the mirrored run and subtracts 1, since both runs start at (x1,
        // y1).
        return computeBlackRun(x1, y1, ((xExt - x1) * scaleY + x1).toInt(), yClamp) + blackRun - 1.0f
    }

    /**
     * Kind 11 gets a TenderAction over its TenderState. Every other kind wraps `target` as a
     * ComponentHolder, which holds for kind 14.
     */
    override fun create(request: FactoryRegistry): ReviewClickAction {
        return when (kind) {
            11 -> TenderAction(target as TenderState, 1)
            else -> HolderAction(target as ComponentHolder)
        }
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun unregister() {
    }

    /**
     * Parts of the class's package are checked in order, and only DeserializedPart entries are
     * asked. The first non-null entry wins, and null is returned if none has the class.
     */
    override fun findClassData(classId: ClassId): ClassDataEntry? {
        for (part in PackagePartLookup.collectParts(target as PackagePartProvider, classId.packageName) as ArrayList<PackagePart>) {
            if (part is DeserializedPart) {
                val classData = part.dataSource.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }
}
