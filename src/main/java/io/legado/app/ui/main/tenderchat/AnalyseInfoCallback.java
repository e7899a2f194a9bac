/*
 * Adapts a one-argument selection callback into a no-argument function bound to one AnalyseInfo.
 * Each invoke passes that same captured info object to onSelect and returns Unit, so the receiver
 * learns which item was chosen.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnalyseInfoCallback implements Function0 {
    public final Function1 onSelect;
    public final TendOuterClass.AnalyseInfo analyseInfo;

    public AnalyseInfoCallback(TendOuterClass.AnalyseInfo analyseInfo, Function1 onSelect) {
        this.onSelect = onSelect;
        this.analyseInfo = analyseInfo;
    }

    @Override // Function0
    public final Object invoke() {
        this.onSelect.invoke(this.analyseInfo);
        return Unit.INSTANCE;
    }
}
