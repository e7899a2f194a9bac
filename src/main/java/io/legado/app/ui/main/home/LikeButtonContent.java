/*
 * Draws the like button's heart icon from three observed states. liked picks between a filled and
 * an outlined heart and between two content descriptions, scale sizes the icon, and tint supplies
 * its colour. Every value is read through State during composition, so a change in any of them
 * re-runs this body.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.outlined.FavoriteBorderKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LikeButtonContent implements Function2 {
    public final State tint;
    public final MutableState liked;
    public final State scale;

    public LikeButtonContent(MutableState mutableState, State state, State state2)
    {
        this.liked = mutableState;
        this.tint = state;
        this.scale = state2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // A changed mask whose low two bits are 2, such as 2 or 6, together with a skipping
        // composer means nothing was invalidated, so the last output is kept.
        if ((number.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683408256, number.intValue(), -1, "io.legado.app.ui.main.home.LikeButton.<anonymous> (BookReviewDetail.kt:717)");
            }
            State state = this.liked;
            ImageVector v;
            // A true value gives the filled heart; false gives the outlined border icon.
            if (((Boolean) state.getValue()).booleanValue()) {
                v = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
            } else {
                v = FavoriteBorderKt.getFavoriteBorder(Icons.Outlined.INSTANCE);
            }
            String str;

            // The content description follows the same liked value as the icon, one string for
            // each state.
            if (((Boolean) state.getValue()).booleanValue()) {
                str = "点赞";
            } else {
                str = "未点赞";
            }
            // The scale State must hold a Number and the tint State a Color. unbox_impl turns the
            // Color into the packed long that Icon takes.
            IconKt.Icon_ww6aTOc(v, str, ScaleKt.scale(Modifier.Companion, ((Number) this.scale.getValue()).floatValue()), ((Color) this.tint.getValue()).unbox_impl(), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
