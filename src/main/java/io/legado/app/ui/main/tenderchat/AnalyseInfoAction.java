package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import core.UnitValue;
import functions.ActionCallback;
import functions.ValueCallback;

/**
 * Calls onSelect with the captured AnalyseInfo when invoked.
 */
public final class AnalyseInfoAction implements ActionCallback {
    public final ValueCallback onSelect;
    public final TendOuterClass.AnalyseInfo info;

    /**
     * Takes the info before the callback, the reverse of SourceInfoAction's constructor.
     */
    public AnalyseInfoAction(TendOuterClass.AnalyseInfo analyseInfo, ValueCallback valueCallback) {
        this.onSelect = valueCallback;
        this.info = analyseInfo;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.info);
        return UnitValue.INSTANCE;
    }
}
