/*
 * Composes the publishing destination: it obtains a PublishTenderViewModel through a factory built
 * on navController, then passes it to publishTenderPage together with three navigation callbacks.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.book.PublishTenderViewModel
import io.legado.app.ui.main.book.publishTenderPage

/**
 * 中文：发布页的导航入口组合。
 */
class PublishTenderComposable(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.Content(@Suppress("unused") backStackEntry: NavBackStackEntry) {
        // Because of the fixed key, the view model for this ViewModelStoreOwner is created once
        // and reused on recomposition, so the factory only runs the first time.
        val vm: PublishTenderViewModel = viewModel(
            key = "publishTenderViewModel",
            factory = PublishTenderViewModelFactory(navController),
        )
        publishTenderPage(
            viewModel = vm,
            onNavigateUp = remember(navController) { NavigateLambda(navController, 6) },
            popBackStack = remember(navController) { NavigateLambda(navController, 7) },
            onSelect = remember(navController) { NavCallbackLambda(navController, 8) }
        )
    }
}
