/*
 * Wraps an AnalyseInfo and a one-argument callback as a no-argument function. Invoking it reads
 * the info's ID and hands that Long to the callback, then returns Unit.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnalyseIdCallback implements Function0 {
    public final Function1 onResult;
    public final TendOuterClass.AnalyseInfo analyseInfo;

    public AnalyseIdCallback(TendOuterClass.AnalyseInfo analyseInfo, Function1 onResult) {
        this.onResult = onResult;
        this.analyseInfo = analyseInfo;
    }

    @Override // Function0
    public final Object invoke() {
        Long id = this.analyseInfo.getID();
        this.onResult.invoke(id);
        return Unit.INSTANCE;
    }
}
