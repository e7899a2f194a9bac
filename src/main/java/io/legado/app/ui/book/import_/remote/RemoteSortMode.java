package io.legado.app.ui.book.import_.remote;

public enum RemoteSortMode {
    Default,
    Name;

    /**
     * Built once from values(), so its order follows the declaration order: Default, then Name.
     */
    private static final s9.a_2 ENTRIES = n5.s.n(values());

    public static s9.a_2 getEntries() {
        return ENTRIES;
    }
}
