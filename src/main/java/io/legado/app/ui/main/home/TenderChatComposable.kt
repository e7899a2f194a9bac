/*
 * Navigation destination that reads the tendId argument and shows TenderDetailPage, wiring its
 * three callbacks to the NavHostController.
 */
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
        // The !! throws when the entry has no arguments bundle. A missing tendId key yields 0 from
        // getInt.
        val tendId = entry.arguments!!.getInt("tendId")
        TenderDetailPage(
            detailId = tendId,
            进入分析历史 = { project ->
                NavCallbackLambda(navController, 5)(project)
            },
            返回 = {
                navController.popBackStack()
            },
            导航到书评详情 = { keyword ->
                NavCallbackLambda(navController, 6)(keyword)
            }
        )
    }
}
