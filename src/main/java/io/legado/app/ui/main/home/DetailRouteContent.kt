/*
 * Composable content for a navigation destination. It reads a JSON "args" string from the back
 * stack entry and decodes it into an analyzing route. It then shows the analyzing page for that
 * route, or the initial page when there is no argument.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.AnalyzingPage
import io.legado.app.ui.main.tenderchat.InitPage
import kotlinx.serialization.json.Json

internal class DetailRouteContent(
    private val navController: NavHostController,
    private val fragment: ComposePlaceholderFragment
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val itemArgs = backStackEntry.arguments?.getString("args")
        val route = itemArgs?.let {
            // The Json instance is remembered, so recompositions reuse it; unknown keys in the
            // argument are ignored instead of failing the decode.
            val json = remember { Json { ignoreUnknownKeys = true } }
            json.decodeFromString(AnalyzingRouteSerializer, it)
        }
        if (route == null) {
            InitPage()
        } else {
            AnalyzingPage(route, remember(navController) { NavigateLambda(navController, 2) }, remember(navController, fragment) { NavPopAction(navController, fragment, 0) })
        }
    }
}
