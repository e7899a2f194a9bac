/*
 * Maps an integer kind to one navigation action on the controller, with several kinds sharing a
 * destination. Kinds in the pop branch go back, and any unlisted kind, such as 22 or a negative
 * number, opens TenderHomeSelect.
 */
package io.legado.app.ui.main.home

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/** 按 kind 执行对应的导航动作。 */
internal class NavigateLambda(private val navController: NavHostController, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navController.navigate("PublishTopicPage")
            1 -> navController.navigate("TenderHome")
            9, 15, 19, 21 -> navController.navigate("PublishTender")
            5, 7 -> navController.navigate("TenderHistorySelect")
            // Single-top keeps an existing top entry for this route from being stacked again, and
            // restoreState brings back any saved state, unlike kinds 8 and 10.
            2 -> navController.navigate(
                "TenderHistory/1/0",
                NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).build()
            )
            8, 10 -> navController.navigate("TenderHistory/1/0")
            3, 4, 6, 11, 12, 13, 14, 16, 17, 18, 20 -> navController.popBackStack()
            else -> navController.navigate("TenderHomeSelect")
        }
    }
}
