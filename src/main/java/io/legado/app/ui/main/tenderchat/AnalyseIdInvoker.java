package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import core.UnitValue;
import functions.TwoArgCallback;
import functions.ValueCallback;

/**
 * Turns a position into a call to onSelect with the captured info's ID and that position.
 */
public final class AnalyseIdInvoker implements ValueCallback {
    public final TwoArgCallback onSelect;
    public final TendOuterClass.AnalyseInfo info;

    public AnalyseIdInvoker(TwoArgCallback twoArgCallback, TendOuterClass.AnalyseInfo analyseInfo) {
        this.onSelect = twoArgCallback;
        this.info = analyseInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is narrowed to int before it is boxed again.
        int intValue = ((Number) obj).intValue();
        // The ID is read at call time, not when this object is built.
        Long id = this.info.getID();
        Integer valueOf = Integer.valueOf(intValue);
        this.onSelect.invoke(id, valueOf);
        return UnitValue.INSTANCE;
    }
}
