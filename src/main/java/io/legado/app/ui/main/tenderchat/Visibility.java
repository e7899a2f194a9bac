package io.legado.app.ui.main.tenderchat;

/**
 * Two-state visibility flag.
 */
public enum Visibility {
    VISIBLE,
    GONE;

    /**
     * Built once from values() when the class loads. getEntries returns that same object on every
     * call.
     */
    private static final s9.a_2 ENTRIES = n5.s.n(values());

    public static s9.a_2 getEntries() {
        return ENTRIES;
    }
}
