/*
 * Re-invokes PublishTenderFields.customSlider with the value, callback, modifier and bounds
 * captured at construction, so the slider can be composed again later with the same inputs.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderRecomposeWrapper implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int lowerBound;
    public final int upperBound;
    /**
     * Flags from the first call; these, not the incoming argument, drive the repeated call.
     */
    public final int changed;

    public SliderRecomposeWrapper(float value, Function1 onChange, Modifier modifier, int lowerBound, int upperBound, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit before updateChangedFlags marks the repeated call as forced, and
        // the flags passed into invoke are only cast and otherwise ignored.
        PublishTenderFields.customSlider(this.value, this.onChange, this.modifier, this.lowerBound, this.upperBound, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
