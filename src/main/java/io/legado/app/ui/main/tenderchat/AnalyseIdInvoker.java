/*
 * Bridges a one-argument callback to a two-argument one: the number it receives is boxed as an
 * Integer and passed, together with the stored AnalyseInfo's ID, to onSelect.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AnalyseIdInvoker implements Function1 {
    public final Function2 onSelect;
    public final TendOuterClass.AnalyseInfo info;

    public AnalyseIdInvoker(Function2 twoArgCallback, TendOuterClass.AnalyseInfo analyseInfo) {
        this.onSelect = twoArgCallback;
        this.info = analyseInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated to int; a non-Number argument fails the cast.
        int intValue = ((Number) obj).intValue();
        Long id = this.info.getID();
        Integer valueOf = Integer.valueOf(intValue);
        this.onSelect.invoke(id, valueOf);
        return Unit.INSTANCE;
    }
}
