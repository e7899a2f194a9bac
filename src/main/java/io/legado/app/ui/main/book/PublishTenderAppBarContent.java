/*
 * Builds the top app bar of the tender-publishing page as a composable lambda, with the title
 * taken from PublishTitles.tender. The navigation slot gets a back control made from onBack, and
 * the actions slot gets a PublishTenderTopBar built on each composition from the state objects and
 * view model held here. The page creates the state objects and passes them in by reference, so the
 * actions row works on the same MutableState and MutableIntState instances the page holds.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.help.MangledCompose;
import io.legado.app.ui.main.SearchToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PublishTenderAppBarContent implements Function2 {
    public final Function0 onBack;
    public final MutableState analysisStarted;
    public final MutableState titleText;
    public final MutableState errorMessage;
    public final MutableState remarkText;
    public final PublishTenderViewModel viewModel;
    public final MutableIntState selectedTypeCode;
    public final MutableIntState maxOutput;
    public final MutableState promptText;
    public final MutableState publishEnabled;

    /**
     * Stores each reference exactly as given; every field is final, so one instance keeps the same
     * states and view model for its lifetime.
     */
    public PublishTenderAppBarContent(Function0 onBack, MutableState analysisStarted, MutableState titleText, MutableState errorMessage, MutableState remarkText, PublishTenderViewModel viewModel, MutableIntState selectedTypeCode, MutableIntState maxOutput, MutableState promptText, MutableState publishEnabled) {
        this.onBack = onBack;
        this.analysisStarted = analysisStarted;
        this.titleText = titleText;
        this.errorMessage = errorMessage;
        this.remarkText = remarkText;
        this.viewModel = viewModel;
        this.selectedTypeCode = selectedTypeCode;
        this.maxOutput = maxOutput;
        this.promptText = promptText;
        this.publishEnabled = publishEnabled;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is the Compose change bitmask, and its low two bits decide whether
        // the body may be skipped.
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 (no argument changed) and the composer permits skipping,
        // the whole bar is left as it was last composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and the trace end below sit in the same branch and both check
            // isTraceInProgress, so each started event is ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-194779438, changed, -1, "io.legado.app.ui.main.book.PublishTenderPage.<anonymous>.<anonymous> (PublishTender.kt:121)");
            }
            // The navigation slot gets onBack, and the actions slot gets the remaining states and
            // the view model. The arguments must follow the slot order of
            // TopAppBar.
            MangledCompose.TopAppBar_GHTll3U(PublishTitles.tender, null, ComposableLambdaKt.rememberComposableLambda(-837407336, true, new SearchToggleAction(this.onBack, 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(-960956479, true, (Function3) (row, c, ch) -> { new PublishTenderTopBar(this.titleText, this.errorMessage, this.remarkText, this.viewModel, this.selectedTypeCode, this.maxOutput, this.promptText, this.publishEnabled).invoke((RowScope) row, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), 0.0f, null, null, null, composer, 3462, 242);
            // Closes the trace event opened above before the lambda returns.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
