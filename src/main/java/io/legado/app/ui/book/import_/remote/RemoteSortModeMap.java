/*
 * Maps each sort mode's ordinal to a switch case number: Name maps to 1, and Default stays 0.
 */
package io.legado.app.ui.book.import_.remote;

public abstract class RemoteSortModeMap {
    public static final int[] $SwitchMap$io$legado$app$ui$book$import_$remote$RemoteSortMode;

    static {
        int[] mapping = new int[RemoteSortMode.values().length];
        try {
            // If Name is absent at runtime, the error is swallowed and its slot stays 0 instead of
            // class loading failing.
            mapping[RemoteSortMode.Name.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$legado$app$ui$book$import_$remote$RemoteSortMode = mapping;
    }
}
