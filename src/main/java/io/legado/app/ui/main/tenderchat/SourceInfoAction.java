/*
 * No-argument action that passes the stored SourceInfo to the one-argument callback and returns
 * Unit.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceInfoAction implements Function0 {
    public final Function1 onSelect;
    public final TendOuterClass.SourceInfo source;

    /**
     * Callback first and SourceInfo second, the reverse of AnalyseInfoAction's constructor.
     */
    public SourceInfoAction(Function1 valueCallback, TendOuterClass.SourceInfo sourceInfo) {
        this.onSelect = valueCallback;
        this.source = sourceInfo;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.source);
        return Unit.INSTANCE;
    }
}
