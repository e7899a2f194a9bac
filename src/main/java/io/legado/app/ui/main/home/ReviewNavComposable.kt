package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.book.changesource.ChangeSourceLambda

class ReviewNavComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.Content(@Suppress("unused") backStackEntry: NavBackStackEntry) {
        // Each callback is remembered per navController, so the pager receives the same instances
        // on every recomposition.
        val onBackClick = remember(navController) { NavCallbackLambda(navController, 0) }
        val onClick = remember(navController) { ChangeSourceLambda(navController, 8) }
        val onEditBnt = remember(navController) { NavigateLambda(navController, 0) }
        val freshMsg = remember(navController) { NavigateLambda(navController, 1) }
        horizontalPagerWithIndicator(
            onBackClick = onBackClick,
            onSettingsBnt = onClick,
            edit = onEditBnt,
            freshMsg = freshMsg
        )

    }
}
