/*
 * Draws a navigation destination chosen by kind. Kind 0 opens the history selector. Any other kind
 * opens the publish-topic page for the feel id in the back-stack arguments. Each back callback is
 * remembered per navController.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.book.publishTopicPage
import io.legado.app.ui.main.tenderchat.TenderHistorySelect

@Composable
internal fun AnimatedContentScope.NavDestinationContent(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    kind: Int
) {
    when (kind) {
        // The picked analysis id (0L from the back arrow) goes back as "selectAnalyseId".
        0 -> TenderHistorySelect(null, 1, onBack = remember(navController) {
            NavCallbackLambda(navController, 9)
        })
        else -> {
            // This is null when the entry has no arguments bundle, and 0 when the bundle lacks the
            // key.
            val feelId = backStackEntry.arguments?.getLong("feelId")
            publishTopicPage(
                bookId = feelId,
                返回 = remember(navController) {
                    { navController.popBackStack() }
                }
            )
        }
    }
}
