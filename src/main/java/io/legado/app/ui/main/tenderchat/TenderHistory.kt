/*
 * Builds the Compose screens of the analysis history. TenderHistory shows the full history and
 * TenderHistorySelect lets the caller pick one analysis; both set up the same view model, pinned
 * top bar, record count, loading flag and drag-target colours. Messages lays entries out in a
 * reversed LazyColumn so the newest is at the bottom, starts VisibleItemReporter with the list
 * state and two remembered collections, and shows JumpToBottom once the list is scrolled away. The
 * remaining composables draw single entries: question bubbles with avatars, the source's answer
 * card with its feedback buttons, the book card, the day header and the loading spinner.
 */
@file:JvmName("TenderChatUi")

package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.TendSource
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.main.home.InnerTenderBookCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Scroll offset (px) of the newest message past which "回到最底部" shows. */
const val ScrollThreshold = 56f

/** Analysis history as a chat, newest at the bottom: the caller's own (tendSourceId 0) or a source's. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TenderHistory(
    analyseType: Int = 1,
    tendSourceId: Int = 0,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onOpenSource: (Int) -> Unit,
    onHomeNavigate: (Any?) -> Unit,
    onOpenUserHome: (String) -> Unit,
    onPublishReview: (TendOuterClass.AnalyseInfo) -> Unit,
    onOpenReviewDetail: (Long) -> Unit,
) {
    // The key joins analyseType and tendSourceId, so each pair gets its own view model and the
    // same pair reuses it across recompositions. For example, type 1 with source 0 gives
    // "tenderHistoryViewModel_1_0".
    val viewModel: TenderHistoryViewModel = viewModel(
        key = "tenderHistoryViewModel_${analyseType}_$tendSourceId",
        factory = TenderHistoryViewModelFactory(TendOuterClass.AnalyseQueryType.Analyse_User, tendSourceId)
    )
    // A pinned bar stays in place and only reacts in colour as content scrolls under it; the
    // connection is hooked into the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // status and loading are read as Compose state, so the top bar and list recompose when the
    // view model emits new values.
    val count = viewModel.status.collectAsState()
    val loading = viewModel.loading.collectAsState()
    // Border and background start transparent and are shared as state by the drag target and the
    // body, so a change made by one is drawn by the other.
    val border = remember { mutableStateOf(Color.Transparent) }
    val background = remember { mutableStateOf(Color.Transparent) }
    // Remembered per view model, so the drag target survives recomposition and is rebuilt only if
    // the view model instance changes.
    val dropTarget = remember(viewModel) { TenderHistoryDragTarget(viewModel, border, background) }
    // TenderHistoryBody returns a composable that is called at once with the Scaffold's content
    // padding. The untyped callback arguments are cast back to the Int, AnalyseInfo or String that
    // the outer callbacks take.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TenderHistoryContent2(0, "分析历史", scrollBehavior, count, onBack) },
        content = {
            TenderHistoryBody(
            viewModel, dropTarget, background, border,
            openSource = { onOpenSource(it as Int) },
            postComment = { onPublishReview(it as TendOuterClass.AnalyseInfo) },
            openReview = { onPublishReview(it as TendOuterClass.AnalyseInfo) },
            openBookDetail = onHomeNavigate,
            onAvatarClick = { onOpenUserHome(it as String) },
            loadingState = loading,
            )(it)
        }
    )
}

/** The caller's analyses to pick one from: onBack gets the picked analysis id, or 0L from the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TenderHistorySelect(modifier: Modifier?, type: Int, onBack: (Any?) -> Unit) {
    // The key prefix differs from TenderHistory's, so the picker never shares a view model with
    // the history screen, even under the same store owner.
    val viewModel: TenderHistoryViewModel = viewModel(
        key = "tenderHistorySelectViewModel_$type",
        factory = TenderHistorySelectViewModelFactory(TendOuterClass.AnalyseQueryType.Analyse_User)
    )
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val count = viewModel.status.collectAsState()
    val loading = viewModel.loading.collectAsState()
    val border = remember { mutableStateOf(Color.Transparent) }
    val background = remember { mutableStateOf(Color.Transparent) }
    val dropTarget = remember(viewModel) { TenderHistoryDragTarget(viewModel, border, background) }
    // A null modifier falls back to the plain Modifier before the nested-scroll hook is added. The
    // top bar's Int argument is ignored when the back arrow reports 0L.
    Scaffold(
        modifier = (modifier ?: Modifier).nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TenderHistoryContent2(1, "选择分析", scrollBehavior, count, { _: Int -> onBack(0L) }) },
        content = { padding ->
            TenderHistorySelectContent(padding, viewModel, dropTarget, background, border,
                { onBack((it as TendOuterClass.AnalyseInfo).id) }, loading)
        }
    )
}

/**
 * The history list (reverse layout, so the newest analysis sits at the bottom) with its viewed
 * reports and the "回到最底部" button. The callbacks go to AnalyseItemContent in this order: open the
 * source, comment, open the review, feedback (info, type), open the book, avatar, select.
 */
@Composable
fun Messages(
    modifier: Modifier,
    viewModel: TenderHistoryViewModel,
    openSource: (Any?) -> Unit,
    postComment: (Any?) -> Unit,
    openReview: (Any?) -> Unit,
    analyseFeedback: (Any?, Any?) -> Unit,
    openBookDetail: (Any?) -> Unit,
    onAvatarClick: (Any?) -> Unit,
    selectAnalyseCard: (Any?) -> Unit = {},
    isSelectPage: Boolean = false,
) {
    // One remembered list state is shared by the reporter effect, the show-button check and the
    // jump action.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // reported and pending are plain remembered collections, not snapshot state. Changing them
    // never triggers recomposition, and they persist across recompositions for the effect they are
    // handed to.
    val reported = remember { mutableSetOf<Int>() }
    val pending = remember { mutableMapOf<Int, Job>() }
    // Keyed on listState, so the effect starts once and is cancelled only when Messages leaves the
    // composition or the state object changes.
    LaunchedEffect(listState) { VisibleItemReporter(listState, pending, reported, scope, viewModel) }
    // derivedStateOf is recomputed on each scroll but notifies readers only when the boolean
    // flips, so scrolling doesn't recompose the Box every frame. With reverseLayout, index 0 is
    // the newest entry at the bottom. The button shows once another item is first visible, or once
    // item 0 is scrolled more than 56 px: an offset of 40 hides it and 60 shows it.
    val showButton by remember {
        derivedStateOf { listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset > ScrollThreshold }
    }
    Box(modifier) {
        // reverseLayout anchors item 0 at the bottom, so the list opens on the newest entry and
        // new entries at index 0 appear there.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            reverseLayout = true,
            content = TenderHistoryListContent(
                viewModel, openSource, analyseFeedback, postComment, openReview, selectAnalyseCard, isSelectPage, openBookDetail, onAvatarClick
            )
        )
        // Scrolling suspends, so the click launches scrollToTop in the composition-bound scope,
        // which is cancelled if Messages leaves.
        JumpToBottom(Modifier.align(Alignment.BottomCenter), { scope.launch { scrollToTop(listState) } }, showButton)
    }
}

/** A back arrow, the title and the count of records. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelNameBar(title: String, count: Int, modifier: Modifier?, scrollBehavior: TopAppBarScrollBehavior, onBack: () -> Unit) {
    // A null modifier falls back to Modifier; the bar's colour change on scroll follows the given
    // scrollBehavior.
    TopAppBar(
        title = { ChannelNameBar(title, count) },
        modifier = modifier ?: Modifier,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The source's answer: its avatar (opens it) and name, the answer text (opens the review), and
 * like, complaint, comment and, when picking, select.
 */
@Composable
fun TendMessageCard(
    onShowDialog: (Any?) -> Unit,
    content: String,
    status: TendOuterClass.AnalyseStatus,
    isSelf: Boolean,
    sourceId: Int,
    source: TendSource,
    onFeedback: (Any?) -> Unit,
    onComment: () -> Unit,
    onOpenReview: () -> Unit,
    onSelect: () -> Unit,
    showSelect: Boolean,
) {
    // Top alignment keeps the avatar level with the name when the answer text wraps over many
    // lines.
    Row(Modifier.fillMaxWidth().padding(horizontal = 7.dp), verticalAlignment = Alignment.Top) {
        // Tapping the avatar passes sourceId, not the TendSource object, to onShowDialog.
        Avatar(source.name, source.avatar, Modifier.size(40.dp)) { onShowDialog(sourceId) }
        // weight(1f) gives the column whatever width is left after the 40 dp avatar, so long text
        // wraps instead of widening the row.
        Column(Modifier.padding(start = 7.dp).weight(1f)) {
            Text(source.name, style = MaterialTheme.typography.labelLarge)
            // The square top-start corner faces the avatar like a chat bubble, and a tap anywhere
            // on the bubble opens the review.
            Surface(
                modifier = Modifier.padding(top = 4.dp).clickable(onClick = onOpenReview),
                shape = RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp, bottomEnd = 12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                Column(Modifier.padding(10.dp)) {
                    // OK shows only the text. Err adds "分析失败" above it. Every other status,
                    // including an unrecognised one, adds "分析中".
                    when (status) {
                        TendOuterClass.AnalyseStatus.AnalyseStatus_OK -> {}
                        TendOuterClass.AnalyseStatus.AnalyseStatus_Err -> Text("分析失败", fontSize = 12.sp)
                        else -> Text("分析中", fontSize = 12.sp)
                    }
                    Text(content)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Like sends 2 and complaint sends 3; both go through the same untyped onFeedback.
                IconButton(onClick = { onFeedback(2) }) { Icon(Icons.Filled.ThumbUp, "点赞", Modifier.size(20.dp)) }
                IconButton(onClick = { onFeedback(3) }) { Icon(Icons.Filled.Info, "投诉", Modifier.size(20.dp)) }
                // CommentRowContent has no click handling of its own, so a clickable Box wraps it.
                Box(Modifier.clickable(onClick = onComment)) { CommentRowContent() }
                if (showSelect) {
                    // The spacer takes up the rest of the row and pushes 选择 to the far end.
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = onSelect) { Text("选择") }
                }
            }
        }
    }
}

/** The analysed book as a card, at the right for the caller's own analyses (isLast) and at the left otherwise. */
@Composable
fun BookMessageItem(info: TendOuterClass.AnalyseInfo, isLast: Boolean, modifier: Modifier?, onClick: (Any?) -> Unit) {
    // A null modifier falls back to Modifier.
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(7.dp),
        horizontalArrangement = if (isLast) Arrangement.End else Arrangement.Start
    ) {
        // The Box limits the card to 80% of the row, leaving a gap on one side so that start or
        // end alignment is visible.
        Box(Modifier.fillMaxWidth(0.8f)) { InnerTenderBookCard(info, 2, 0.8f, onClick, {}) }
    }
}

@Composable
fun MyMessageCard(text: String) = Bubble(text, true)

@Composable
fun OtherMessageCard(text: String) = Bubble(text, false)

/**
 * isSelf sets both the side and the colour: end and primaryContainer for the caller, start and
 * surfaceVariant otherwise.
 */
@Composable
private fun Bubble(text: String, isSelf: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 7.dp, vertical = 2.dp), horizontalArrangement = if (isSelf) Arrangement.End else Arrangement.Start) {
        // The background is applied before the padding, so the 10 dp padding sits inside the
        // coloured rounded shape.
        Text(
            text,
            modifier = Modifier
                .background(
                    if (isSelf) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(12.dp)
                )
                .padding(10.dp)
        )
    }
}

/** The date of an analysis, centred above it. */
@Composable
fun DayHeader(text: String) {
    Box(Modifier.fillMaxWidth().padding(vertical = 7.dp), contentAlignment = Alignment.Center) {
        Text(text, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The caller's question, with the caller's avatar at the right. */
@Composable
fun MyAvatarMessageCard(onAvatarClick: (Any?) -> Unit, text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The bubble takes the width left after the avatar and aligns to its end, so it sits right
        // next to the avatar.
        Box(Modifier.weight(1f)) { MyMessageCard(text) }
        // The caller's avatar takes its name and uid from AppConfig with no image, and a tap
        // reports that uid.
        Avatar(AppConfig.userName, null, Modifier.padding(end = 7.dp).size(40.dp)) { onAvatarClick(AppConfig.uid) }
    }
}

/** Someone else's question, with their avatar at the left. */
@Composable
fun OtherAvatarMessageCard(onAvatarClick: (Any?) -> Unit, info: TendOuterClass.AnalyseInfo, text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The asker's avatar gets only info's name with no image, and a tap reports info's uid.
        Avatar(info.userName, null, Modifier.padding(start = 7.dp).size(40.dp)) { onAvatarClick(info.uid) }
        Box(Modifier.weight(1f)) { OtherMessageCard(text) }
    }
}

/** Shown at the foot of a list while its next page loads. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxWidth().padding(7.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}

/** "回到最底部": shown while the newest message is scrolled away. */
@Composable
fun JumpToBottom(modifier: Modifier, onClicked: () -> Unit, showButton: Boolean) {
    // When hidden, the button is not composed at all, so it appears and disappears without any
    // transition.
    if (showButton) {
        ExtendedFloatingActionButton(
            onClick = onClicked,
            modifier = modifier.padding(bottom = 32.dp).height(36.dp),
            icon = { Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.height(18.dp)) },
            text = { Text("回到最底部") }
        )
    }
}
