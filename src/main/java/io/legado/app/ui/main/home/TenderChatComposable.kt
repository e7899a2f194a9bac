package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.TenderDetailPage

class TenderChatComposable(
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Throws if the entry carries no arguments; a missing "tendId" key reads as 0, the Bundle
        // default.
        val tendId = entry.arguments!!.getInt("tendId")
        TenderDetailPage(
            tendId = tendId,
            onSelectProject = { project ->

            },
            onBack = {
                navController.popBackStack()
            },
            onNavigateToCrawl = { keyword ->
                navController.popBackStack()
            }
        )
    }
}
