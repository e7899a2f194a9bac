/*
 * Recomposition entry for SquareTag. It calls SquareTag again with the saved title, three colour
 * values, spacing, content slot and click action. flags becomes the changed mask with its low
 * force bit set, and extraFlags is passed unchanged as SquareTag's final argument.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenderTextLambda implements Function2 {
    public final String title;
    /**
     * The three colours are held as raw long values and passed to SquareTag in the same order they
     * are stored.
     */
    public final long labelColor;
    public final long iconColor;
    public final long borderColor;
    public final float spacing;
    public final Function2 content;
    public final Function0 onClick;
    public final int flags;
    /**
     * Unlike flags, this value is not modified; SquareTag receives it after the changed mask.
     */
    public final int extraFlags;

    public TenderTextLambda(String str, long labelColor, long iconColor, long borderColor, float f, Function2 twoArgCallback, Function0 actionCallback, int i, int i2) {
        this.title = str;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.spacing = f;
        this.content = twoArgCallback;
        this.onClick = actionCallback;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags of 4 becomes 5 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 actionCallback = this.onClick;
        int i = this.extraFlags;
        TenderHomeKt.SquareTag(this.title, this.labelColor, this.iconColor, this.borderColor, this.spacing, this.content, actionCallback, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
