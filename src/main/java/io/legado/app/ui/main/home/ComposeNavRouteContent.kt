/*
 * Renders the TenderHistory screen for one navigation destination. It reads two integer arguments
 * from the back-stack entry and passes TenderHistory a set of callbacks, each built with a
 * distinct integer. Each callback is wrapped in remember, so a new object is created only when
 * navController or fragment changes.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.TenderHistory

class ComposeNavRouteContent(val navController: NavHostController, val fragment: ComposePlaceholderFragment) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        TenderHistory(
            argAt(backStackEntry, "analyseType", 1),
            argAt(backStackEntry, "tendSourceId", 0),
            onBack = remember(navController, fragment) { NavPopAction(navController, fragment, 1) },
            onOpenSource = remember(navController) { NavCallbackLambda(navController, 1) },
            onHomeNavigate = remember(fragment) { HomeNavigationCallback(fragment, 1) },
            onOpenUserHome = remember(navController) { NavCallbackLambda(navController, 2) },
            onPublishReview = remember(navController) { NavCallbackLambda(navController, 3) },
            onOpenReviewDetail = remember(navController) { NavCallbackLambda(navController, 4) },
        )
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so the default applies only when arguments itself
     * is null; an entry with arguments but no analyseType yields 0, not 1.
     */
    private fun argAt(backStackEntry: NavBackStackEntry, key: String, defaultValue: Int) = backStackEntry.arguments?.getInt(key) ?: defaultValue
}
