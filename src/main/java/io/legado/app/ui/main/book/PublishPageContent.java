/*
 * Draws one of three composable pieces, chosen by actionType, and the meaning of owner, viewModel
 * and scope changes with the mode. Modes 0 and 1 draw the top app bar of the review page and the
 * topic page. The two differ only in title, in the SearchToggleAction mode and in the page index
 * passed to BookPageActionLambda. Any other mode draws one Tab per entry of the
 * TenderHomeViewModel in owner, marks as selected the tab whose index matches the pager's current
 * page, and wires each tab to scroll the pager to its page.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.help.MangledCompose;
import io.legado.app.ui.main.home.PagerScrollAction;
import io.legado.app.ui.main.home.HomeComposeLambda;
import io.legado.app.ui.main.tenderchat.TendListState;
import io.legado.app.ui.main.tenderchat.TenderHomeViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class PublishPageContent implements Function2 {
    /**
     * A Function0 in the top bar modes and a TenderHomeViewModel in the tab mode.
     */
    public final Object owner;
    /**
     * A State handed to BookPageActionLambda in modes 0 and 1; in the tab mode, the CoroutineScope
     * used for scrolling.
     */
    public final Object scope;
    /**
     * Passed through to BookPageActionLambda in modes 0 and 1; in the tab mode it must be the
     * PagerState whose current page drives selection.
     */
    public final Object viewModel;
    public final int actionType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionType) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags are 2 and the composer allows
                // skipping, the body is not re-run and the whole group is skipped.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are guarded by the same check, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1649056558, intValue, -1, "io.legado.app.ui.main.book.PublishReviewPage.<anonymous>.<anonymous> (PublishReview.kt:116)");
                    }
                    // Material3 TopAppBar takes the title first, then navigation content built
                    // from SearchToggleAction mode 1, then action content that renders
                    // BookPageActionLambda for page index 0.
                    MangledCompose.TopAppBar_GHTll3U(PublishTitles.review, null, ComposableLambdaKt.rememberComposableLambda(978506280, true, new io.legado.app.ui.main.SearchToggleAction((Function0) this.owner, 1), composer, 54), ComposableLambdaKt.rememberComposableLambda(939771039, true, (Function3) (row, c, ch) -> { BookPageActionLambdaKt.BookPageActionLambda((RowScope) row, 0, this.viewModel, (State) this.scope, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), 0.0f, null, null, null, composer, 3462, 242);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-284427748, intValue2, -1, "io.legado.app.ui.main.book.PublishTopicPage.<anonymous>.<anonymous> (PublishTopic.kt:79)");
                    }
                    // Same bar as mode 0, but for the topic page: SearchToggleAction mode 2 and
                    // page index 1.
                    MangledCompose.TopAppBar_GHTll3U(PublishTitles.topic, null, ComposableLambdaKt.rememberComposableLambda(1295056610, true, new io.legado.app.ui.main.SearchToggleAction((Function0) this.owner, 2), composer2, 54), ComposableLambdaKt.rememberComposableLambda(2136991243, true, (Function3) (row, c, ch) -> { BookPageActionLambdaKt.BookPageActionLambda((RowScope) row, 1, this.viewModel, (State) this.scope, (Composer) c, 0); return Unit.INSTANCE; }, composer2, 54), 0.0f, null, null, null, composer2, 3462, 242);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-570102590, intValue3, -1, "io.legado.app.ui.main.tenderchat.TenderHomePage.<anonymous>.<anonymous>.<anonymous> (TenderHome.kt:158)");
                    }
                    // Tabs are emitted in list order and each gets its index i, so the tab at
                    // position 2 is selected exactly when the pager's current page is 2.
                    Iterator it = ((TenderHomeViewModel) this.owner).getTabs().iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // index overflow check
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TendListState tendListState = (TendListState) next;
                        PagerState pagerState = (PagerState) this.viewModel;
                        boolean z = pagerState.getCurrentPage() == i;
                        // The remembered click handler sits in its own replace group, so the slot
                        // read below lines up with the one written for this tab on earlier passes.
                        composer3.startReplaceGroup(-1746271574);
                        // The handler is rebuilt when the scope instance, the pager state or the
                        // index changes; otherwise the stored PagerScrollAction is reused across
                        // recompositions.
                        boolean changedInstance = composer3.changedInstance((kotlinx.coroutines.CoroutineScope) this.scope) | composer3.changed(pagerState) | composer3.changed(i);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new PagerScrollAction((kotlinx.coroutines.CoroutineScope) this.scope, pagerState, i, 1);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer3.endReplaceGroup();
                        // The tab's content is a remembered HomeComposeLambda in mode 4 around
                        // this tab's TendListState.
                        MangledCompose.Tab_wqdebIU(z, onClick, null, false, ComposableLambdaKt.rememberComposableLambda(-1432903642, true, new HomeComposeLambda(tendListState, 4), composer3, 54), null, 0L, 0L, null, composer3, 24576, 492);
                        // i advances only after the tab is drawn, which keeps the remember key and
                        // the selection tied to this tab's position.
                        i = i2;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public PublishPageContent(Object obj, int i, Object obj2, Object obj3) {
        this.actionType = i;
        this.owner = obj;
        this.viewModel = obj2;
        this.scope = obj3;
    }
}
