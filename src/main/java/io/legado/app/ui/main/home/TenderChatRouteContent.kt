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
        // Route strings from TenderHome go straight to the NavController. Search always opens
        // "AppSearchScreen", and back pops one entry.
        TenderHome(
            onBack = {
                navController.popBackStack()
            },
            NavigationAction = { route ->
                navController.navigate(route)
            },
            onSearch = {
                navController.navigate("AppSearchScreen")
            }
        )
    }
}
