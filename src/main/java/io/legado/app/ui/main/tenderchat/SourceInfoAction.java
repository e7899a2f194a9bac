package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;

import core.UnitValue;
import functions.ActionCallback;
import functions.ValueCallback;

/**
 * Calls onSelect with the captured SourceInfo when invoked.
 */
public final class SourceInfoAction implements ActionCallback {
    public final ValueCallback onSelect;
    public final TendOuterClass.SourceInfo source;

    /**
     * Takes the callback before the source, the reverse of AnalyseInfoAction's constructor.
     */
    public SourceInfoAction(ValueCallback valueCallback, TendOuterClass.SourceInfo sourceInfo) {
        this.onSelect = valueCallback;
        this.source = sourceInfo;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.source);
        return UnitValue.INSTANCE;
    }
}
