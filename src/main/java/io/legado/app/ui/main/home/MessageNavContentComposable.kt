/*
 * Supplies the message screen's navigation destination content, building fresh callbacks for
 * MessageHome on each composition from the shared controller and the host fragment.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.message.MessageHome

/**
 * Holds the controller and fragment so each render of this destination reuses the same navigation
 * targets.
 */
internal class MessageNavContentComposable(
    private val navController: NavHostController,
    private val fragment: ComposePlaceholderFragment,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        MessageHome(
            NavCallbackLambda(navController, 14),
            NavCallbackLambda(navController, 15),
            NavCallbackLambda(navController, 16),
            NavCallbackLambda(navController, 17),
            HomeNavigationCallback(fragment, 4),
        )
    }
}
