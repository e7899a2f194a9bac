/*
 * Binds a SourceInfo to a one-argument callback so it can run as a no-argument function. Each
 * invoke reads the source's Integer ID and passes it to onResult; unlike AnalyseIdCallback, the
 * constructor takes the callback first.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceIdCallback implements Function0 {
    public final Function1 onResult;
    public final TendOuterClass.SourceInfo sourceInfo;

    public SourceIdCallback(Function1 onResult, TendOuterClass.SourceInfo sourceInfo) {
        this.onResult = onResult;
        this.sourceInfo = sourceInfo;
    }

    @Override // Function0
    public final Object invoke() {
        Integer id = this.sourceInfo.getID();
        this.onResult.invoke(id);
        return Unit.INSTANCE;
    }
}
