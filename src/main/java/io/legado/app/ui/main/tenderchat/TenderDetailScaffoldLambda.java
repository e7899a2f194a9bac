package io.legado.app.ui.main.tenderchat;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.ui.main.SearchToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable top-bar body for the tender detail screen. It draws a TopAppBar whose title,
 * navigation icon and actions slots are each remembered composable lambdas. The title reads
 * titleState through AnalyseSurfaceContent, the navigation icon wraps onBack in a
 * SearchToggleAction, and the actions receive titleState, the view model and expandedState.
 */
public final class TenderDetailScaffoldLambda implements Function2 {
    public final State titleState;
    public final Function0 onBack;
    public final TenderDetailViewModel viewModel;
    /**
     * Not read here; it is only handed on to the actions slot, which gets the same state object on
     * every recomposition.
     */
    public final MutableState expandedState;

    public TenderDetailScaffoldLambda(State state, Function0 actionCallback, TenderDetailViewModel tenderDetailViewModel, MutableState mutableState) {
        this.titleState = state;
        this.onBack = actionCallback;
        this.viewModel = tenderDetailViewModel;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // Skipping the group leaves the previously composed bar in place when nothing changed and
        // the composer allows it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(775581247, intValue, -1, "io.legado.app.ui.main.tenderchat.TenderDetailScaffold.<anonymous> (TenderDetail.kt:109)");
            }
            // Each slot lambda has its own key, so it is reused across recompositions and only its
            // captures are refreshed. The final two ints are the changed and default masks for
            // TopAppBar.
            AppBarKt.TopAppBar_GHTll3U(ComposableLambdaKt.rememberComposableLambda(1279236091, true, new AnalyseSurfaceContent(this.titleState), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1751575737, true, new SearchToggleAction(this.onBack, 12), composer, 54), ComposableLambdaKt.rememberComposableLambda(2072398448, true, new TenderDetailTopBarActions(this.titleState, this.viewModel, this.expandedState), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
