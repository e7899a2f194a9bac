/*
 * Renders the review-detail destination. It reads the review id, item id and item type from the
 * back stack arguments and shows the review page, or InitPage when there is no positive id. Each
 * page action maps to a navController route, except opening a book, which goes through
 * HomeNavigationCallback with the fragment.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.InitPage

internal class ReviewDetailRouteContent(
    private val navController: NavHostController,
    private val fragment: ComposePlaceholderFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val feelId = backStackEntry.arguments?.getLong("id")
        val itemId = backStackEntry.arguments?.getLong("itemId")
        val itemType = backStackEntry.arguments?.getInt("itemType")
        // Bundle.getLong gives 0 for a missing key, so a route without an id also falls back to
        // InitPage here. The value is null only when there are no arguments at all.
        if (feelId == null || feelId <= 0) {
            InitPage()
        } else {
            跳转书评页(
                id = feelId,
                itemId = itemId,
                itemType = itemType,
                打开书籍详情 = {
                    HomeNavigationCallback(fragment, 6)(it)
                },
                打开用户信息 = {
                    navController.navigate("UserHome/${it}")
                },
                返回 = {
                    navController.popBackStack()
                },
                打开采源详情 = {
                    navController.navigate("TenderDetailPage/$it")
                },
                引起思考 = {
                    navController.navigate("PublishTopicPage?feelId=$it")
                }
            )
        }
    }
}
