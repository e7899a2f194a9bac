/*
 * Renders the user home top app bar. It combines a static title, a navigation icon wired to
 * onNavigate, and an action row that receives the badge flag, a count state, the view model and a
 * menu-expanded state. All five values are captured at construction, and each composition forwards
 * them into remembered lambdas passed to TopAppBar.
 */
package io.legado.app.ui.main.user;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import io.legado.app.help.MangledCompose;
import kotlin.jvm.functions.Function3;

public final class UserHomeTopBar implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onNavigate;
    /**
     * Passed unchanged to the action row; this class does not read it.
     */
    public final boolean showBadge;
    public final State countState;
    public final UserHomeViewModel viewModel;
    /**
     * A shared mutable state object, so the action row can read and change the menu's expanded
     * state across recompositions.
     */
    public final MutableState menuExpanded;

    public UserHomeTopBar(kotlin.jvm.functions.Function0 callback,
                          boolean showBadge,
                          State countState,
                          UserHomeViewModel viewModel,
                          MutableState menuExpanded) {
        this.onNavigate = callback;
        this.showBadge = showBadge;
        this.countState = countState;
        this.viewModel = viewModel;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole bar when nothing changed and the composer permits skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1990261492, intValue, -1, "io.legado.app.ui.main.user.UserHome.<anonymous> (UserHomeCompose.kt:118)");
            }
            // The title is the static singleton, so it is the same instance on every composition.
            ComposableLambda title = UserHomeComposables.titleLambda;
            // rememberComposableLambda keeps one lambda object per call site under key 202729606
            // and updates the block it runs. The navigation icon therefore keeps its identity
            // between recompositions while still using the current onNavigate.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(202729606, true, new io.legado.app.ui.main.SearchToggleAction(this.onNavigate, 15), composer, 54);
            // Reads the fields of this instance when the row is composed, so each composition's
            // action row sees the values this bar was built with.
            Function3 actions = (row, c, changed) -> { UserHomeTopBarActionsKt.UserHomeTopBarActions((RowScope) row, this.showBadge, this.countState, this.viewModel, this.menuExpanded, (Composer) c, 0); return kotlin.Unit.INSTANCE; };
            // The actions lambda is also remembered, under key -657220163. The title, navigation
            // and actions slots get lambdas, and the other parameters are passed as null or 0.0f.
            MangledCompose.TopAppBar_GHTll3U(title, null, lambda, ComposableLambdaKt.rememberComposableLambda(-657220163, true, actions, composer, 54), 0.0f, null, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
