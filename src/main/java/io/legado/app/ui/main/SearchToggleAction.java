package io.legado.app.ui.main;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import io.legado.app.ui.main.book.PublishReviewBackIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The navigation slot of the top bars: a back arrow that runs onBack. The kind names the bar it
 * sits in (0 tend source, 1 review, 2 topic, 3 review detail, 12 source detail, 15 user home); all
 * draw the same arrow.
 */
public final class SearchToggleAction implements Function2 {
    public final Function0 onBack;
    public final int kind;

    public SearchToggleAction(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonKt.IconButton(this.onBack, null, false, null, null, PublishReviewBackIcon.instance, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
