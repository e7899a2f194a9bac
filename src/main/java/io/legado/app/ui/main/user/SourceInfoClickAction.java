/*
 * A zero-argument click action that reports the ID of one captured SourceInfo to the callback it
 * was given. The source is fixed at construction, so each list item needs its own instance.
 */
package io.legado.app.ui.main.user;

import io.legado.app.api.tend.TendOuterClass;

public final class SourceInfoClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final TendOuterClass.SourceInfo sourceInfo;

    public SourceInfoClickAction(kotlin.jvm.functions.Function1 callback, TendOuterClass.SourceInfo sourceInfo) {
        this.onSelect = callback;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final Object invoke() {
        // The ID is read at click time, not at construction.
        Integer id = this.sourceInfo.getID();
        this.onSelect.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
