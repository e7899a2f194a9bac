/*
 * Renders the publish-review destination. It decodes the "args" JSON argument into a route, gets a
 * view model keyed by review type, and then shows either InitPage when there are no args or the
 * publish page. On that page, going back and finishing a publish both pop the back stack.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.ui.main.book.PublishReviewComposables
import io.legado.app.ui.main.book.PublishReviewViewModel
import io.legado.app.ui.main.tenderchat.InitPage
import kotlinx.serialization.json.Json

class PublishReviewComposable(
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val argJson = entry.arguments?.getString("args")
        val params = argJson?.let {
            // ignoreUnknownKeys lets extra JSON fields pass without error, and remember keeps one
            // Json instance across recompositions.
            val format = remember { Json { ignoreUnknownKeys = true } }
            format.decodeFromString(PublishReviewRouteSerializer, it)
        }
        // The key includes reviewType, so each review type gets its own view model from this
        // owner. With no args the key ends in "null", and the view model is still created.
        val vm: PublishReviewViewModel = viewModel(
            key = "publishReviewViewModel_${params?.reviewType}",
            factory = PublishReviewViewModelFactory(params, navController)
        )
        if (params == null) {
            InitPage()
        } else {
            PublishReviewComposables.publishReviewPage(
                route = params,
                navigateToLogin = { navController.navigate(it) },
                onNavigateBack = { navController.popBackStack() },
                onPublished = { navController.popBackStack() },
                tenderChatScreen = remember {
                    // remember keeps the same BlockedHostsInit(29) value across recompositions.
                    BlockedHostsInit(29)
                },
                publishReviewViewModel = vm
            )
        }
    }
}
