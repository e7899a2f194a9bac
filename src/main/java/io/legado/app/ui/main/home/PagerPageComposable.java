/*
 * Renders one page of the home pager, chosen by kind. Kind 1 shows a feed list built from the view
 * model's items, kind 2 hands off to HomeComposeKt.hotDiscussion, and every other kind shows a
 * feed list built from the view model's tags. Each list branch builds four callbacks from the same
 * HomeViewModel and remembers them, so the same instances survive recomposition while the view
 * model is unchanged. It then passes them to feelListCompose with a selection flag and
 * onPageChange. Each branch opens and closes its own replace group under a distinct key, so
 * switching kind replaces the page content instead of reusing its slots.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerPageComposable implements Function2 {
    public final HomeViewModel viewModel;
    // pager page: 1 and the default show a feed list, 2 the hot discussion
    public final int kind;
    public final Function1 onPageChange;
    /**
     * selectedOther feeds the kind-1 list and selected feeds the default list. Both must hold a
     * Boolean, since they are unboxed during composition.
     */
    public final State selectedOther;
    public final State selected;

    public PagerPageComposable(int i, HomeViewModel homeViewModel,
                               Function1 onPageChange, State selectedOther, State selected) {
        this.kind = i;
        this.viewModel = homeViewModel;
        this.onPageChange = onPageChange;
        this.selectedOther = selectedOther;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Low two bits equal to 2, as in a mask of 2 or 6, together with a skipping composer mean
        // no input changed, so the previous page output is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1130412704, intValue, -1,
                        "io.legado.app.ui.main.home.HorizontalPagerWithIndicator.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCompose.kt:147)");
            }

            HomeViewModel viewModel = this.viewModel;
            int i = this.kind;
            if (i == 1) {
                composer.startReplaceGroup(713778776);
                State state = this.selectedOther;
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                // Each remember block is tied to its position in the composition. A new callback
                // is stored only when changedInstance sees a different view model or the slot is
                // still empty, so these blocks must run in the same order every time.
                composer.startReplaceGroup(5004770);
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    // HotDiscussionStateProvider kinds 1 and 2 and HomeViewModelAction kinds 0 and
                    // 1 give this list its callbacks. Action 0 calls fetchBookDetail with the rec
                    // tag, and action 1 calls fetchPage with 1.
                    rememberedValue = new HotDiscussionStateProvider(viewModel, 1);

                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onRefresh = (Function0) rememberedValue;
                composer.endReplaceGroup();

                // Items are read again on every run rather than remembered, so the list reflects
                // whatever getItems returns at this composition.
                java.util.List items = viewModel.getItems();

                composer.startReplaceGroup(5004770);
                boolean changedInstance2 = composer.changedInstance(viewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new HomeViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 onSelect = (Function2) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean changedInstance3 = composer.changedInstance(viewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new HotDiscussionStateProvider(viewModel, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onRemove = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean changedInstance4 = composer.changedInstance(viewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new HomeViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function2 onClick = (Function2) rememberedValue4;
                composer.endReplaceGroup();
                // Arguments run as selection flag, the first provider, items, onPageChange, the
                // detail action, the second provider and the page action. The trailing null,
                // false, 0 and 384 are identical in both list branches.
                HomeComposeKt.feelListCompose(booleanValue,
                        onRefresh, items, this.onPageChange, onSelect, onRemove,
                        onClick, null, false, composer, 0,
                        384);
                composer.endReplaceGroup();
            } else if (i == 2) {
                composer.startReplaceGroup(714765537);
                // This branch builds no callbacks of its own and passes only onPageChange and the
                // view model, so it opens no remember groups.
                HomeComposeKt.hotDiscussion(this.onPageChange, viewModel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(714895551);
                boolean bool2 = ((Boolean) this.selected.getValue()).booleanValue();
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changedInstance(viewModel);
                Object prev = composer.rememberedValue();
                if (changed || prev == Composer.Companion.getEmpty()) {
                    // The default list uses provider kinds 3 and 4 and HomeViewModelAction kinds 2
                    // and 3. Its detail loads therefore carry the care tag, and its page loads
                    // pass 2.
                    prev = new HotDiscussionStateProvider(viewModel, 3);
                    composer.updateRememberedValue(prev);
                }

                Function0 onRefresh = (Function0) prev;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean changed2 = composer.changedInstance(viewModel);
                Object rememberedValue_5 = composer.rememberedValue();

                if (changed2 || rememberedValue_5 == Composer.Companion.getEmpty()) {
                    rememberedValue_5 = new HomeViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(rememberedValue_5);
                }
                Function2 onSelect = (Function2) rememberedValue_5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean changed3 = composer.changedInstance(viewModel);
                Object rememberedValue_6 = composer.rememberedValue();
                if (changed3 || rememberedValue_6 == Composer.Companion.getEmpty()) {
                    rememberedValue_6 = new HotDiscussionStateProvider(viewModel, 4);
                    composer.updateRememberedValue(rememberedValue_6);
                }
                Function0 onRemove = (Function0) rememberedValue_6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean changed4 = composer.changedInstance(viewModel);
                Object rememberedValue_7 = composer.rememberedValue();
                if (changed4 || rememberedValue_7 == Composer.Companion.getEmpty()) {
                    rememberedValue_7 = new HomeViewModelAction(viewModel, 3);
                    composer.updateRememberedValue(rememberedValue_7);
                }
                Function2 onClick = (Function2) rememberedValue_7;
                composer.endReplaceGroup();
                // Unlike kind 1, this list takes its entries from getTags rather than getItems.
                HomeComposeKt.feelListCompose(bool2, onRefresh, viewModel.getTags(), this.onPageChange,
                        onSelect, onRemove, onClick, null, false, composer, 0, 384);
                composer.endReplaceGroup();
            }

            // traceEventEnd runs only while tracing is active, under the same check as the
            // traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
