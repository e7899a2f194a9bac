/*
 * Builds the review-publishing screen. PublishReviewRoute decodes a JSON route from the back-stack
 * arguments, gets the view model through its factory and hands both to PublishReviewPage.
 * PublishReviewPage applies the route, reloads analysis data whenever the selected analysis id
 * changes, and lays out a Scaffold whose body is PublishReviewCompose's lazy list. The view
 * model's count value picks an overlay: 1 blocks the page behind a dimmed spinner, and 2 shows the
 * success detail.
 */
@file:JvmName("PublishReviewComposables")

package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import io.legado.app.ui.main.home.NavCallbackLambda
import io.legado.app.ui.main.home.PublishReviewRoute
import io.legado.app.ui.main.home.PublishReviewRouteSerializer
import io.legado.app.ui.main.home.PublishReviewViewModelFactory
import kotlinx.serialization.json.Json

/**
 * Width is set before padding, so the visible card is 400 - 2×30 = 340 dp wide and 172 dp tall,
 * inside a footprint of 400 × (172 + 21 + 14) = 207 dp.
 */
@Composable
fun AddTenderBookCard(addBook: () -> Unit) {
    Surface(
        modifier = Modifier
            .width(400.dp)
            .padding(start = 30.dp, top = 21.dp, end = 30.dp, bottom = 14.dp)
            .height(172.dp),
        shape = RoundedCornerShape(7.dp),
        color = MaterialTheme.colorScheme.background,
        tonalElevation = 7.dp,
        shadowElevation = 10.dp
    ) {
        // Runs the button object built from addBook as a composable inside this surface, passing
        // the current composer and zero change flags.
        AddTenderBookButton(addBook).invoke(currentComposer, 0)
    }
}

@Composable
fun PublishReviewCompose(
    innerPadding: PaddingValues,
    viewModel: PublishReviewViewModel,
    打开分析历史页: () -> Unit,
    打开书架页: () -> Unit,
) {
    // Only the topic being typed survives configuration changes; the topic chips and the send flag
    // reset to empty and false.
    val keywordPicker = rememberSaveable { mutableStateOf("") }
    val addedBook = remember { mutableStateOf(false) }
    val analyseItems = remember { mutableStateListOf<String>() }
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .imePadding()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Builds the item content from the view model, the navigation callbacks and the three
        // local state holders, then applies it to this LazyListScope.
        PublishReviewListContent(viewModel, keywordPicker, 打开分析历史页, 打开书架页, analyseItems, addedBook)(this)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishReviewPage(
    tendIntent: PublishReviewRoute?,
    返回: () -> Unit,
    查看书评详情: (Any?) -> Unit,
    打开分析历史页: () -> Unit,
    打开书架页: () -> Unit,
    viewModel: PublishReviewViewModel,
) {
    // Keyed on the route, so the side effect runs on first composition and again only when a
    // different route arrives; a null route does nothing.
    LaunchedEffect(tendIntent) {
        tendIntent?.let { RouteSideEffect(it, viewModel) }
    }
    // Collected as Compose state so that the top bar and the overlay below recompose when the
    // count changes.
    val countState = viewModel.countState.collectAsState()
    val selectIdState = viewModel.selectIdState.collectAsState()
    val analyseIdState = viewModel.selectedAnalyseIdFlow.collectAsState()
    // A new analysis id cancels any load still running and starts another.
    LaunchedEffect(analyseIdState.value) {
        publishReviewAnalyseLoader(viewModel, analyseIdState)
    }
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // Runs only for taps that no child consumes, which dismisses the keyboard when
                // empty space is touched.
                focusManager.clearFocus()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            topBar = {
                PublishPageContent(返回, 0, viewModel, countState).invoke(currentComposer, 0)
            },
            content = { innerPadding ->
                PublishReviewCompose(
                    innerPadding,
                    viewModel,
                    打开分析历史页,
                    打开书架页
                )
            },
        )
        // The overlays are drawn after the Scaffold in the same Box, so they stack above the page;
        // any other count draws nothing extra.
        when (countState.value) {
            1 -> {
                // Dimmed overlay that swallows clicks while loading
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { },
                    color = Color.Black.copy(alpha = 0.6f),
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            // Opens the detail for the currently collected selected id and clears the form.
            2 -> PublishSuccessDetail(ViewModelAction(查看书评详情, 0, viewModel, selectIdState))
        }
    }
}

/**
 * The "PublishReviewRoute?args={args}" destination: args is a PublishReviewRoute as JSON. Cards
 * come from the analysis history; the published review's detail replaces this page.
 */
@Composable
fun PublishReviewRoute(onBackClick: () -> Unit, navController: NavHostController) {
    // With no keys, decoding runs once while this composable stays in composition; a missing
    // back-stack entry or missing args gives a null route.
    val route = remember {
        navController.currentBackStackEntry?.arguments?.getString("args")
            ?.let { Json.decodeFromString(PublishReviewRouteSerializer, it) }
    }
    // The factory runs only when the current ViewModelStoreOwner holds no instance yet, so later
    // recompositions keep the first route it was given.
    val viewModel: PublishReviewViewModel = viewModel(factory = PublishReviewViewModelFactory(route, navController))
    // Detail viewing goes through NavCallbackLambda with 7, analysis history navigates to
    // "TenderHistorySelect", and the bookshelf callback is empty, so that action does nothing
    // here.
    PublishReviewPage(
        route, onBackClick, NavCallbackLambda(navController, 7),
        { navController.navigate("TenderHistorySelect") }, {}, viewModel
    )
}
