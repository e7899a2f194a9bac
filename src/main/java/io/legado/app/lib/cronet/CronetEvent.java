package io.legado.app.lib.cronet;

import enumentries.EnumEntriesList;
import app.util.AppContextHolder;

/**
 * Entries are built once at class load from values(), so constant order fixes entry order.
 */
public enum CronetEvent {

    ON_READ_COMPLETED,
    ON_SUCCESS,
    ON_FAILED,
    ON_CANCELED;

    private static final EnumEntriesList ENTRIES = AppContextHolder.enumEntriesOf(values());

    public static EnumEntriesList getEntries() {
        return ENTRIES;
    }
}
