/*
 * Navigation destination that opens AnalyseMessagePage with the lastTime route argument and links
 * its back and history callbacks to the NavHostController.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.message.AnalyseMessagePage

@Composable
fun AnimatedContentScope.NavHostComposable(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // A missing arguments bundle or a missing lastTime key falls back to an empty string.
    val lastTime = backStackEntry.arguments?.getString("lastTime") ?: ""
    // onBack returns to the previous screen, and onOpenSource opens the user's analysis history.
    AnalyseMessagePage(
        lastTime,
        onBack = {
            navController.popBackStack()
        },
        onOpenSource = {
            navController.navigate("TenderHistory/1/0")
        }
    )
}
