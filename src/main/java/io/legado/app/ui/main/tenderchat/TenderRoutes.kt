/*
 * Connects the home navigation graph's routes to this package's screens. Most routes hand off to a
 * content builder that is invoked with the animated scope and the destination's back stack entry.
 * The source picker and the analyse setup build their pages here, turning page callbacks into
 * NavCallbackLambda and NavigateLambda calls, each with a fixed numeric code passed as it stands.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.legado.app.ui.main.home.AnalyserRouteSerializer
import io.legado.app.ui.main.home.ComposeNavRouteContent
import io.legado.app.ui.main.home.ComposePlaceholderFragment
import io.legado.app.ui.main.home.DetailRouteContent
import io.legado.app.ui.main.home.NavCallbackLambda
import io.legado.app.ui.main.home.NavDestinationContent
import io.legado.app.ui.main.home.NavPopAction
import io.legado.app.ui.main.home.NavigateLambda
import io.legado.app.ui.main.home.TenderAnalyseViewModelFactory
import io.legado.app.ui.main.home.TenderChatComposable
import io.legado.app.ui.main.home.TenderChatRouteContent
import kotlinx.serialization.json.Json

// The routes of the home nav graph that show this package's screens. Each runs inside its
// destination, whose NavBackStackEntry is the LocalViewModelStoreOwner there.

@Composable
private fun entry() = LocalViewModelStoreOwner.current as NavBackStackEntry

/** "TenderHome": the source catalogue. */
@Composable
fun AnimatedContentScope.TenderChatRoute(navController: NavHostController) =
    TenderChatRouteContent(navController)(this, entry())

/** "TenderHomeSelect": the source picker; the source picked goes back as "selectSourceId". */
@Composable
fun AnalyseNavRoute(navController: NavHostController) {
    // The pick and detail callbacks pass only the source's id on, while return and create navigate
    // without any argument from the page.
    TenderHomeSelect(
        选择并返回 = { NavCallbackLambda(navController, 23)(it.id) },
        返回 = NavigateLambda(navController, 3),
        打开采源详情 = { NavCallbackLambda(navController, 1)(it.id) },
        打开创建采源 = NavigateLambda(navController, 9),
    )
}

/** "AnalyserRoute?args={args}": the analyse setup page of the book in args. */
@Composable
fun TenderAnalyseNavRoute(navController: NavHostController, fragment: ComposePlaceholderFragment) {
    // With no "args" string on the entry, the route returns without drawing anything instead of
    // failing.
    val args = entry().arguments?.getString("args") ?: return
    // Decoding is remembered per args string, so it reruns only when args changes.
    // ignoreUnknownKeys lets extra JSON fields through, but malformed JSON or a missing required
    // field still throws.
    val route = remember(args) { Json { ignoreUnknownKeys = true }.decodeFromString(AnalyserRouteSerializer, args) }
    // The viewModel call has no key, so it is scoped to this destination's back stack entry. The
    // factory's route and navController are used only when that entry first creates the view
    // model.
    AnalyzerPage(
        route,
        返回 = { NavPopAction(navController, fragment, 0)() },
        打开采源选择页 = NavigateLambda(navController, 22),
        跳转正在分析中 = NavCallbackLambda(navController, 25),
        打开采源详情 = { NavCallbackLambda(navController, 1)(it.id) },
        viewModel = viewModel(factory = TenderAnalyseViewModelFactory(route, navController)),
    )
}

/** "AnalyzingRoute?args={args}": the analysing page. */
@Composable
fun AnimatedContentScope.AnalyzingRoute(navController: NavHostController, fragment: ComposePlaceholderFragment) =
    DetailRouteContent(navController, fragment)(this, entry())

/** "TenderHistory/{analyseType}/{tendSourceId}": the analysis history. */
@Composable
fun AnimatedContentScope.TenderHistoryRoute(navController: NavHostController, fragment: ComposePlaceholderFragment) =
    ComposeNavRouteContent(navController, fragment)(this, entry())

/** "TenderDetailPage/{tendId}": the source detail. */
@Composable
fun AnimatedContentScope.TenderChatPageRoute(navController: NavHostController) =
    TenderChatComposable(navController)(this, entry())

/** "TenderHistorySelect": the analysis picker. */
@Composable
fun AnimatedContentScope.TenderHistorySelectRoute(navController: NavHostController) =
    NavDestinationContent(entry(), navController, 0)
