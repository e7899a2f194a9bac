/*
 * Picks a default or helper object by an integer type code. invoke re-runs the matching branch on
 * every call and returns Any?, so callers must cast the result. Branches cover a character BitSet,
 * a main-thread Handler, log file and logger setup, a date format, a JsonPath context, two Gson
 * setups, document query columns, an archive temp path, a sealed route serializer and initial
 * Compose state holders. Codes with no branch, such as 21, fall back to DefaultUtils.getDefault().
 */
package io.legado.app.ui.main.book

import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import io.legado.app.data.entities.rule.BookInfoRule
import io.legado.app.data.entities.rule.ContentRule
import io.legado.app.data.entities.rule.ExploreRule
import io.legado.app.data.entities.rule.ReviewRule
import io.legado.app.data.entities.rule.SearchRule
import io.legado.app.data.entities.rule.TocRule
import io.legado.app.help.config.AppConfigHelper
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyserRouteSerializer
import io.legado.app.ui.main.home.AnalyzingRoute
import io.legado.app.ui.main.home.AnalyzingRouteSerializer
import io.legado.app.ui.main.home.BookReviewDetailRoute
import io.legado.app.ui.main.home.BookReviewDetailRouteSerializer
import io.legado.app.ui.main.home.PublishReviewRoute
import io.legado.app.ui.main.home.PublishReviewRouteSerializer
import io.legado.app.ui.main.home.RouteBase
import io.legado.app.ui.rss.source.edit.RssSourceEditAdapter
import io.legado.app.utils.DefaultUtils
import io.legado.app.utils.DialogUtils
import io.legado.app.utils.GsonHolder
import io.legado.app.utils.IntAdapter
import io.legado.app.utils.IntentType
import io.legado.app.utils.LogFormatter
import io.legado.app.utils.LogHandlerHolder
import io.legado.app.utils.LogUtils
import io.legado.app.utils.ReadableDateAdapter
import io.legado.app.utils.StringAdapter
import io.legado.app.utils.TypeTokenHelper
import io.legado.app.ui.main.bookshelf.BookshelfDefaults
import java.text.SimpleDateFormat
import java.util.BitSet
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * type is fixed at construction, so a given instance always yields the same kind of value.
 */
internal class ValueFactory(
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            28 -> {
                // Sets 78 bits: 52 letters, 10 digits and the 16 characters in others. Every other
                // code, including space and slash, stays clear.
                BitSet(256).apply {
                    // 字母
                    for (i in 'a'.code..'z'.code) {
                        set(i)
                    }
                    for (i in 'A'.code..'Z'.code) {
                        set(i)
                    }
                    // 数字
                    for (i in '0'.code..'9'.code) {
                        set(i)
                    }
                    // 其他允许字符
                    val others = "+-_.$:()!*@&#,[]"
                    for (c in others) {
                        set(c.code)
                    }
                }
            }
            // Bound to the main looper, so work posted through it runs on the UI thread.
            27 -> Handler(Looper.getMainLooper())
            26 -> {
                // externalCacheDir can be null when external storage is unavailable. In that case
                // no handler is built and the branch returns null.
                val dir = AppContextHolder.getContext().externalCacheDir
                if (dir != null) {
                    val logs = LogUtils.getDir(dir, "logs")

                    val path = LogUtils.getPath(logs, "appLog")
                    // FileHandler rotates through 10 files of at most 10 * 1024 = 10240 bytes
                    // each, which keeps about 100 KB of log.
                    val fileHandler = FileHandler(path, 10 * 1024, 10)
                    val i = LogFormatter()
                    fileHandler.setFormatter(i)
                    // The level is read only once, when the handler is built. Changing the log
                    // setting afterwards leaves this handler's level as it was.
                    val b = if (AppConfigHelper.isLogEnabled()) {
                        Level.INFO
                    } else {
                        Level.OFF
                    }
                    fileHandler.setLevel(b)
                    fileHandler
                } else {
                    null
                }
            }
            25 -> {
                val logger = Logger.getGlobal()
                // Reading the lazy value builds the file handler on first access. If that handler
                // is null because there is no cache dir, the global logger is returned without a
                // file handler.
                val handler = LogHandlerHolder.fileHandlerLazy
                (handler.value as FileHandler?)?.let {
                    logger.addHandler(it)
                }
                logger
            }
            24 -> SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS")
            // SUPPRESS_EXCEPTIONS makes reads of a missing path return null or empty instead of
            // throwing.
            23 -> JsonPath.using(
                Configuration.builder().options(
                    Option.SUPPRESS_EXCEPTIONS
                ).build()
            )
            22 -> IntentType.createDefault()
            20 -> {
                // Each of the six rule classes gets its own jsonDeserializer, registered in
                // sequence on the chain started from the shared Gson.
                GsonHolder.getGson().s()
                    .registerTypeAdapter(
                        ExploreRule::class.java,
                        ExploreRule.jsonDeserializer
                    )
                    .registerTypeAdapter(
                        SearchRule::class.java,
                        SearchRule.jsonDeserializer
                    )
                    .registerTypeAdapter(
                        BookInfoRule::class.java,
                        BookInfoRule.jsonDeserializer
                    )
                    .registerTypeAdapter(
                        TocRule::class.java,
                        TocRule.jsonDeserializer
                    )
                    .registerTypeAdapter(
                        ContentRule::class.java,
                        ContentRule.jsonDeserializer
                    )
                    .registerTypeAdapter(
                        ReviewRule::class.java,
                        ReviewRule.jsonDeserializer
                    )
                    .b()
            }
            19 -> {
                // Fields of the TypeTokenHelper date type, Int and String are read through these
                // custom adapters instead of Gson's defaults.
                GsonBuilder().registerTypeAdapter(
                        TypeTokenHelper().type,
                        ReadableDateAdapter()
                    ).registerTypeAdapter(Int::class.java, IntAdapter())
                    .registerTypeAdapter(String::class.java, StringAdapter()).c().g().b()
            }
            // Projection for a DocumentsContract document query. Cursor column indexes follow this
            // order: id, name, modified time, size, MIME type.
            18 -> arrayOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_MIME_TYPE
            )
            17 -> {
                // Resolves ArchiveTemp under the cache directory and runs prepareDir on it. The
                // branch returns the absolute path as a String, not the File.
                val tempFile = DialogUtils.getFile(
                    DialogUtils.getCacheDir(
                        AppContextHolder.getContext()
                    ), "ArchiveTemp"
                )
                DialogUtils.prepareDir(tempFile)
                tempFile.absolutePath
            }
            // Codes 2, 14 and 16 yield Unit, not null.
            16 -> Unit
            15 -> RssSourceEditAdapter()
            14 -> Unit
            13 -> 0.5f
            // Codes 0, 3, 4, 5 and 12 each return a fresh MutableState holding an empty string, so
            // separate calls never share state.
            12 -> mutableStateOf("")
            11 -> mutableIntStateOf(1)
            10 -> {
                val baseClass = RouteBase::class
                val subclasses = arrayOf<KClass<out RouteBase>>(
                    AnalyserRoute::class,
                    AnalyzingRoute::class,
                    BookReviewDetailRoute::class,
                    PublishReviewRoute::class
                )
                val serializers = arrayOf(
                    AnalyserRouteSerializer,
                    AnalyzingRouteSerializer,
                    BookReviewDetailRouteSerializer,
                    PublishReviewRouteSerializer
                )
                // Builds the serializer for the sealed RouteBase hierarchy by hand, under the
                // serial name io.legado.app.ui.main.home.Route. subclasses and serializers are
                // paired by position, so both arrays must list the four routes in the same order.
                @OptIn(InternalSerializationApi::class) SealedClassSerializer(
                    "io.legado.app.ui.main.home.Route",
                    baseClass,
                    subclasses,
                    serializers,
                )
            }
            9 -> BookshelfDefaults.createDefault()
            8 -> mutableStateOf(false)
            7 -> mutableIntStateOf(1000)
            6 -> mutableIntStateOf(2)
            5 -> mutableStateOf("")
            4 -> mutableStateOf("")
            3 -> mutableStateOf("")
            2 -> Unit
            // Code 1 returns the plain Int 2, while code 6 wraps the value 2 in a MutableIntState.
            1 -> 2
            0 -> mutableStateOf("")
            else -> DefaultUtils.getDefault()
        }
    }
}
