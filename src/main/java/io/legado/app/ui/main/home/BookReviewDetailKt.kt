/*
 * Composable screens that show one review with its analyse pages, its comment list and a reply
 * bar. 跳转书评页 builds a BookReviewViewModel for the review id and waits on its replyStateFlow. Once
 * that holds a GetFeelInfoResponse, BookReviewDetailPage wraps it in a Scaffold whose top bar
 * holds back, the author avatar and 引起思考. UserFeelDetail stacks BookReviewDetail above
 * ReplyInputBox. The same BookReviewViewModel carries the reply target, the shown comment and the
 * send result between them. Comment paging lives in a CommentViewModel that is keyed to the
 * review's id.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.comment.CommentViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Lays out one review's body, analyse pager and comment list, and drives both data loads. Reviews
 * are fetched through itemId and itemType. More comments are loaded by watching how far the list
 * has scrolled.
 */
@Composable
fun BookReviewDetail(
    response: TendOuterClass.GetFeelInfoResponse,
    modifier: Modifier,
    itemId: Long?,
    itemType: Int?,
    点击回复: (Long, String, String) -> Unit,
    bookReviewModel: BookReviewViewModel,
    打开书籍详情: (Any?) -> Unit,
    打开用户信息: (Any?) -> Unit,
    打开采源详情: (Any?) -> Unit
) {
    // The review info and the analyse list are read once from the response parameter. upDataCount
    // later sets how many pages the pager has.
    val feelInfo = response.info
    val upDateList = response.analyseListList
    val upDataCount = response.analyseListCount
    // Reviews are fetched only when both itemId and itemType are non-null; keying on both
    // refetches whenever either changes.
    LaunchedEffect(itemId, itemType) {
        if (itemId != null) {
            if (itemType != null) {
                // Runs inside the LaunchedEffect coroutine, so it is cancelled and restarted
                // whenever itemId or itemType changes.
                SendReviewMessageEffect(itemId, itemType, bookReviewModel)
            }
        }
    }
    // From here on `response` is the comment shown on its own, not the GetFeelInfoResponse
    // parameter; feelInfo and the analyse list were read from the parameter above.
    val response = bookReviewModel.shownCommentFlow.collectAsState()
    // Collected here and handed to BookReviewDetailContent as State, so the content recomposes on
    // each new send result.
    val ReplyState = bookReviewModel.sendResultFlow.collectAsState()
    // The key includes the review id, so each review in the same ViewModel store gets its own
    // CommentViewModel. Returning to the same id reuses the existing instance instead of calling
    // the factory again.
    val commentViewModel: CommentViewModel = viewModel(
        key = "commentViewModel_${feelInfo.id}",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds a CommentViewModel. The cast
                // matches only because viewModel is asked for CommentViewModel here.
                return CommentViewModel(feelInfo.id) as T
            }
        }
    )
    val listState = rememberLazyListState()
    val loading = commentViewModel.loading.collectAsState()
    // pageCount is a lambda, so the pager reads upDataCount when it lays out. With a count of 0
    // the pager has no pages.
    val pagerState = rememberPagerState(
        pageCount = { upDataCount }
    )
    Surface(
        modifier = modifier.fillMaxSize()
    ) {
        // The arguments are positional, so their order must match BookReviewDetailContent's
        // parameter list. The source lambda passes only the item's tendSourceID to 打开采源详情.
        BookReviewDetailContent(
            listState,
            upDateList,
            upDataCount,
            pagerState,
            feelInfo,
            打开书籍详情,
            { 打开采源详情(it.tendSourceID) },
            bookReviewModel,
            response,
            点击回复,
            打开用户信息,
            ReplyState,
            commentViewModel,
            loading
        )
    }
    // Load more comments once the list is scrolled to its last item
    LaunchedEffect(listState) {
        // The flow emits the index of the last visible row, or 0 when nothing is laid out.
        // distinctUntilChanged keeps scrolling within one row from calling the collector again.
        // For example, the collector runs when index 7 gives way to 8, but not while 8 stays last.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .collect(CommentLoadCollector(commentViewModel, feelInfo, loading))
    }
}

/**
 * Wraps the review screen in a Scaffold with a top bar. 返回 is wired to the navigation icon, and
 * onReply receives the review id from the top bar content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReviewDetailPage(
    response: TendOuterClass.GetFeelInfoResponse,
    itemId: Long?,
    itemType: Int?,
    打开书籍详情: (Any?) -> Unit,
    打开用户信息: (Any?) -> Unit,
    返回: () -> Unit,
    model: BookReviewViewModel,
    打开采源详情: (Any?) -> Unit,
    onReply: (Any?) -> Unit
) {
    val info = response.info
    // innerPadding is applied to UserFeelDetail so its content starts below the top bar.
    Scaffold(
        topBar = {
            // Back, then the author's avatar (opens the user) and 引起思考 (a topic on this review).
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(返回) { ArrowBackIconLambda.instance(currentComposer, 0) } },
                actions = {
                    with(BookReviewTopBarContent(info, { 打开用户信息(it.uid) }, { onReply(it.id) })) { Content() }
                }
            )
        },
        content = { innerPadding ->
            UserFeelDetail(
                Modifier.padding(innerPadding),
                response,
                itemId,
                itemType,
                打开书籍详情,
                打开用户信息,
                model,
                打开采源详情
            )
        },
    )
}

/**
 * Draws total 5dp dots and colours dark gray the one whose index equals selected. If selected is
 * outside 0 until total, every dot stays light gray, and a total of 0 draws nothing. The row
 * scrolls horizontally, so long counts are not squeezed.
 */
@Composable
fun DotIndicator(total: Int, selected: Int) {
    Row(
        modifier = Modifier
            .padding(bottom = 3.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(total) { i ->
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .background(
                        color = if (i == selected) Color.DarkGray else Color.LightGray,
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}

/**
 * Keeps its own liked flag and animates colour and size from it. The flag is seeded from liked
 * only on first composition, because remember has no key; later changes to liked do not reset it.
 */
@Composable
fun LikeButton(liked: Boolean, 点赞: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    var isLiked by remember { mutableStateOf(liked) }
    val isSame = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // The colour moves between gray and red, and the scale between 1 and 1.2, as isLiked flips.
    val color: Color by animateColorAsState(
        targetValue = if (isLiked) Color.Red else Color.Gray,
        label = "colorAnimation"
    )
    val scale: Float by animateFloatAsState(
        targetValue = if (isLiked) 1.2f else 1f,
        label = "scaleAnimation"
    )
    // The new state is set locally straight away, while 点赞 runs in a launched coroutine. The icon
    // therefore changes before the callback has run.
    IconToggleButton(
        checked = isLiked,
        onCheckedChange = {
            coroutineScope.launch {
                点赞(it)
                isSame.value = true
            }
            isLiked = it
        },
        modifier = modifier
    ) {
        // The thumb icon is tinted with the animated colour and scaled by the animated factor. Its
        // content description follows the current state.
        Image(
            imageVector = Icons.Default.ThumbUp,
            colorFilter = ColorFilter.tint(color),
            contentDescription = if (isLiked) "Liked" else "Like",
            modifier = Modifier
                .size(18.dp)
                .scale(scale)
        )
    }
}

/**
 * Text field, like button and send button in one row. The field's content is local state, and
 * focus is pulled to it whenever a reply target name appears.
 */
@Composable
fun ReplyInputBox(
    focusManager: FocusManager,
    回复用户名: String,
    likeCount: Int,
    onLikeToggle: () -> Unit,
    onSend: (String) -> Unit,
    modifier: Modifier
) {
    var text by remember { mutableStateOf("") }
    // Attached to the text field below and used by the LaunchedEffect at the end of this function.
    val focusRequester = remember { FocusRequester() }
    // A remembered copy of the likeCount parameter, seeded once; it shadows the parameter for the
    // rest of this function.
    val likeCount = remember { mutableStateOf(likeCount) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 14.dp, end = 14.dp, bottom = 4.dp)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.1f)),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the field all width left after the like and send buttons. It grows to
        // at most five lines.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
            },
            modifier = Modifier
                .weight(1f)
                .padding(0.dp)
                .focusRequester(focusRequester)
            ,
            label = {
                Text(text = 回复用户名)
            },
            placeholder = {
                Text(text = "说点什么...")
            },
            maxLines = 5,
        )
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Always seeded with false, so the button starts unliked whatever the review's state.
            LikeButton(
                false,
                {
                    // onLikeToggle runs on both like and unlike; the toggle direction is only
                    // applied to the local likeCount.
                    onLikeToggle()
                    // Each toggle moves the local likeCount by exactly one: +1 on like, -1 on unlike.
                    likeCount.value = if (it) likeCount.value + 1 else likeCount.value - 1
                }
            )
        }
        // Sending hands the current text to onSend, then empties the field and drops focus so
        // the keyboard closes.
        IconButton(
            onClick = {
                onSend(text)
                text = ""
                focusManager.clearFocus()
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(30.dp)
                .padding(4.dp)
        ) {
            // The send icon is drawn by calling the shared composable lambda directly with the
            // current composer.
            SendIconLambda.instance(currentComposer, 0)
        }
    }
    // Keyed on the name, so each change of reply target re-runs the effect. A non-empty name
    // focuses the field; the empty string that stands for no target leaves focus alone.
    LaunchedEffect(回复用户名) {
        if (回复用户名.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }
}


/**
 * Stacks the review above the reply bar in a column that pads for the keyboard, so the bar stays
 * visible while typing. Reply target, like and send actions are all routed into
 * bookReviewViewModel.
 */
@Composable
fun UserFeelDetail(
    modifier: Modifier,
    response: TendOuterClass.GetFeelInfoResponse,
    itemId: Long?,
    itemType: Int?,
    打开书籍详情: (Any?) -> Unit,
    打开用户信息: (Any?) -> Unit,
    bookReviewViewModel: BookReviewViewModel,
    打开采源详情: (Any?) -> Unit
) {
    // A null reply target is passed to ReplyInputBox as an empty string.
    val contentInput by bookReviewViewModel.replyUserFlow.collectAsState()
    val focusManger = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // weight(1f) lets the review take the height left over by the reply bar. Tapping it resets
        // the view model state and clears focus, which closes the keyboard.
        BookReviewDetail(
            response,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(7.dp)
                .clickable(
                    onClick = {
                        bookReviewViewModel.resetState()
                        focusManger.clearFocus()
                    }
                ),
            itemId,
            itemType,
            { commentId, userName, _ ->
                bookReviewViewModel.setReplyTarget(commentId, userName)
            },
            bookReviewViewModel,
            打开书籍详情,
            打开用户信息,
            打开采源详情
        )
        // The like count comes from the review info as it was when the response arrived.
        ReplyInputBox(
            focusManger,
            contentInput ?: "",
            response.info.numLike,
            {
                // Every toggle, like or unlike, calls likeFeel with the whole response.
                bookReviewViewModel.likeFeel(response)
            },
            {
                // Posts the typed text against the review's id; the field is emptied right after
                // onSend returns.
                bookReviewViewModel.postReview(it, response.info.id)
            },
            Modifier
                .fillMaxWidth()
                .align(Alignment.End)
        )
    }
}

/**
 * Entry point for one review by id. It picks between a spinner, the full page and an error text
 * from the view model's state.
 */
@Composable
fun 跳转书评页(
    id: Long,
    itemId: Long?,
    itemType: Int?,
    打开书籍详情: (Any?) -> Unit,
    打开用户信息: (Any?) -> Unit,
    返回: () -> Unit,
    打开采源详情: (Any?) -> Unit,
    引起思考: (Any?) -> Unit
) {
    // Keyed by the review id, so opening a different review builds a separate BookReviewViewModel
    // through this factory.
    val model: BookReviewViewModel = viewModel(
        key = "detailViewModel_$id",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BookReviewViewModel(id) as T
            }
        }
    )
    val state by model.replyStateFlow.collectAsState()
    // EmptyHomeState shows the loading spinner; the other two states come from the feel-info
    // request.
    when (val data = state) {
        is EmptyHomeState -> {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(50.dp)
                    .padding(100.dp)
            )
        }

        is GetFeelInfoSuccess -> {
            // 引起思考 is passed in as BookReviewDetailPage's onReply.
            BookReviewDetailPage(
                data.response,
                itemId,
                itemType,
                打开书籍详情,
                打开用户信息,
                返回,
                model,
                打开采源详情,
                引起思考
            )
        }

        is ErrorState -> {
            // The error state only shows its message; nothing on screen retries the request.
            Text(data.message)
        }
    }
}
