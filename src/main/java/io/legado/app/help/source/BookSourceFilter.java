/*
 * Guards book source imports. saveBookSource inserts a source into the database unless the host of
 * its URL falls in a blocked host set; in that case it posts a toast to the main looper instead.
 * The host set is built once, lazily, from a BookLambdaGroup factory and shared by all callers.
 */
package io.legado.app.help.source;

import android.os.Handler;
import android.os.Looper;

import io.legado.app.help.config.AppConfig;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.BookSource;
import io.legado.app.help.book.BookLambdaGroup;
import io.legado.app.utils.UrlUtils;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class BookSourceFilter {
    /**
     * The toast runs on the main thread, whatever thread saveBookSource is called from.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Lazy hostSet$delegate = kotlin.LazyKt.lazy(new BookLambdaGroup(14));

    public static void saveBookSource(BookSource bookSource) {
        // A blocked source is never inserted, and the caller gets no return value that tells the
        // two outcomes apart.
        if (isAdultUrl(bookSource.getBookSourceUrl())) {
            mainHandler.post(new AdultSourceToast(bookSource, 0));
        } else {
            AppDatabaseKt.getAppDb().getBookSourceDao().insert(bookSource);
        }
    }

    public static boolean isAdultUrl(String url) {
        if (url == null) {
            return false;
        }
        // While AppConfig.disabled is set, no URL counts as blocked.
        if (AppConfig.disabled) {
            return false;
        }
        String host = UrlUtils.getHost(url);
        if (host == null) {
            return false;
        }
        try {
            // Compare the last two labels of the host with the blocked host set
            List parts = StringsKt.split(host, new String[]{"//", "."}, false, 0);
            if (parts.size() < 2) {
                return false;
            }
            return ((HashSet) hostSet$delegate.getValue()).contains(parts.get(CollectionsKt.getLastIndex(parts) - 1) + "." + CollectionsKt.last(parts));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return false;
        }
    }
}
