/*
 * No-argument action that passes the stored AnalyseInfo to the one-argument callback and returns
 * Unit.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnalyseInfoAction implements Function0 {
    public final Function1 onSelect;
    public final TendOuterClass.AnalyseInfo info;

    /**
     * The info comes first and the callback second, although the fields are assigned the other way
     * round.
     */
    public AnalyseInfoAction(TendOuterClass.AnalyseInfo analyseInfo, Function1 valueCallback) {
        this.onSelect = valueCallback;
        this.info = analyseInfo;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.info);
        return Unit.INSTANCE;
    }
}
