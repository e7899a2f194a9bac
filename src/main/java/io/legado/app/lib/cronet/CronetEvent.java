/*
 * Four Cronet callback outcomes as an enum, with an entries list built once from values().
 */
package io.legado.app.lib.cronet;

import kotlin.enums.EnumEntries;
import app.util.AppContextHolder;

public enum CronetEvent {

    ON_READ_COMPLETED,
    ON_SUCCESS,
    ON_FAILED,
    ON_CANCELED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same shared list on every call, in declaration order.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
