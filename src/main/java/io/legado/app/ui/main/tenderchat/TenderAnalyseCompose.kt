/*
 * Builds the Compose screens for source analysis: one page picks a source and a chapter range, and
 * another runs an analysis and shows its progress. AnalyzingPage turns its route into a key and
 * starts the analysis once for each key. It then passes the view model's analysis info and an
 * estimated duration to AnalysingCompose, which drives a progress value from that estimate. While
 * the analysis runs, back presses show a message instead of leaving the page. TenderAnalyse holds
 * the chosen start chapter, range code and extra question, derives a maximum length from the range
 * code and hands them all to TenderAnalyseList, while chapterRangeLabel turns the same range codes
 * into text.
 */
package io.legado.app.ui.main.tenderchat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass.AnalyseStatus
import io.legado.app.api.tend.TendOuterClass.SourceInfo
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute

@Composable
fun AnalysingCompose(
    model: AnalysingViewModel = viewModel(), 书名: String, 采源: String,
    estimatedSeconds: Int, 打开分析历史: () -> Unit, 返回: () -> Unit,
    是否分析完成: () -> Boolean, 查询分析结果: () -> Unit, status: AnalyseStatus?,
) {
    // Kept as a State object rather than its value, so this function does not recompose when it
    // changes; the screen content reads it.
    val isLoadingWindow = model.loadingFlow.collectAsState()
    // Starts at 0f and is remembered across recompositions; the coroutine below writes it and the
    // screen content reads it.
    val progress = remember { mutableFloatStateOf(0f) }
    // Keyed on estimatedSeconds, this restarts whenever the estimate changes so progress uses the
    // current one.
    LaunchedEffect(estimatedSeconds) {
        AnalysisProgressCoroutine(是否分析完成, estimatedSeconds, 查询分析结果, progress);
    }
    Scaffold(topBar = { AnalysingAppBar(书名, 采源);},
        content = { padding ->
            AnalysingScreenContent(
                是否分析完成,
                model,
                progress,
                status,
                打开分析历史,
                返回,
                estimatedSeconds,
                isLoadingWindow,
                padding
            );
        });
}

//采书页面布局
@Composable
fun AnalyzerPage(route: AnalyserRoute, 返回: () -> Unit, 打开采源选择页: () -> Unit,
    跳转正在分析中: (AnalyzingRoute) -> Unit, 打开采源详情: (SourceInfo) -> Unit, viewModel: TenderAnalyseViewModel) {

    // Remembered per 返回 instance, so a new callback yields a new handler and an unchanged one
    // keeps the same lambda.
    val handleBack = remember(返回) { 返回 }

    // With enabled set to false, this handler never intercepts back; the press goes to the default
    // handling, and the top bar arrow is what calls 返回.
    BackHandler(false, handleBack)
    Scaffold(topBar = { AnalyzerTopBar(返回);},
        content =
            tenderAnalyseContent(route, 打开采源选择页, 跳转正在分析中, 打开采源详情, viewModel) );
}

//analyzing page
@Composable
fun AnalyzingPage(route: AnalyzingRoute, 打开分析历史: () -> Unit, 返回: () -> Unit) {
    // The fixed key means every AnalyzingPage under the same ViewModelStoreOwner shares one
    // AnalysingViewModel, which AnalyzingPageViewModelFactory builds the first time.
    val model = viewModel<AnalysingViewModel>(
        key = "analysingViewModel",
        factory = AnalyzingPageViewModelFactory()
    )

    // Remembered per model so BackHandler gets the same lambda across recompositions; the enabled
    // flag below is read during composition, so it updates only when this page recomposes.
    val handleBack = remember(model) { { run { AnalysingActions(model).showAnalysingMessage() } } }
    // Until the analysis is done or failed, back only shows "正在分析中,请勿退出".
    BackHandler(!AnalysingActions(model).isAnalysisFinished(), handleBack)


    // Starts at 40 seconds; analyseStart receives the state itself, so a new value it writes
    // recomposes this page through the read below.
    val estimatedSeconds = remember { mutableIntStateOf(40) }
    val analyseFeelInfo by model.analyseInfoFlow.collectAsState();
    // All four route fields form the key, e.g. record 7, chapter 3, count 2, source 5 give
    // "7-3-2-5"; a route that differs in any field starts a new analysis.
    val routeKey = remember(route) {
        "${route.novelRecordId}-${route.startChapter}-${route.chapterCount}-${route.sourceId}";
    };
    // Runs once per distinct key, not on every recomposition; analyseFeelInfo is the value
    // captured when the effect launches.
    LaunchedEffect(routeKey) {
        analyseStart(routeKey, model, route, analyseFeelInfo, estimatedSeconds);
    }
    // Reading intValue here means a new estimate recomposes this page and restarts the progress
    // effect keyed on it in AnalysingCompose.
    val seconds = estimatedSeconds.intValue
    // Bound to one AnalysingActions built once per model, so the function reference stays the same
    // across recompositions.
    val onAnalysisCompletedRemember = remember(model) { AnalysingActions(model)::isAnalysisFinished }
    // Unlike the reference above, this builds a new AnalysingActions on each call.
    val onQueryResultRemember = remember(model) { { AnalysingActions(model).queryAnalyseResult() } }
    // Null while analyseInfoFlow holds no info.
    val status = analyseFeelInfo?.status

    AnalysingCompose(
        model = model,
        书名 = route.bookName, 采源 = route.source, estimatedSeconds = seconds,
        打开分析历史 = 打开分析历史, 返回 = 返回,
        是否分析完成 = onAnalysisCompletedRemember, 查询分析结果 = onQueryResultRemember,
        status = status
    );
}

/** The analysing page's bar: the book name over the source name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalysingAppBar(title: String, subtitle: String) {
    CenterAlignedTopAppBar(title = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    })
}

/** "采源分析" with a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnalyzerTopBar(返回: () -> Unit) {
    TopAppBar(
        title = { Text("采源分析") },
        navigationIcon = { IconButton(onClick = 返回) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
    )
}

//再按一次空页面
@Composable
fun InitPage() {
    // Plain text with no actions; nothing in this box handles the back press the text mentions.
    Box {
        Text("再按一次退出采书分析");
    }
}

@Composable
fun TenderAnalyse(route: AnalyserRoute, innerPadding: PaddingValues, 打开采源选择页: () -> Unit,
                  跳转正在分析中: (AnalyzingRoute) -> Unit, 打开采源详情: (SourceInfo) -> Unit,
                  viewModel: TenderAnalyseViewModel) {

    // Passed to TenderAnalyseLoadEffect as a State object rather than a snapshot of its value.
    val selectSourceState = viewModel.selectSourceFlow.collectAsState();
    val sourceInfo = selectSourceState.value;
    //load sources info
    TenderAnalyseLoadEffect(viewModel, selectSourceState);
    val selectedSource = viewModel.selectedSource.collectAsState()
    // Seeded from route.startChapter only on first composition; a later route with another start
    // chapter keeps the old value.
    val startChapter = remember { mutableIntStateOf(route.startChapter) }
    // Saved state, so the chosen length survives configuration changes, unlike startChapter.
    val chapterCount = rememberSaveable { mutableIntStateOf(1) }
    val extraQuestion = rememberSaveable { mutableStateOf("") }
    // selectable chapter ranges
    val lengthOptions = listOf(1, 2, -2, 3)
    // Recomputed on every recomposition from the range code, not from a chapter count: code -2
    // (前三章) gives 20, and 3 or any unlisted code gives 30.
    var currentMaxLength = when (chapterCount.intValue) {
        -2 -> 20
        1 -> 15
        2 -> 20
        else -> 30
    }
    val isSearching = viewModel.isSearching.collectAsState()
    Surface(modifier = Modifier.padding(innerPadding)) {
        // TenderAnalyseList returns a composable function, and the trailing () invokes it inside
        // the Surface.
        TenderAnalyseList(打开采源详情, selectedSource, extraQuestion, chapterCount, viewModel, 跳转正在分析中, route,
            打开采源选择页, startChapter, lengthOptions, isSearching, currentMaxLength)()
    }
}


@Composable
fun TenderCard(entity: SourceInfo, 打开采源详情: () -> Unit) {
        val shape = RoundedCornerShape(3.dp)
        Card(modifier = Modifier.padding(7.dp), shape = shape) {
            // Only the detail callback is passed through; the other arguments are fixed for this
            // card.
            TenderInfoCardContent(entity, false, {}, 0, 打开采源详情)
        }
}


//此函数可用于显示分析范围的文字
fun chapterRangeLabel(range: Int): String = when (range) {
    // Codes match lengthOptions in TenderAnalyse, and -2 means the three chapters before, not two;
    // any other value, e.g. 5, gives "最近5 章".
    1 -> "本章"
    -2 -> "前三章"
    2 -> "后两章"
    3 -> "后三章"
    else -> "最近$range 章"
}
