/*
 * Wraps several callback, reader and lookup interfaces in one class, and the constructor's integer
 * `type` picks the branch some overrides take. Type 6 makes `onUpdate` and `onClose` no-ops and
 * lets `createFactory` return an `EmptyTrackSink`. Types 13 and 14 choose the enum for
 * `findValueByNumber`, 18 changes JSON escaping, and 20 and 21 choose the `isLenientValue` rules.
 * The companion object holds stateless helpers for coroutines, dimension parsing, a file picker
 * and a replace-editor intent. The instance methods read local book chapters through the shared
 * `ChapterBuffer` segment and keep one cached parser per format, keyed by book URL.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import annotations.Toggle
import app.wrapper.TypedHolder
import config.Configuration
import decoder.SampleBuffer
import extractor.EmptyTrackSink
import extractor.ExtractorCallback
import extractor.OutputCallbacks
import extractor.SeekInfo
import extractor.TrackSink
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.exception.NoStackTraceException
import io.legado.app.help.coroutine.CoroutineTask
import io.legado.app.model.localBook.BookParser
import io.legado.app.model.localBook.ChapterBuffer
import io.legado.app.model.localBook.EpubParser
import app.util.MiscUtils
import io.legado.app.model.localBook.UmdParser
import io.legado.app.ui.file.FilePickerDialog
import io.legado.app.ui.replace.edit.ReplaceEditActivity
import java.io.IOException
import java.lang.reflect.Method
import java.net.ServerSocket
import json.JsonChars
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import media.SampleReader
import metadata.TenderFlag
import metadata.TenderKind
import metadata.TenderState
import style.Dimension

/**
 * Multi-purpose implementation; [type] selects the behaviour of several methods.
 */
class AppUtils(val type: Int) : PositionMapper, SampleReader,
    ExtractorCallback,
    OutputCallbacks, fi.iki.elonen.n, fi.iki.elonen.o,
    kotlin.reflect.jvm.internal.impl.protobuf.t {

    /**
     * The configuration is not used: the instance gets type 4, which matches no explicit branch,
     * so every `when` takes its else path.
     */
    constructor(configuration: Configuration) : this(4)

    /**
     * Neither argument is used; type 0 also falls to every else path.
     */
    constructor(holder: TypedHolder, manager: FragmentManager) : this(0)

    companion object {

        // Only forwards to `CoroutineTask`'s constructor; with the defaults, `block` runs on
        // `Dispatchers.IO` in `CoroutineTask.defaultScope` and starts right away.
        fun createCoroutine(
            scope: CoroutineScope = CoroutineTask.defaultScope,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Any?
        ): CoroutineTask {
            return CoroutineTask(
                scope, context,
                start,
                block
            )
        }

        // Splits a number from a trailing unit by scanning backwards to the last digit: "12.5em"
        // finds the digit at index 3, giving value 12.5 and unit "em", and "16" gives 16 with a
        // null unit. Returns null for null or empty input, for input with no digit, or when the
        // prefix does not parse as a float.
        fun parseDimension(value: String?): Dimension? {
            if (value == null || TextUtils.isEmpty(value)) {
                // The value is either null or empty. So, there is no dimension value.
                return null
            }

            for (i in value.length - 1 downTo 0) {
                if (Character.isDigit(value[i])) {
                    try {
                        // Everything up to and including the last digit must parse, so "1.2.3px"
                        // and "px12" both throw here.
                        val f = value.substring(0, i + 1).toFloat()
                        // Null when the last digit is the final character, so a bare number
                        // carries no unit.
                        val dimenUnit: String? =
                            if (i == value.length - 1) null else value
                                .substring(i + 1, value.length)
                        return Dimension(
                            f,
                            dimenUnit
                        )
                    } catch (e: NumberFormatException) {
                        // Shorter prefixes are never tried: the first failed parse ends the scan
                        // and the method returns null.
                        break
                    }
                }
            }
            return null
        }

        // Only "em" values are scaled by `baseDimension`; any other or null unit is used as a
        // pixel count unchanged. Adding 0.5 before truncating rounds non-negative values to the
        // nearest integer: 1.3em at base 10 gives 13.5, which becomes 14.
        fun toPixels(d: Dimension, baseDimension: Float): Int {
            val pDimension = if ("em" == d.unit) {
                d.value * baseDimension
            } else {
                d.value
            }
            return (pDimension + 0.5f).toInt()
        }

        /**
         * Shows a [FilePickerDialog].
         *
         * @param manager FragmentManager for showing the FilePickerDialog as a fragment.
         * @param mode chooser type.
         * @param allowExtensions allowed file extensions.
         */
        fun showFilePicker(manager: FragmentManager, mode: Int, allowExtensions: Array<String>? = null) {
            // The dialog reads its setup from these argument keys: a null title and initial path,
            // hidden directories off, and the extension filter passed through (null allowed). It
            // is shown under the tag "FileChooserDialog".
            FilePickerDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt("mode", mode)
                        putString("title", null)
                        putBoolean("isShowHideDir", false)
                        putString("initPath", null)
                        putStringArray("allowExtensions", allowExtensions)
                    }
                }
                .show(manager, "FileChooserDialog")
        }

        // `id` defaults to -1 and `isRegex` is always false, so the editor opens on a plain-text
        // pattern.
        fun replaceEditIntent(
            context: Context,
            id: Long = -1,
            pattern: String? = null,
            scope: String? = null
        ): Intent {
            val intent = Intent(context, ReplaceEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("pattern", pattern)
            intent.putExtra("isRegex", false)
            intent.putExtra("scope", scope)
            return intent
        }
    }

    private fun doNothing() {}

    private fun ignoreSeekInfo(seekInfo: SeekInfo) {}

    /**
     * Returns a new, unbound `ServerSocket` on each call; an `IOException` from its constructor
     * passes to the caller.
     */
    @Throws(IOException::class)
    override fun a(): ServerSocket {
        return ServerSocket()
    }

    /**
     * Only type 6 accepts the event, and it ignores it; every other type throws
     * `UnsupportedOperationException`.
     */
    override fun onUpdate(sourceEvent: SeekInfo) {
        when (type) {
            6 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Identity mapping: a seek time is returned unchanged.
     */
    override fun adjustOffset(seekTime: Long): Long {
        return seekTime
    }

    override fun onReset() {}

    /**
     * Never reads a sample: whatever the arguments, it writes the constant 4 into the buffer's
     * flags and returns -4. Together with `skipData` returning 0 and `isReady` always true, this
     * reader is always ready but produces no data.
     */
    override fun readData(formatHolder: TypedHolder, buffer: SampleBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun skipData(timeUs: Long): Int {
        return 0
    }

    override fun findValueByNumber(number: Int): kotlin.reflect.jvm.internal.impl.protobuf.s? {
        // Type 13 looks up `TenderState`, type 14 `TenderKind`, and all other types (including 0
        // and 4) `TenderFlag`; the result is whatever that `valueOf` returns for `number`.
        return when (type) {
            13 -> TenderState.valueOf(number)
            14 -> TenderKind.valueOf(number)
            else -> TenderFlag.valueOf(number)
        }
    }

    /**
     * Returns `true` when [method] has no [Toggle] annotation or the annotation's value is `false`.
     */
    fun isEnabledMethod(method: Method): Boolean {
        val toggle = method.getAnnotation(Toggle::class.java)
        return toggle == null || !toggle.value
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Same rule as `onUpdate`: a no-op for type 6, and `UnsupportedOperationException` for every
     * other type.
     */
    override fun onClose() {
        when (type) {
            6 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * The protocol version arguments are not used; type 6 gets a fresh `EmptyTrackSink` on every
     * call.
     */
    override fun createFactory(allowedProtocolVersion: Int, maximumProtocolVersion: Int): TrackSink {
        return when (type) {
            6 -> EmptyTrackSink()
            else -> {
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Appends [string] to [writer] with JSON escapes; `/` is escaped only when [type] is 18.
     *
     * @param writer The Appendable to write to
     * @param string The String to quote.
     */
    fun writeEscapedJson(writer: Appendable, string: String) {
        try {
            for (i in string.indices) {
                val c = string[i]
                // Each character is escaped on its own: `a"b` becomes `a\"b`, and a tab becomes
                // `\t`.
                when (c) {
                    '\\' -> writer.append("\\\\")
                    '"' -> writer.append("\\\"")
                    '/' -> if (type == 18) writer.append("\\/") else writer.append(c)
                    '\b' -> writer.append("\\b")
                    '\u000C' -> writer.append("\\f")
                    '\n' -> writer.append("\\n")
                    '\r' -> writer.append("\\r")
                    '\t' -> writer.append("\\t")
                    else -> {
                        // control characters and these ranges are written as \uXXXX
                        if (c.code < ' '.code || (c.code in 0x7f..0x9f) ||
                            (c.code in 0x2000..0x20ff)
                        ) {
                            writer.append("\\u")
                            writer.append("0123456789ABCDEF"[(c.code shr 12) and 0xF])
                            writer.append("0123456789ABCDEF"[(c.code shr 8) and 0xF])
                            writer.append("0123456789ABCDEF"[(c.code shr 4) and 0xF])
                            writer.append("0123456789ABCDEF"[c.code and 0xF])
                        } else {
                            writer.append(c)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // An `IOException` from the `Appendable` is turned into an unchecked
            // `RuntimeException` whose message depends on type; the original exception is not
            // attached.
            throw RuntimeException(if (type == 18) "Impossible Error" else "Impossible Exception")
        }
    }

    /**
     * 加载章节内容
     * 文件内容按 8MB 分段缓存，只保留当前段在内存中
     */
    @Synchronized
    @Throws(NoStackTraceException::class, IOException::class)
    fun loadChapterContent(book: Book, bookChapter: BookChapter): String {
        // 检查是否需要重新读取（章节不在当前缓存段内）
        if (ChapterBuffer.buffer == null || ChapterBuffer.bookUrl != book.bookUrl ||
            bookChapter.start!! >= ChapterBuffer.bufferEnd || bookChapter.end!! < ChapterBuffer.bufferStart
        ) {
            // `ChapterBuffer` is accessed through its type, so all callers share it, while
            // `@Synchronized` only serialises calls on the same `AppUtils` instance. A reload
            // happens only when there is no buffer, the book differs, or the chapter lies wholly
            // outside [bufferStart, bufferEnd).
            ChapterBuffer.bookUrl = book.bookUrl
            MiscUtils.openFileIn(book).use { fis ->
                // 计算章节所在的8MB段
                ChapterBuffer.bufferStart = (bookChapter.start!! / 8_388_608).toInt() * 8_388_608
                // The segment is the smaller of 8 MiB and the bytes `available()` reports past
                // `bufferStart`. Example: a 10,000,000-byte file with a chapter at 9,000,000 gives
                // bufferStart 8,388,608, length 1,611,392 and bufferEnd 10,000,000.
                val length = minOf(8_388_608, fis.available() - ChapterBuffer.bufferStart)
                ChapterBuffer.buffer = ByteArray(length)
                // `bufferEnd` is exclusive: one past the last cached byte.
                ChapterBuffer.bufferEnd = ChapterBuffer.bufferStart + ChapterBuffer.buffer!!.size

                // Skips to the segment start and then fills the buffer in one read.
                fis.skip(ChapterBuffer.bufferStart.toLong())
                fis.read(ChapterBuffer.buffer)
            }
        }

        // 章节正常获取内容
        val length = (bookChapter.end!! - bookChapter.start!!).toInt()
        // `end` is exclusive, so the chapter spans `end - start` bytes.
        val contentByteArray = ByteArray(length)

        // 检查章节内容是否跨越缓存段边界
        if (bookChapter.start!! < ChapterBuffer.bufferEnd && bookChapter.end!! > ChapterBuffer.bufferEnd ||
            bookChapter.start!! < ChapterBuffer.bufferStart && bookChapter.end!! > ChapterBuffer.bufferStart
        ) {
            // 章节跨越缓存段边界，直接读取
            MiscUtils.openFileIn(book).use { fis ->
                fis.skip(bookChapter.start!!)
                // A chapter that straddles a segment edge is read straight from the file, and the
                // cached segment stays as it is.
                fis.read(contentByteArray)
            }
        } else {
            // 章节在缓存段内，从缓存读取
            val start = (bookChapter.start!! - ChapterBuffer.bufferStart).toInt()
            // Offsets are relative to the segment start, and `copyInto` treats `end` as exclusive,
            // which matches the chapter's exclusive end.
            val end = (bookChapter.end!! - ChapterBuffer.bufferStart).toInt()
            ChapterBuffer.buffer!!.copyInto(contentByteArray, 0, start, end)
        }

        // Bytes are decoded with the book's own charset, so a chapter must not be cut inside a
        // multi-byte character.
        var chapterContent = String(contentByteArray, book.fileCharset())
        // Drops everything up to and including the first occurrence of the title; if the title
        // does not appear, the whole text is kept.
        chapterContent = chapterContent.substringAfter(bookChapter.title)
        // Each match of `indentRegex` becomes two ideographic spaces, which gives the paragraphs a
        // uniform indent.
        return ChapterBuffer.indentRegex.replace(chapterContent, "　　")
    }

    @Synchronized
    fun getBookParser(book: Book): BookParser {
        // On a URL match, the cached parser is reused and its `book` is replaced with the new
        // object so that later reads see its current fields. Otherwise a new parser replaces the
        // cache, so only one parser of this format is kept at a time.
        if (BookParser.cached?.book?.bookUrl == book.bookUrl) {
            return BookParser.cached!!.apply { this.book = book }
        }
        return BookParser(book).also { BookParser.cached = it }
    }

    @Synchronized
    fun getEpubParser(book: Book): EpubParser {
        // Same single-entry cache as `getBookParser`, here for EPUB parsers.
        if (EpubParser.cached?.book?.bookUrl == book.bookUrl) {
            return EpubParser.cached!!.apply { this.book = book }
        }
        return EpubParser(book).also { EpubParser.cached = it }
    }

    @Synchronized
    fun getUmdParser(book: Book): UmdParser {
        // Same single-entry cache as `getBookParser`, here for UMD parsers.
        if (UmdParser.cached?.book?.bookUrl == book.bookUrl) {
            return UmdParser.cached!!.apply { this.book = book }
        }
        return UmdParser(book).also { UmdParser.cached = it }
    }

    /**
     * Type 21 and type 20 apply different checks, and any other type returns true for every input,
     * including null. Both checks return false for null and true for an empty string or one with
     * leading or trailing characters up to the space character.
     */
    fun isLenientValue(value: String?): Boolean {
        when (type) {
            21 -> {
                if (value == null) return false
                val length = value.length
                if (length == 0 || value.trim { it <= ' ' } != value) {
                    return true
                }
                val c = value[0]
                // Under type 21, a leading digit or '-' is enough: "12" and "-x" both return true.
                if (c in '0'..'9' || c == '-') {
                    return true
                }
                // Any whitespace, backspace, form feed or `JsonChars` special character anywhere
                // makes the result true. Otherwise the result depends only on whether the whole
                // value is a reserved word, so "abc" is false unless it is reserved.
                for (i in 0 until length) {
                    val ch = value[i]
                    if (ch == '\r' ||
                        ch == '\n' ||
                        ch == '\t' ||
                        ch == ' ' ||
                        JsonChars.isSpaceChar(ch) ||
                        ch == '\u0008' ||
                        ch == '\u000C' ||
                        ch == '\n' ||
                        JsonChars.isSpecialChar(ch)
                    ) {
                        return true
                    }
                }
                return JsonChars.isReservedWord(value)
            }
            20 -> {
                if (value == null) {
                    return false
                }
                val length = value.length
                if (length == 0 || value.trim { it <= ' ' } != value) {
                    return true
                }
                val c = value[0]
                if (JsonChars.isSpaceChar(c) || JsonChars.isSpecialChar(c)) {
                    return true
                }
                // Under type 20, only characters after the first are checked against the closing
                // and separator characters; the first was already checked by `isSpaceChar` and
                // `isSpecialChar`.
                for (i in 1 until length) {
                    val checkC = value[i]
                    if (checkC == '}' || checkC == ']' || checkC == ',' || checkC == ':' || JsonChars.isSpecialChar(checkC)) {
                        return true
                    }
                }
                if (JsonChars.isReservedWord(value)) {
                    return true
                }
                // from here on: true only when the whole value reads as a number
                var ch = value[0]
                // From here on, a value that does not start with a digit or '-' is false: "abc"
                // ends here.
                if ((ch < '0' || ch > '9') && ch != '-') {
                    return false
                }
                var i = 1
                while (i < length) {
                    ch = value[i]
                    if (ch < '0' || ch > '9') break
                    i++
                }
                // A plain integer such as "42" ends here as true.
                if (i == length) {
                    return true
                }
                // An optional decimal point is followed by optional fraction digits, so "3." and
                // "3.25" both reach true at the next check.
                if (ch == '.') {
                    i++
                }
                while (i < length) {
                    ch = value[i]
                    if (ch < '0' || ch > '9') break
                    i++
                }
                if (i == length) {
                    return true
                }
                // The exponent may have a sign but needs at least one digit: "1e" and "1e+" return
                // false, while "1e5" and "1e-5" go on.
                if (ch == 'E' || ch == 'e') {
                    val next = i + 1
                    if (next == length) {
                        return false
                    }
                    val sign = value[next]
                    if (sign != '+' && sign != '-') {
                        // Without a sign, the exponent digits start right after the 'e'.
                        i = next
                    } else {
                        i += 2
                        if (i == length) return false
                    }
                }
                if (i == length) {
                    return false
                }
                while (i < length) {
                    val digit = value[i]
                    if (digit < '0' || digit > '9') break
                    i++
                }
                // The remaining digits must run to the end: "1e5x" and "12a" both return false
                // here.
                return i == length
            }
            else -> {
                return true
            }
        }
    }
}
