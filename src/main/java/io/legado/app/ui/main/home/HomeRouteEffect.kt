/*
 * Sets the main view model's top-level flag to true only for the Home, MessageHome or MyHome
 * routes.
 */
package io.legado.app.ui.main.home

internal suspend fun HomeRouteEffect(fragment: ComposePlaceholderFragment, route: String?) {
    val mainViewModel = fragment.mainViewModelLazy.value
    val isTopRoute = route == "Home" ||
        route == "MessageHome" ||
        route == "MyHome"
    mainViewModel.isTopLevelRoute.value = isTopRoute
}
