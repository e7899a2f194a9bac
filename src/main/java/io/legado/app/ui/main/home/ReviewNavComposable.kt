/*
 * Builds the callbacks for the review pager screen and passes them to
 * HorizontalPagerWithIndicator.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ReviewNavComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.Content(@Suppress("unused") backStackEntry: NavBackStackEntry) {
        val onBackClick = remember(navController) { NavCallbackLambda(navController, 0) }
        // A null topicId becomes 0, matching PublishReviewRoute's default; for example (null, "x")
        // navigates with topic "x" and topicId 0.
        val onClick = remember(navController) { { topicId: Int?, topic: String -> navController.navigate(PublishReviewRoute(topic = topic, topicId = topicId ?: 0).toRoute()) } }
        val onEditBnt = remember(navController) { NavigateLambda(navController, 0) }
        val freshMsg = remember(navController) { NavigateLambda(navController, 1) }
        // The arguments are positional, so their order must match the parameter order of
        // HorizontalPagerWithIndicator.
        HorizontalPagerWithIndicator(
            onBackClick,
            onClick,
            onEditBnt,
            freshMsg
        )

    }
}
