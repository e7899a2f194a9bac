/*
 * Gathers unrelated static helpers in a companion object. They copy bytes out of an image plane,
 * mix integer hashes, build serial descriptors and scan RIFF-style chunk headers. They also turn
 * Java classes and annotation values into Kotlin class ids and visitor calls, render drawables
 * into bitmaps, render names and flexible types as text, and parse replace rules from JSON. Most
 * helpers stand alone, and the links run one way: loadAnnotationArguments calls getClassId and
 * recurses, renderNamePath calls renderNameSegment, parseReplaceRules calls parseReplaceRule per
 * item, and buildSimpleSerialDescriptor delegates to buildSerialDescriptor. The only shared state
 * is the mutable instance field, and no helper here reads it.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.Image
import annotations.Annotations
import builtins.BuiltinNames
import com.google.android.exoplayer2.ParserException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import constants.ClassLiteralValue
import declarations.CallableKind
import declarations.Declaration
import declarations.DescriptorVisibility
import declarations.Modality
import declarations.SourceElements
import declarations.TypeParameterDescriptor
import declarations.Visibilities
import declarations.Visibility
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.SerialDescriptor
import descriptors.StructureKind
import extractor.MediaInput
import finders.BinaryClass
import finders.ClassFinder
import finders.ConstantTypes
import functions.FunctionClassDescriptor
import functions.FunctionInvokeDescriptor
import graphics.BitmapConfigs
import impl.ValueParameterImpl
import io.legado.app.data.entities.ReplaceRule
import io.legado.app.exception.NoStackTraceException
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.utils.GSON
import io.legado.app.utils.jsonPath
import io.legado.app.utils.readBool
import io.legado.app.utils.readInt
import io.legado.app.utils.readLong
import io.legado.app.utils.readString
import java.io.Closeable
import java.io.IOException
import java.nio.Buffer
import jvm.JvmPrimitiveTypes
import keywords.KeywordStrings
import kinds.SerialKind
import kotlin.reflect.jvm.internal.impl.types.Variance
import mappings.VisibilityMappings
import math.MathUtils
import metadata.MetadataVersion
import name.ClassId
import name.Name
import parsing.ByteScanner
import parsing.DebugLog
import platform.JavaClassMapping
import reader.PageView
import reflect.ReflectClassUtils
import reflection.LazySoftVal
import serializers.Serializer
import visitors.AnnotationArgumentVisitor
import wrappers.NullableSerializer

/**
 * Abstract base whose subclasses must supply onEvent and may narrow isSupported; every utility
 * lives in the companion and needs no instance.
 */
abstract class MiscUtils {

    /**
     * Accepts every element by default; overriding is the only way to reject one.
     */
    open fun isSupported(element: com.caverock.androidsvg.d2_2): Boolean {
        return true
    }

    /**
     * Has no default body, so each concrete subclass must handle every event string itself.
     */
    abstract fun onEvent(event: String)

    companion object {
        // Starts null and, under @JvmField, is a plain mutable static field that Java and Kotlin
        // callers read and replace with no accessor; nothing here sets it.
        @JvmField
        var instance: AppHolder? = null

        // Copies bytes from the plane's buffer into dest. Within a row it reads source bytes
        // plane.pixelStride apart, then jumps plane.rowStride to the next row, writing each byte
        // destStride apart from destOffset. Reads use absolute get(pos), so the buffer position is
        // left where rewind put it. dest must cover every written index or the copy throws
        // ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun copyPlaneBytes(plane: Image.Plane, pixelStride: Int, rowStride: Int, dest: ByteArray, destOffset: Int, destStride: Int) {
            val buffer = plane.buffer
            var start: Int
            (buffer as Buffer).rewind()
            // Ceiling division also counts a short last row: a limit of 100 with a row stride of
            // 32 gives (100 + 31) / 32 = 4 rows.
            val rows = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
            // An empty buffer gives zero rows; returning here also keeps the next line from
            // dividing by zero.
            if (rows == 0) return
            // Bytes read per row come from the arguments: pixelStride 8, rowStride 16 and 4 rows
            // give 8 / (16 / 4) = 2.
            val cols = pixelStride / (rowStride / rows)
            var offset = 0
            // start carries the dest position across all rows, so each row continues where the
            // previous one stopped instead of restarting.
            start = destOffset
            for (row in 0 until rows) {
                var pos = offset
                repeat(cols) {
                    dest[start] = buffer.get(pos)
                    start += destStride
                    pos += plane.pixelStride
                }
                offset += plane.rowStride
            }
        }

        @JvmStatic
        fun updateReadView(readView: PageView, flags: Int) {
            // Only bit 1 (value 2) of flags matters: flags 2 or 3 enable, 0 or 1 disable. The cast
            // throws ClassCastException for any PageView that is not a ReadView.
            val enable = (flags and 0b10) != 0
            (readView as ReadView).updateContent(0, enable)
        }

        // Murmur3-style mixing of one value into a running hash
        @JvmStatic
        fun mixHash(hash: Int, k: Int): Int {
            // k is scrambled by a multiply and a left rotation by 15 bits (ushr 17 or shl 15),
            // multiplied again and XORed into hash; Int overflow wraps silently throughout.
            val modifiedK = k * -862048943
            val newHash = hash xor (((modifiedK ushr 17) or (modifiedK shl 15)) * 461845907)
            // The mixed hash is rotated left by 13 bits, multiplied by 5 and offset by a constant.
            return ((newHash ushr 19) or (newHash shl 13)) * 5 - 430675100
        }

        @JvmStatic
        fun hashWithObject(hash: Int, `object`: Any?): Int {
            // A null object mixes in as 0, so null and any object whose hashCode is 0 contribute
            // the same value.
            return mixHash(hash, `object`?.hashCode() ?: 0)
        }

        // Murmur3-style finalization of two combined values
        @JvmStatic
        fun combineHashes(hash1: Int, hash2: Int): Int {
            // hash2 * 4 shifts hash2 left by two bits before the XOR, so its top two bits never
            // reach the result.
            var newHash = hash1 xor (hash2 * 4)
            // Three xor-shift steps with two wrapping multiplies spread every input bit across the
            // output.
            newHash = (newHash xor (newHash ushr 16)) * -2048144789
            newHash = (newHash xor (newHash ushr 13)) * -1028477387
            newHash = newHash xor (newHash ushr 16)
            return newHash
        }

        // Calls Throwable.addSuppressed reflectively. Any Exception from the lookup or the call is
        // swallowed, including one the method throws, which arrives wrapped in
        // InvocationTargetException, so suppressed is then silently dropped; Errors still
        // propagate.
        @JvmStatic
        fun addSuppressedSafely(thrown: Throwable, suppressed: Throwable?) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(thrown, suppressed)
            } catch (ignored: Exception) {
            }
        }

        // Rethrows a checked IOException from the Appendable as an unchecked RuntimeException, so
        // callers need no throws clause; appending to a StringBuilder never reaches the catch.
        @JvmStatic
        fun appendChar(appendable: Appendable, c: Char) {
            try {
                appendable.append(c)
                return
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        // Rejects a blank name before builder runs. The element count passed to DescriptorImpl is
        // read after builder returns, so builder must add every element itself. The kind is always
        // StructureKind.CLASS, and type parameters keep their argument order.
        @JvmStatic
        fun buildClassSerialDescriptor(serialName: String, vararg typeParameters: SerialDescriptor, builder: (DescriptorBuilder) -> Unit): DescriptorImpl {
            if (!serialName.isBlank()) {
                val sdBuilder = DescriptorBuilder(serialName)
                builder(sdBuilder)
                return DescriptorImpl(serialName, StructureKind.CLASS, sdBuilder.elements.size, typeParameters.toList(), sdBuilder)
            } else {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
        }

        // Works like buildClassSerialDescriptor for every kind except CLASS. The blank-name check
        // runs first, so a blank name with CLASS kind reports the blank name.
        @JvmStatic
        fun buildSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor, builder: (DescriptorBuilder) -> Unit): DescriptorImpl {
            if (!serialName.isBlank()) {
                if (kind != StructureKind.CLASS) {
                    val sdBuilder = DescriptorBuilder(serialName)
                    builder(sdBuilder)
                    return DescriptorImpl(serialName, kind, sdBuilder.elements.size, typeParameters.toList(), sdBuilder)
                } else {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
            } else {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
        }

        @JvmStatic
        fun buildSimpleSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): DescriptorImpl {
            // The empty builder adds nothing, so the descriptor always has zero elements.
            return buildSerialDescriptor(serialName, kind, *typeParameters, builder = {})
        }

        @JvmStatic
        fun makeNullableSerializer(s: Serializer): Serializer {
            // Returns s itself when its descriptor already reports nullable; only a non-nullable
            // one gets wrapped.
            return if (!s.descriptor.isNullable) NullableSerializer(s) else s
        }

        // Checks for a RIFF or RF64 container whose form type is WAVE
        @JvmStatic
        @Throws(IOException::class)
        fun isWebpHeader(extractorInput: MediaInput): Boolean {
            // The value returned by t.b has its field a compared against two container ids; a
            // mismatch returns false without logging, and IOException from the input propagates.
            val parsableByteArray = ByteScanner(8)
            val chunkHeader = com.caverock.androidsvg.t.b(extractorInput, parsableByteArray)
            if (chunkHeader.a != 0x52494646 && chunkHeader.a != 0x52463634) {
                return false
            } else {
                // Peeks four bytes into the scanner's array and resets its position to 0, so
                // readInt reads exactly those bytes; a form-type mismatch is logged before false
                // is returned.
                extractorInput.peek(0, parsableByteArray.data, 4, false)
                parsableByteArray.setPosition(0)
                if (parsableByteArray.readInt() != 0x57415645) {
                    DebugLog.warnUnsupportedType()
                    return false
                } else {
                    return true
                }
            }
        }

        // Peels off array layers, counting them, then resolves the innermost class. For example,
        // int[][] gives dimension 2, and because int is primitive its array-type id absorbs one
        // layer, leaving dimension 1. Non-primitive classes keep their Java id unless
        // JavaClassMapping has a Kotlin id for the fully qualified name.
        @JvmStatic
        fun getClassId(javaClass: Class<*>): ClassLiteralValue {
            var javaClass = javaClass
            var arrayDimension = 0
            while (javaClass.isArray) {
                ++arrayDimension
                javaClass = javaClass.componentType
            }

            if (javaClass.isPrimitive) {
                // Java reports void as primitive, so it is tested before the primitive lookup and
                // maps to the built-in unit id with the counted dimension.
                if (javaClass == Void.TYPE) {
                    val kotlinClassId = BuiltinNames.unit.toSafe()
                    return ClassLiteralValue(ClassId(kotlinClassId.parent(), kotlinClassId.fqName.shortName()), arrayDimension)
                } else {
                    // Looked up by the JVM primitive name, such as "int".
                    val primitiveType = JvmPrimitiveTypes.get(javaClass.name).primitiveType
                    if (arrayDimension > 0) {
                        val kotlinClassId = primitiveType.arrayTypeFqName
                        // int[] resolves to the primitive's array-type id with dimension 0.
                        return ClassLiteralValue(ClassId(kotlinClassId.parent(), kotlinClassId.fqName.shortName()), arrayDimension - 1)
                    } else {
                        val kotlinClassId = primitiveType.typeFqName
                        return ClassLiteralValue(ClassId(kotlinClassId.parent(), kotlinClassId.fqName.shortName()), arrayDimension)
                    }
                }
            } else {
                val javaClassId = ReflectClassUtils.classId(javaClass)
                // A null lookup means no Kotlin counterpart, so the Java id is used as is.
                val classId = JavaClassMapping.kotlinClassIds[javaClassId.asSingleFqName().fqName] as ClassId?
                return ClassLiteralValue(classId ?: javaClassId, arrayDimension)
            }
        }

        // Builds the invoke descriptor for a function class. Value parameters come from the
        // leading run of in-variance type parameters, and the return type is the last declared
        // type parameter. For type parameters P1 (in), P2 (in) and R (out), that gives value
        // parameters p1 and p2 and return type R. The declared list must be non-empty, because
        // last() throws on an empty list.
        @JvmStatic
        fun createFunctionClassDescriptor(function: FunctionClassDescriptor, withValueParameters: Boolean): FunctionInvokeDescriptor {
            val result = FunctionInvokeDescriptor(function, null, CallableKind.DECLARATION, withValueParameters)
            val thisReceiver = function.receiverParameter()
            val accessorParameters = emptyList<Nothing>()
            val typeParameters = ArrayList<TypeParameterDescriptor>()
            val declaredTypeParameters = function.typeParameters

            for (parameter in declaredTypeParameters) {
                // Collection stops at the first parameter that is not in-variance; in-variance
                // parameters after it are ignored.
                if (parameter.variance != Variance.IN_VARIANCE) {
                    break
                }
                typeParameters.add(parameter)
            }

            val valueParameters = typeParameters.withIndex().mapTo(ArrayList(typeParameters.size)) { indexedParameter ->
                val index = indexedParameter.index
                val parameter = indexedParameter.value
                // T and E get fixed names; every other name is lowercased, so P1 becomes p1.
                val lowercaseName = when (parameter.name.asString()) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> {
                        parameter.name.asString().lowercase()
                    }
                }
                // Each value parameter's index is its position in the collected list, and its type
                // is the type parameter's default type.
                ValueParameterImpl(result, null, index, Annotations.EMPTY, Name.identifier(lowercaseName), parameter.defaultType, false, false, false, null, SourceElements.NO_SOURCE)
            }
            // The same empty list fills both list arguments before the value parameters; the
            // descriptor is marked complete only after initialize has run.
            result.initialize(null, thisReceiver, accessorParameters, accessorParameters, valueParameters, declaredTypeParameters.last().defaultType, Modality.ABSTRACT, Visibilities.PUBLIC)
            result.isComplete = true
            return result
        }

        @JvmStatic
        fun closeFinally(`this` : Closeable?, cause : Throwable?) {
            // A null resource is a no-op, even when a cause is pending.
            if (`this` == null) return
            // With no pending cause a close failure propagates; with one, it is handed to
            // cause.addSuppressed and not thrown.
            if (cause == null) {
                `this`.close()
            } else {
                try {
                    `this`.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        // Returns the drawable's own bitmap when it can, and otherwise renders the drawable into a
        // new bitmap. Reuse needs a BitmapDrawable whose bitmap config matches the requested one,
        // plus either allowInexactSize or a d_2.e factor of exactly 1.0 for the target size.
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: coil.size.g, scale: coil.size.f_2, allowInexactSize: Boolean): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or hardware config is treated as ARGB_8888, the same rule used for
                // newConfig below, so a reusable bitmap matches what would be created.
                val requestedConfig = if ((config != null) && !BitmapConfigs.isHardware(config)) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == requestedConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val widthPx = bitmap.width
                    val heightPx = bitmap.height
                    // When size equals g.c the bitmap's own dimensions are the target; otherwise
                    // each side comes from i_2.e applied to size.a or size.b_3 with scale.
                    val dstWidth = if (size == coil.size.g.c) bitmap.width else coil.util.i_2.e(size.a, scale)
                    val dstHeight = if (size == coil.size.g.c) bitmap.height else coil.util.i_2.e(size.b_3, scale)
                    // The comparison is exact: any other factor, however close to 1.0, falls
                    // through to redrawing.
                    if (com.bumptech.glide.d_2.e(widthPx, heightPx, dstWidth, dstHeight, scale) == 1.0) {
                        return bitmap
                    }
                }
            }

            // Drawing uses the mutated drawable, and its bounds are saved before the draw and
            // restored after it, so its layout is unchanged for the caller.
            val mutatedDrawable = drawable.mutate()
            var width = (mutatedDrawable as? BitmapDrawable)?.bitmap?.width ?: mutatedDrawable.intrinsicWidth
            // A non-positive size, such as an intrinsic width of -1, falls back to 512.
            if (width <= 0) {
                width = 512
            }
            var height = (mutatedDrawable as? BitmapDrawable)?.bitmap?.height ?: mutatedDrawable.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            val dstWidth = if (size == coil.size.g.c) width else coil.util.i_2.e(size.a, scale)
            val dstHeight = if (size == coil.size.g.c) height else coil.util.i_2.e(size.b_3, scale)
            // A 100 by 50 source with factor 2.0 yields a 200 by 100 bitmap after rounding.
            val scaleFactor = com.bumptech.glide.d_2.e(width, height, dstWidth, dstHeight, scale)
            val scaledWidth = MathUtils.roundToInt(width * scaleFactor)
            val scaledHeight = MathUtils.roundToInt(scaleFactor * height)
            // Drawing through a Canvas needs a software bitmap, so a null or hardware config
            // becomes ARGB_8888.
            val newConfig = if (config == null || BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config
            val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, newConfig)

            val oldLeft = mutatedDrawable.bounds.left
            val oldTop = mutatedDrawable.bounds.top
            val oldRight = mutatedDrawable.bounds.right
            val oldBottom = mutatedDrawable.bounds.bottom

            // Bounds cover the whole new bitmap, so the draw fills it.
            mutatedDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
            mutatedDrawable.draw(Canvas(bitmap))

            mutatedDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap
        }

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // Replaces the top byte of color with alpha and keeps the low 24 bits: color
            // 0x80123456 with alpha 0xFF gives 0xFF123456. Only the low 8 bits of alpha survive
            // the shift, so an alpha of 256 contributes nothing.
            return (alpha shl 24) or (0xFFFFFF and color)
        }

        @JvmStatic
        fun createLazySoft(javaType: Declaration?, init: (() -> Any?)?): LazySoftVal {
            // A null initializer is rejected with IllegalArgumentException, while a null javaType
            // passes through to LazySoftVal.
            if (init == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return LazySoftVal(javaType, init)
        }

        @JvmStatic
        fun renderNamePath(nameParts: List<Name>): String {
            // Joins segments with dots, each escaped by renderNameSegment: [foo, class] gives
            // foo.`class` when class is a keyword. An empty list gives an empty string.
            val b = StringBuilder()
            for (namePart in nameParts) {
                if (b.isNotEmpty()) b.append('.')
                b.append(renderNameSegment(namePart))
            }
            return b.toString()
        }

        // Wraps the name in backticks when it is a keyword or not a plain identifier
        @JvmStatic
        fun renderNameSegment(name: Name): String {
            val isKeyword = KeywordStrings.KEYWORDS.contains(name.asString())
            if (!isKeyword) {
                var i = 0
                var plain = true
                while (i < name.asString().length) {
                    val c = name.asString()[i]
                    // Any character other than a letter, digit or underscore forces quoting, so
                    // "a-b" becomes `a-b`.
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        plain = false
                        break
                    }
                    i++
                }
                // An empty name, or one whose first code point cannot start a Java identifier, is
                // quoted as well: "1abc" becomes `1abc` and "" becomes ``.
                if (plain && name.asString().isNotEmpty()) {
                    val codePoint = name.asString().codePointAt(0)
                    if (Character.isJavaIdentifierStart(codePoint)) return name.asString()
                }
            }
            return "`" + name.asString() + "`"
        }

        @JvmStatic
        fun hashLong(l: Long): Int {
            // XORs the high 32 bits into the low 32 and keeps the low half, as Long.hashCode does:
            // 1L shl 32 hashes to 1, and -1L hashes to 0.
            return (l xor (l ushr 32)).toInt()
        }

        @JvmStatic
        fun renderFlexibleType(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? {
            // Returns null when either prefix is missing or the remainders differ by more than
            // nullability. For lower "kotlin.String", upper "kotlin.String?", both prefixes
            // "kotlin." and an empty folded prefix, the result is "String!". Equal remainders give
            // the plain "String" with no "!".
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            val flexibleId = lowerRendered.substring(lowerPrefix.length) to upperRendered.substring(upperPrefix.length)
            val simpleType = "$foldedPrefix${flexibleId.first}"
            if (flexibleId.first == flexibleId.second) return simpleType
            if (isNullabilityVariant(flexibleId.first, flexibleId.second)) return "$simpleType!"
            return null
        }

        @JvmStatic
        fun isNullabilityVariant(lower: String, upper: String): Boolean {
            // True in three cases: upper equals lower once every "?" is removed, upper is lower
            // plus a trailing "?", or upper is lower in parentheses followed by "?". So
            // List<String> matches List<String?>, and (A) -> B matches ((A) -> B)?.
            return lower == upper.replace("?", "")
                    || upper.endsWith("?") && "$lower?" == upper
                    || "($lower)?" == upper
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findChunk(id: Int, input: MediaInput, chunkHeader: ByteScanner): com.caverock.androidsvg.t {
            // Reads headers through t.b until one's field a equals id, skipping field b plus 8
            // bytes past each other header; a b of 100 skips 108 bytes.
            var chunkHeader1 = com.caverock.androidsvg.t.b(input, chunkHeader)
            while (chunkHeader1.a != id) {
                DebugLog.warnSkippingChunk()
                // The sum is computed as Long so a huge chunk size is caught instead of wrapping
                // negative; such a chunk makes the search fail with ParserException.
                val bytesToSearch = (chunkHeader1.b + 8L)
                if (bytesToSearch > Int.MAX_VALUE) {
                    throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeader1.a)
                }
                input.skip(bytesToSearch.toInt())
                chunkHeader1 = com.caverock.androidsvg.t.b(input, chunkHeader)
            }
            return chunkHeader1
        }

        @JvmStatic
        fun ClassFinder.loadKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): BinaryClass? {
            // Returns null when find has no result; otherwise returns that result's binaryClass.
            return this.find(classId, metadataVersion)?.binaryClass as BinaryClass?
        }

        // Tries the rule's own JSON format first, then falls back to the legacy field names
        @JvmStatic
        fun parseReplaceRule(json: String): Result<ReplaceRule> {
            // The outer runCatching turns every failure into a failed Result, including fallback
            // parse errors and the empty-pattern NoStackTraceException; nothing is thrown to the
            // caller.
            return runCatching {
                // Any failure of the first attempt, such as a syntax error or a failed cast,
                // becomes null here and sends parsing to the fallback.
                var replaceRule: ReplaceRule? = runCatching {
                    val text: String? = json.trim()
                    if (text == null) {
                        throw JsonSyntaxException("\u89e3\u6790\u5b57\u7b26\u4e32\u4e3a\u7a7a")
                    }
                    GSON.fromJson<Any?>(text, object : TypeToken<ReplaceRule>() {}.type) as ReplaceRule
                }.getOrNull()
                // A rule parsed in the first format but with a blank pattern is also discarded and
                // re-read with the legacy names.
                if (replaceRule == null || replaceRule.pattern.isBlank()) {
                    val jsonPath = jsonPath.parse(json.trim())
                    replaceRule = ReplaceRule()
                    // A missing id defaults to the current time in milliseconds, so rules parsed
                    // within the same millisecond can share an id.
                    replaceRule.id = jsonPath.readLong("$.id") ?: System.currentTimeMillis()
                    val pattern = jsonPath.readString("$.regex")
                    replaceRule.pattern = pattern ?: ""
                    if (replaceRule.pattern.isEmpty()) {
                        throw NoStackTraceException("\u683c\u5f0f\u4e0d\u5bf9")
                    }
                    replaceRule.name = jsonPath.readString("$.replaceSummary") ?: ""
                    replaceRule.replacement = jsonPath.readString("$.replacement") ?: ""
                    // The booleans are false unless the field reads exactly true; order defaults
                    // to 0, and scope stays null when absent.
                    replaceRule.isRegex = jsonPath.readBool("$.isRegex") == true
                    replaceRule.scope = jsonPath.readString("$.useTo")
                    replaceRule.isEnabled = jsonPath.readBool("$.enable") == true
                    replaceRule.order = jsonPath.readInt("$.serialNumber") ?: 0
                }
                replaceRule
            }
        }

        // Expects a top-level JSON array of objects and re-serializes each element for
        // parseReplaceRule. The first element that fails to parse fails the whole Result through
        // getOrThrow, while rules that parse but fail isValid are dropped silently. An empty array
        // gives a successful empty list.
        @JvmStatic
        fun parseReplaceRules(json: String): Result<List<ReplaceRule>> {
            return runCatching {
                val replaceRules = arrayListOf<ReplaceRule>()
                val items: List<Map<String, Any>> = jsonPath.parse(json).read("$")
                for (item in items) {
                    val itemJson: String = jsonPath.parse(item).jsonString()
                    val rule = parseReplaceRule(itemJson).getOrThrow()
                    if (rule.isValid()) {
                        replaceRules.add(rule)
                    }
                }
                return@runCatching replaceRules
            }
        }

        // Reports each annotation member to the visitor by invoking the declared methods of
        // annotationClass, choosing the visit call by the value's runtime class, then calls
        // visitEnd once. Nested annotations recurse with their own visitor, which that recursive
        // call ends. An uncovered value type throws UnsupportedOperationException before visitEnd
        // is reached.
        @JvmStatic
        fun loadAnnotationArguments(annotationVisitor: AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
            for (method in annotationClass.declaredMethods) {
                val value = try {
                    // A member that raises IllegalAccessException is skipped; a null result throws
                    // from !!.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = Name.identifier(method.name)
                val valueClass = value.javaClass

                when {
                    valueClass == Class::class.java -> annotationVisitor.visitClassLiteral(name, getClassId(value as Class<*>))
                    valueClass in ConstantTypes.classes -> annotationVisitor.visit(name, value)
                    Enum::class.java.isAssignableFrom(valueClass) -> {
                        // An enum constant with its own body belongs to an anonymous subclass that
                        // is not isEnum, so its enclosing class supplies the enum id.
                        val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass!!
                        annotationVisitor.visitEnum(name, ReflectClassUtils.classId(enumClass), Name.identifier((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(valueClass) -> {
                        // single() throws unless the value's class implements exactly one
                        // interface.
                        val innerAnnotationClass = valueClass.interfaces.single()!!
                        // A null nested visitor skips this member and moves on to the next method.
                        val visitor = annotationVisitor.visitAnnotation(ReflectClassUtils.classId(innerAnnotationClass), name) ?: continue
                        loadAnnotationArguments(visitor, value as Annotation, innerAnnotationClass)
                    }
                    valueClass.isArray -> {
                        // A null array visitor skips the whole member; otherwise visitEnd closes
                        // it after all elements.
                        val visitor = annotationVisitor.visitArray(name) ?: continue
                        val elementType = valueClass.componentType
                        when {
                            elementType.isEnum -> {
                                // The enum id is computed once from the component type and reused
                                // for every element.
                                val elementClassId = ReflectClassUtils.classId(elementType)
                                for (element in value as Array<*>) {
                                    visitor.visitEnum(elementClassId, Name.identifier((element as Enum<*>).name))
                                }
                            }
                            elementType == Class::class.java -> {
                                for (element in value as Array<*>) visitor.visitClassLiteral(getClassId(element as Class<*>))
                            }
                            Annotation::class.java.isAssignableFrom(elementType) -> {
                                for (element in value as Array<*>) {
                                    // A null element visitor skips only that element; the rest of
                                    // the array is still visited.
                                    val elementVisitor = visitor.visitAnnotation(ReflectClassUtils.classId(elementType)) ?: continue
                                    loadAnnotationArguments(elementVisitor, element as Annotation, elementType)
                                }
                            }
                            else -> {
                                // Any other element type, such as ints or strings, goes to visit
                                // unchanged.
                                for (element in value as Array<*>) {
                                    visitor.visit(element)
                                }
                            }
                        }
                        visitor.visitEnd()
                    }
                    else -> {
                        throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                    }
                }
            }
            annotationVisitor.visitEnd()
        }

        @JvmStatic
        fun Visibility.resolveDescriptor(): DescriptorVisibility {
            // An entry in VisibilityMappings.mapping wins; only unmapped visibilities go through
            // Visibilities.toDescriptorVisibility.
            return VisibilityMappings.mapping[this] ?: Visibilities.toDescriptorVisibility(this)
        }
    }
}
