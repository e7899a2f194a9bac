/*
 * A single Function2 class that holds eight small composable bodies, chosen by the selector given
 * to the constructor, with one static instance per selector. Each body follows the same pattern:
 * read the composer and change flags, skip the group when the flags allow it, and otherwise open a
 * trace section if tracing is on, emit at most one element and close the trace. The composable
 * lambda holder classes wrap these static instances. The instances carry no state beyond the final
 * selector, so they can be shared across all compositions.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import io.legado.app.R;
import io.legado.app.help.book.BlockedHostsInit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewComposableSingletons implements Function2 {
    /**
     * The static names follow the selector they pass, not their order here: INSTANCE is 0,
     * showSnackbarText 1, lambda$1220176879 2, lambda$237533480 3, emptyPlaceholder 4,
     * lambda$1539788642 5, lambda$1642265635 6 and analysisDetailText 7.
     */
    public static final ReviewComposableSingletons INSTANCE = new ReviewComposableSingletons(0);
    public static final ReviewComposableSingletons lambda$1220176879 = new ReviewComposableSingletons(2);
    public static final ReviewComposableSingletons lambda$1642265635 = new ReviewComposableSingletons(6);
    public static final ReviewComposableSingletons lambda$1539788642 = new ReviewComposableSingletons(5);
    public static final ReviewComposableSingletons analysisDetailText = new ReviewComposableSingletons(7);
    public static final ReviewComposableSingletons lambda$237533480 = new ReviewComposableSingletons(3);
    public static final ReviewComposableSingletons emptyPlaceholder = new ReviewComposableSingletons(4);
    public static final ReviewComposableSingletons showSnackbarText = new ReviewComposableSingletons(1);
    /**
     * Selects the body in invoke: values 0 to 6 pick their own case, and any other value,
     * including 7, runs the default text body.
     */
    public final int switching_field;

    public ReviewComposableSingletons(int id) {
        this.switching_field = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Every case casts p1 to Composer and p2 to Number, so passing anything else throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                Composer $this$invoke = (Composer) p1;
                int it = ((Number) p2).intValue();
                // Flags whose low two bits are 2, such as 2 or 6, let a skipping composer reuse
                // the previous output; flags ending in 0, 1 or 3 always draw.
                if ((it & 3) == 2 && $this$invoke.getSkipping()) {
                    $this$invoke.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1923851612, it, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$-1923851612.<anonymous> (BookReviewDetail.kt:638)");
                    }
                    TextKt.Text__4IGK_g("说点什么...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$invoke, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer $this$invoke2 = (Composer) p1;
                int it2 = ((Number) p2).intValue();
                if ((it2 & 3) == 2 && $this$invoke2.getSkipping()) {
                    $this$invoke2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-580480862, it2, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$-580480862.<anonymous> (BookReviewDetail.kt:194)");
                    }
                    // Selector 1 differs from selector 0 only in its trace key and the literal it
                    // shows.
                    TextKt.Text__4IGK_g("Show snackbar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$invoke2, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer $this$invoke3 = (Composer) p1;
                int it3 = ((Number) p2).intValue();
                if ((it3 & 3) == 2 && $this$invoke3.getSkipping()) {
                    $this$invoke3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1220176879, it3, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$1220176879.<anonymous> (BookReviewDetail.kt:539)");
                    }
                    // Selector 2 loads the help drawable through painterResource using this
                    // composer, so the painter is resolved during composition rather than held by
                    // the singleton.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_help, $this$invoke3, 0), "引起思考", null, 0L, $this$invoke3, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer $this$invoke4 = (Composer) p1;
                int it4 = ((Number) p2).intValue();
                if ((it4 & 3) == 2 && $this$invoke4.getSkipping()) {
                    $this$invoke4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(237533480, it4, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$237533480.<anonymous> (BookReviewDetail.kt:415)");
                    }
                    // The action is remembered in its own replace group, so the
                    // BlockedHostsInit(29) callback is created on first composition and reused
                    // afterwards. Without this, a new callback would be passed to noDataRetryCard
                    // on each recomposition.
                    $this$invoke4.startReplaceGroup(1849434622);
                    Object rememberedValue = $this$invoke4.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BlockedHostsInit(29);
                        $this$invoke4.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    $this$invoke4.endReplaceGroup();
                    // The retry card gets false as its first argument and the remembered action as
                    // its callback.
                    HomeComposeKt.noDataRetryCard(false, action, $this$invoke4, 54, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Selector 4 renders nothing: after the skip check it only opens and closes the
                // trace section, which gives an empty slot body.
                Composer p0 = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && p0.getSkipping()) {
                    p0.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-203124137, flags, -1, "io.legado.app.ui.main.home.ComposableSingletons$ComposePlaceholderFragmentKt.lambda$-203124137.<anonymous> (ComposePlaceholderFragment.kt:162)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer $this$invoke5 = (Composer) p1;
                int it5 = ((Number) p2).intValue();
                if ((it5 & 3) == 2 && $this$invoke5.getSkipping()) {
                    $this$invoke5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1539788642, it5, -1, "io.legado.app.ui.main.home.ComposableSingletons$HomeComposeKt.lambda$1539788642.<anonymous> (HomeCompose.kt:230)");
                    }
                    // Selector 5 draws the same help icon and description as selector 2, under a
                    // different trace key.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_help, $this$invoke5, 0), "引起思考", null, 0L, $this$invoke5, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer $this$invoke6 = (Composer) p1;
                int it6 = ((Number) p2).intValue();
                if ((it6 & 3) == 2 && $this$invoke6.getSkipping()) {
                    $this$invoke6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1642265635, it6, -1, "io.legado.app.ui.main.home.ComposableSingletons$HomeComposeKt.lambda$1642265635.<anonymous> (HomeCompose.kt:247)");
                    }
                    // Selector 6 uses the ic_tender_svg drawable instead of ic_help.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_tender_svg, $this$invoke6, 0), "采源主页", null, 0L, $this$invoke6, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default branch serves selector 7 and any unlisted value, and shows a fixed
                // text label.
                Composer $this$invoke7 = (Composer) p1;
                int it7 = ((Number) p2).intValue();
                if ((it7 & 3) == 2 && $this$invoke7.getSkipping()) {
                    $this$invoke7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-855390629, it7, -1, "io.legado.app.ui.main.home.ComposableSingletons$TenderBookCardKt.lambda$-855390629.<anonymous> (TenderBookCard.kt:325)");
                    }
                    TextKt.Text__4IGK_g("详细分析结果", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$invoke7, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
