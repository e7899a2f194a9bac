/*
 * Holds two process-wide stores: a disk-backed FileCache under shareJs in the app's files
 * directory, and an in-memory string map.
 */
package io.legado.app.model;

import io.legado.app.utils.FileCache;
import java.io.File;
import java.util.HashMap;
import app.util.AppContextHolder;

public abstract class ShareJsCache {

    public static final FileCache shareJsCache;

    public static final HashMap<String, String> shareJsMap;

    static {
        // Runs on first access to the class, so AppContextHolder must already return the
        // application context.
        shareJsCache = FileCache.Companion.open(new File(AppContextHolder.getAppContext().getFilesDir(), "shareJs"), Integer.MAX_VALUE, 50000000L);
        shareJsMap = new HashMap<>();
    }
}
