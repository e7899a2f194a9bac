/*
 * Renders one destination by passing the stored uid and seven callback objects to UserHome. The
 * class keeps the NavHostController and fragment, and invoke receives the animation scope and
 * back-stack entry but does not read them. Each callback sits in remember keyed on what it
 * captures, so recomposition reuses the same instance until the controller or fragment changes.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.main.book.MainBookLambda
import io.legado.app.ui.main.user.UserHome

class ComposeNavHostLambda(
    val navController: NavHostController,
    val fragment: ComposePlaceholderFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The signed-in user's own home; the uid is empty when signed out.
        val screen = AppConfig.uid
        UserHome(
            screen,
            remember(navController) { NavigateLambda(navController, 8) },
            remember(navController, fragment) {
                NavPopAction(
                    navController,
                    fragment,
                    2
                )
            },
            remember(navController) { NavCallbackLambda(navController, 10) },
            remember(fragment) { HomeNavigationCallback(fragment, 2) },
            remember { MainBookLambda(28) as (String) -> Unit },
            remember(navController) { NavCallbackLambda(navController, 11) },
            remember(navController) { NavigateLambda(navController, 9) },
        )
    }
}
