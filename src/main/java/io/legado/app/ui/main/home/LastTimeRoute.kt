/*
 * Composes LikeMessagePage for a navigation destination, passing it the route's lastTime argument
 * and two callbacks built on the same controller.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.message.LikeMessagePage

class LastTimeRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // A missing bundle or a missing lastTime argument both yield an empty string, so the page
        // always receives a non-null value.
        val latestTime = entry.arguments?.getString("lastTime").orEmpty()

        LikeMessagePage(
            latestTime,
            remember(navController) { NavCallbackLambda(navController, 18) },
            remember(navController) { NavigateLambda(navController, 13) }
        )
    }
}
