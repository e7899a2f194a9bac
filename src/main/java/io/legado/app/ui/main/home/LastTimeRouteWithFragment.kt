/*
 * Composes TendMessagePage for a navigation destination, passing the route's lastTime argument, a
 * callback bound to the hosting fragment, a fixed default string callback and a navigation
 * callback.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.message.TendMessagePage

class LastTimeRouteWithFragment(
    private val navController: NavHostController,
    private val fragment: ComposePlaceholderFragment
) {

    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val lastTime = entry.arguments?.getString("lastTime").orEmpty()
        // Each callback is remembered against the object it wraps, so it is rebuilt only when that
        // fragment or controller changes.
        TendMessagePage(
            lastTime,
            remember(fragment) { HomeNavigationCallback(fragment, 5) },
            remember { DefaultLambda(0) as (String) -> Unit },
            remember(navController) { NavigateLambda(navController, 12) }
        )
    }
}
