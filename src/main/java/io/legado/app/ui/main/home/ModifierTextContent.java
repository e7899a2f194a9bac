/*
 * Captures the modifier, text, width, height and flags of one coverImageItem call, so the call can
 * be made again with a new Composer.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int width;
    public final int height;
    public final int changedFlags;

    public ModifierTextContent(Modifier modifier, String str, int width, int height, int changedFlags) {
        this.modifier = modifier;
        this.text = str;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // All stored values are passed through unchanged except the flags, which get bit 1 set
        // before updateChangedFlags.
        BookReviewComposeKt.coverImageItem(this.modifier, this.text, this.width, this.height, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
