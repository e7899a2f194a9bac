/*
 * Lists the two sort modes for remote files; ENTRIES is built once from values() and shared by
 * every getEntries call.
 */
package io.legado.app.ui.book.import_.remote;

public enum RemoteSortMode {
    Default,
    Name;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
