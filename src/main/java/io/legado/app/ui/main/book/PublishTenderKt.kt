/*
 * Builds the Compose screen for publishing a tender. PublishTenderRoute creates the view model
 * through a factory bound to the nav controller and hands PublishTenderPage its navigation
 * callbacks. The page collects the view model's flows and keeps the form fields in saveable state.
 * It passes the same state objects to both the app bar and the scaffold content builders, so both
 * read and write one form. Setting analysisStarted raises a full-screen overlay, and countState 1
 * or 2 adds a blocking spinner or the success screen on top. CustomSlider maps a logarithmic range
 * onto a 0..1 track, and TestResultPage lists test results from the bottom up.
 */
@file:JvmName("PublishTenderKt")

package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.PublishTenderViewModelFactory
import io.legado.app.ui.main.tenderchat.JumpToBottom
import kotlinx.coroutines.launch
import kotlin.math.log10
import kotlin.math.pow

/**
 * Scroll threshold in TestResultPage: once the list is scrolled further than this from its start,
 * the jump-to-bottom button appears.
 */
private val defaultSpacing = 26.dp

/**
 * Slider working on a logarithmic scale between [minValue] and [maxValue];
 * the slider itself always runs from 0 to 1.
 */
@Composable
fun CustomSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    minValue: Int = 2,
    maxValue: Int = 2048,
) {
    // These remember calls have no keys, so both log bounds are computed once when the slider
    // enters composition and reused afterwards.
    val minRollValueLog = remember { log10(minValue.toFloat()) }
    val maxRollValueLog = remember { log10(maxValue.toFloat()) }
    // Initial track position. With the defaults 2..2048, a value of 64 gives (1.806 - 0.301) /
    // 3.010 ≈ 0.5, since 64 is the geometric middle. Values below minValue, including 0 or
    // negatives, are raised first so log10 never sees them, and they land at 0. Values above
    // maxValue are not lowered.
    val sliderValueState = remember {
        mutableStateOf(
            (log10(value.coerceAtLeast(minValue.toFloat())) - minRollValueLog) / (maxRollValueLog - minRollValueLog)
        )
    }
    // Re-syncs the thumb when the caller changes value from outside; without it the remembered
    // position would stay at its first value.
    LaunchedEffect(value) {
        sliderValueState.value =
            (log10(value.coerceAtLeast(minValue.toFloat())) - minRollValueLog) / (maxRollValueLog - minRollValueLog)
    }
    // The thumb follows the raw 0..1 position, while the caller gets the mapped value. For
    // example, position 0.5 gives 10^(0.301 + 0.5 × 3.010) ≈ 64, clamped into minValue..maxValue.
    Slider(
        value = sliderValueState.value,
        onValueChange = { newValue ->
            sliderValueState.value = newValue
            // map the 0..1 slider position back onto the logarithmic range
            val mapped = 10f.pow(minRollValueLog + newValue * (maxRollValueLog - minRollValueLog))
            onValueChange(mapped.coerceIn(minValue.toFloat(), maxValue.toFloat()))
        },
        valueRange = 0f..1f,
        modifier = modifier
    )
}


/**
 * Full-screen success view whose no-op click handler keeps touches from reaching the page beneath;
 * 查看详情 is passed through unchanged.
 */
@Composable
fun PublishSuccessDetail(
    查看详情: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            // consumes clicks so they don't reach the content below
            .clickable(onClick = {}),
    ) {
        PublishSuccessDetailContent(查看详情)
    }
}

@Composable
fun PublishTenderPage(
    viewModel: PublishTenderViewModel,
    返回: () -> Unit,
    打开分析历史选择: () -> Unit,
    查看采源详情: (Int) -> Unit,
) {
    // 1 shows a blocking spinner and 2 the success view; any other value adds nothing over the
    // form.
    val status by viewModel.countState.collectAsState()
    // An analysis picked on the history page comes back under "selectAnalyseId" and is loaded.
    val selectAnalyseId = viewModel.selectAnalyseIdFlow.collectAsState()
    // Re-runs whenever the selected id changes. The State object itself is passed, so the call
    // reads the current value.
    LaunchedEffect(selectAnalyseId.value) {
        launchAnalyseOnSelect(viewModel, selectAnalyseId)
    }
    val bookFlow = viewModel.bookFlow.collectAsState()
    val idState = viewModel.idState.collectAsState()
    val savedSourceIdState = viewModel.savedSourceIdState.collectAsState()
    val testStatusState = viewModel.testStatusState.collectAsState()
    // Shared by the app bar, the scaffold content and the overlay, so any of them can open or
    // close the analysis overlay.
    val analysisStarted = remember { mutableStateOf(false) }
    // Two pages, starting on page 0 with no offset.
    val pagerState = rememberPagerState(0, 0f) { 2 }
    val coroutineScope = rememberCoroutineScope()
    // These form fields use rememberSaveable, so typed input survives configuration changes;
    // maxOutput starts at -1.
    val titleText = rememberSaveable { mutableStateOf("") }

    val errorMessage = rememberSaveable { mutableStateOf("") }
    val remarkText = rememberSaveable { mutableStateOf("") }
    val selectedTypeCode = rememberSaveable { mutableIntStateOf(0) }
    val maxOutput = rememberSaveable { mutableIntStateOf(-1) }
    val promptText = rememberSaveable { mutableStateOf("") }
    val publishEnabled = rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Tapping empty space clears focus, which also dismisses the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { focusManager.clearFocus() })
    ) {
        Scaffold(
            topBar = {
                PublishTenderAppBarContent(
                    返回,
                    analysisStarted,
                    titleText,
                    errorMessage,
                    remarkText,
                    viewModel,
                    selectedTypeCode,
                    maxOutput,
                    promptText,
                    publishEnabled
                ).invoke(currentComposer, 0)
            },
            content = { paddingValues ->
                PublishTenderScaffoldLambda(
                    paddingValues,
                    pagerState,
                    titleText,
                    errorMessage,
                    viewModel,
                    selectedTypeCode,
                    remarkText,
                    maxOutput,
                    bookFlow,
                    打开分析历史选择,
                    promptText,
                    analysisStarted
                )
            }
        )

        // Drawn after the Scaffold inside the Box, so it covers the form; the empty click handler
        // swallows touches meant for it.
        if (analysisStarted.value) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = {}),
            ) {
                PublishTenderContent(
                    publishEnabled,
                    coroutineScope,
                    pagerState,
                    viewModel,
                    idState,
                    bookFlow,
                    titleText,
                    analysisStarted,
                    testStatusState
                ).invoke(currentComposer, 0)
            }
        }

        // Comes last in the Box, so the spinner or success view sits above even the analysis
        // overlay.
        when (status) {
            1 -> {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = {}),
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            2 -> {
                PublishSuccessDetail(
                    查看详情 = ViewModelAction(查看采源详情, 3, viewModel, savedSourceIdState),
                )
            }
        }
    }
}

@Composable
fun TestResultPage(
    testResultList: List<TendOuterClass.AnalyseTest>,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // With reverseLayout, index 0 sits at the bottom of the screen and new items grow upward
        // from there.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(7.dp),
            state = listState,
            reverseLayout = true,
        ) {
            // A fresh item builder over the whole list is created for each index and invoked with
            // that index.
            items(testResultList.size) { index ->
                with(AnalyseTestItemContent(testResultList)) { invoke(index) }
            }
        }
        // Converts 26.dp to pixels at the current density; at density 2 that is 52 px.
        val minOffset = with(LocalDensity.current) { defaultSpacing.toPx() }
        // the list is reversed, so its start is the bottom of the screen
        val showButton by remember {
            // derivedStateOf recomposes only when the boolean flips, not on every scrolled pixel.
            // The button shows once any item is skipped or the first item is scrolled past
            // minOffset.
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > minOffset
            }
        }
        JumpToBottom(
            modifier = Modifier.align(Alignment.BottomCenter),
            onClicked = {
                coroutineScope.launch {
                    // Item 0 is the bottom because the layout is reversed.
                    listState.animateScrollToItem(0)
                }
            },
            showButton = showButton,
        )
    }
}

/**
 * The "PublishTender" destination: the view model lives on the back stack entry, whose saved
 * state receives the analysis picked on "TenderHistorySelect"; a published source's detail
 * replaces this page ([onPublishClick] leaves it).
 */
@Composable
fun PublishTenderRoute(onBackClick: () -> Unit, onPublishClick: () -> Unit, navController: NavHostController) {
    // The trailing lambda receives a source id and calls onPublishClick before navigating; id 42
    // opens "TenderDetailPage/42".
    PublishTenderPage(viewModel(factory = PublishTenderViewModelFactory(navController)), onBackClick, { navController.navigate("TenderHistorySelect") }) {
        onPublishClick()
        navController.navigate("TenderDetailPage/$it")
    }
}
