package io.legado.app.ui.main.user;

import io.legado.app.api.tend.TendOuterClass;

/**
 * Click handler that reports the source's ID to onSelect.
 */
public final class SourceInfoClickAction implements y9.a_2 {
    public final y9.k_2 onSelect;
    public final TendOuterClass.SourceInfo sourceInfo;

    public SourceInfoClickAction(y9.k_2 callback, TendOuterClass.SourceInfo sourceInfo) {
        this.onSelect = callback;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final Object invoke() {
        // The Integer is passed on unchanged, with no null check here.
        Integer id = this.sourceInfo.getID();
        this.onSelect.invoke(id);
        return n9.d0_2.a;
    }
}
