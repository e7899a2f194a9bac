/*
 * Recomposition entry for TenderTags. It calls TenderTags again with the saved index and
 * SourceInfo, and uses the saved flags, with the low force bit set, instead of the incoming int.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderSourceInfoLambda implements Function2 {
    public final int index;
    public final TendOuterClass.SourceInfo source;
    public final int flags;

    public TenderSourceInfoLambda(int i, TendOuterClass.SourceInfo sourceInfo, int i2) {
        this.index = i;
        this.source = sourceInfo;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, saved flags of 6 become 7 here before updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TenderHomeKt.TenderTags(this.index, this.source, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
