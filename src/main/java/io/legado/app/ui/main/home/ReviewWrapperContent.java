/*
 * Holds an AnalyserRoute, a spacing value and the flags of a BookCard call. Each invoke makes that
 * call again with the Composer it is given.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewWrapperContent implements Function2 {
    public final AnalyserRoute state;
    public final float spacing;
    public final int changedFlags;

    public ReviewWrapperContent(AnalyserRoute analyserRoute, float f, int i) {
        this.state = analyserRoute;
        this.spacing = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The same state and spacing are reused on every call; only the Composer changes between
        // calls.
        TenderBookCardKt.BookCard(this.state, this.spacing, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
