/*
 * Two-state enum, VISIBLE or GONE, with a cached EnumEntries list built once from values() and
 * returned by getEntries.
 */
package io.legado.app.ui.main.tenderchat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {
    VISIBLE,
    GONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
