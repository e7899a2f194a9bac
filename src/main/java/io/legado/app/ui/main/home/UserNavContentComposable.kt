/*
 * Supplies the user screen's destination content: it picks the uid to show, then passes UserHome
 * navigation callbacks built from the shared controller and host fragment, plus book and
 * blocked-host helpers.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.main.book.MainBookLambda
import io.legado.app.ui.main.user.UserHome

internal class UserNavContentComposable(
    private val navController: NavHostController,
    private val fragment: ComposePlaceholderFragment,
) {

    /**
     * Any non-null uid argument is used as given; AppConfig.uid applies only when the entry has no
     * arguments or no uid string.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The uid comes from the "uid" route argument first, then AppConfig's current user.
        UserHome(
            entry.arguments?.getString("uid") ?: AppConfig.uid,
            NavigateLambda(navController, 10),
            NavigateLambda(navController, 11),
            NavCallbackLambda(navController, 12),
            HomeNavigationCallback(fragment, 3),
            MainBookLambda(29) as (String) -> Unit,
            NavCallbackLambda(navController, 13),
            BlockedHostsInit(29),
        )
    }
}
