package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.TenderHome

internal class TenderChatRouteContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A source opens its detail page, the create button the publish page, and back pops one
        // entry.
        TenderHome(
            返回 = {
                navController.popBackStack()
            },
            打开采源详情 = { source ->
                navController.navigate("TenderDetailPage/${source.id}")
            },
            打开创建采源 = {
                navController.navigate("PublishTender")
            }
        )
    }
}
