/*
 * Builds the Compose screens of the message area: a home screen with three counters and a feed of
 * replies, plus three paged lists of tend (book), like and analysis messages. Each screen gets its
 * own keyed view model and collects its isLoading and list flows into a LazyColumn inside a
 * pull-to-refresh box. Pulling down and a scroll that stops at the end both call the view model's
 * loadMessages(). Each card keeps a local read flag, seeded from viewModel.isRead, that turns it
 * grey once tapped. Taps record the item in MessageCache first and then run the caller's
 * navigation callback.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import kotlinx.coroutines.launch
import io.legado.app.R
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.data.entities.Book
import io.legado.app.ui.main.home.ReplyInputBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalyseMessagePage(
    lastTime: String,
    onBack: () -> Unit,
    onOpenSource: () -> Unit,
) {
    // viewModel(key = ...) returns the ViewModel stored under this key in the current
    // ViewModelStoreOwner, so the factory lambda only runs when none exists yet; coming back to
    // the page in the same owner keeps the loaded list and loading flag.
    val viewModel = viewModel(key = "analyseMessageViewModel") { AnalyseMessageViewModel() }
    // isLoading drives both the refresh indicator and the guard in the scroll effect below;
    // because it is a delegated State, each read inside that long-running effect sees the current
    // value, not the one from when the effect started.
    val isLoading by viewModel.isLoading.collectAsState()
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { MessageComposeLambdas.topBack(onBack) }
    ) {
        val list by viewModel.analyseList.collectAsState()
        // The Scaffold's content padding is applied here so the list starts below the top bar.
        // isRefreshing mirrors isLoading, so the indicator stays until the view model clears the
        // flag, and onRefresh calls the same loadMessages() as reaching the end of the list.
        PullToRefreshBox(
            state = rememberPullToRefreshState(),
            onRefresh = {
                viewModel.loadMessages()
            },
            isRefreshing = isLoading,
            modifier = Modifier.padding(it)
        ) {
            LazyColumn(state=listState) {
                // One card per analysis message, with isRead queried from the view model for each
                // item; it only seeds the card's own state. Opening the source records anaId in
                // MessageCache before handing control to the caller's onOpenSource.
                items(list) { item ->
                    AnalyseMessageCard(
                        message = item,
                        isRead = viewModel.isRead(item.anaId),
                        onOpenSource = {
                            MessageCache.addReadAnalyseMessage(item.anaId)
                            onOpenSource()
                        }
                    )
                }
            }
        }
    }
    // Keyed on listState, this coroutine runs for as long as the page is composed. snapshotFlow
    // emits isScrollInProgress once at start and then on each change, so the end-of-list check
    // also runs right after the first layout, not only after a scroll.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.isScrollInProgress
        }.collect {
            if (!it) {
                // The end is reached when the first visible index plus the visible count is at
                // least the total: first visible 15, 5 visible and 20 in total gives 15 + 5 >= 20,
                // so the next page loads. An empty list gives 0 + 0 >= 0 and loads too. The
                // !isLoading check stops a scroll that ends during a load from starting another
                // one.
                if (!isLoading && listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount) {
                    viewModel.loadMessages()
                }
            }
        }
    }
}

/**
 * Shows one reply in the home feed: the cover, the reply text and time, the commented text, a
 * label with the author and original time, and the replied-to text, with a menu to reply or mark
 * read. Tapping the card opens the review through the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentMessage(
    message: RecOuterClass.ContentMessage,
    onLike: () -> Unit,
    onOpenReview: () -> Unit,
    onReply: () -> Unit,
    isRead: Boolean,
    onMarkRead: () -> Unit,
) {
    // read takes isRead only on first composition; later values of the isRead parameter are not
    // picked up while the card stays composed. The card only ever sets it to true, on tap, on
    // reply and on mark-read, and its value picks the container color and keys the effect below.
    var read = remember { mutableStateOf(isRead) }
    // keeps the unread counter from being decreased more than once
    val markedRead = remember { mutableStateOf(isRead) }
    // This fires on every change of read.value, including the first composition. markedRead
    // starts at isRead, so an already-read message never calls onMarkRead. A new message calls it
    // at most once while the card stays composed.
    LaunchedEffect(read.value) {
        if (read.value && !markedRead.value) {
            markedRead.value = true
            onMarkRead()
        }
    }
    // The decode size is computed in pixels from density so it matches 80 x 120 dp; at density
    // 2.75 that is 220 x 330 px. The URL is also the memory cache key, so cards with the same
    // cover share one cache entry, and the default cover shows while loading and on failure.
    val coverPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(message.feelCover)
            .size(
                (LocalDensity.current.density * 80).toInt(),
                (LocalDensity.current.density * 120).toInt()
            )
            .crossfade(true)
            .memoryCacheKey(message.feelCover)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .build()
    )
    // Tapping anywhere sets read first, so the card turns grey and the effect above calls
    // onMarkRead once, and then opens the review through the caller.
    Card(
        modifier = Modifier
            .padding(3.dp)
            .fillMaxWidth()
            .clickable(enabled = true) {
                read.value = true
                onOpenReview()
            },
        colors = CardDefaults.cardColors(containerColor = if (read.value) Color.LightGray else Color.White),
    ) {
        // showMenu is remembered inside the card, so each card opens and closes its own bottom
        // sheet independently.
        val showMenu = remember { mutableStateOf(false) }
        Row() {
            // A width of 88 dp with a 3:4 ratio gives a cover slot of about 88 x 117 dp; the 5 dp
            // padding comes after the ratio, so it insets the image inside that slot.
            Surface(modifier = Modifier
                .width(88.dp)
                .aspectRatio(3f / 4f)
                .padding(5.dp)) {
                Image(painter = coverPainter, contentDescription = null, modifier = Modifier.aspectRatio(3f / 4f))
            }
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)) {
                    // The reply text takes the width left by the time via weight and is cut to one
                    // ellipsized line, so a long reply never pushes the time out of the row.
                    Text(
                        text = message.replyContent,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = message.replyTime,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )
                }
                Text(
                    text = message.feelContent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()) {
                        // The label depends on replyType: only ReplyType.FeelComment reads as a
                        // reply to your comment, and every other type reads as a reply to your
                        // book review.
                        Text(
                            text = if (message.replyType == ReplyType.FeelComment.type) "针对你的评论回复了" else "针对你的书评回复了",
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            text = message.authorName,
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            text = message.originTime,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // Both children of this row are weighted 1f, so the label column and the
                    // replied-to text split the width evenly; the text sits on a light grey
                    // background.
                    Text(
                        text = message.repliedContent,
                        modifier = Modifier
                            .weight(1f)
                            .padding(5.dp)
                            .background(Color.LightGray),
                    )
                }
            }
            // The menu button comes after the weighted Column, so it keeps its own width at the
            // right edge of the row.
            Box {
                IconButton(onClick = { showMenu.value = true }) {
                    Icon(ImageVector.vectorResource(R.drawable.ic_menu_more), null)
                }
                if (showMenu.value) {
                    // Dismissing the sheet by swiping or tapping outside only clears showMenu and
                    // leaves the read state as it was.
                    ModalBottomSheet(onDismissRequest = { showMenu.value = false }) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Reply marks the card read if it is not yet, which lets the effect
                            // above call onMarkRead once, closes the sheet, and only then calls
                            // onReply.
                            TextButton(
                                onClick = {
                                    if (!read.value) {
                                        read.value = true
                                    }
                                    showMenu.value = false
                                    onReply()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                            ) {
                                Icon(ImageVector.vectorResource(R.drawable.ic_edit), null)
                                Text(text = "回复")
                            }
                            // This records the message in MessageCache under
                            // TargetType.ContentReply and sets read.value, so the card turns
                            // grey and the effect above calls onMarkRead once.
                            TextButton(
                                onClick = {
                                    showMenu.value = false
                                    read.value = true
                                    MessageCache.addReadMessage(target = TargetType.ContentReply, message.messageId)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                            ) {
                                Icon(ImageVector.vectorResource(R.drawable.ic_read_secondary), null)
                                Text(text = "标为已读")
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one like notification: the cover with the like count under it, the novel name and like
 * time, then a title and a text chosen by itemType. Tapping sets the local read flag and then
 * calls onOpenReview.
 */
@Composable
fun LikeMessageCard(
    message: RecOuterClass.LikeMessage,
    isRead: Boolean,
    onOpenReview: () -> Unit,
) {
    // Seeded the same way as in ContentMessage: read starts at isRead and the card only ever sets
    // it to true.
    var read = remember { mutableStateOf(isRead) }
    // title and content are plain locals recomputed from message on each recomposition, so they
    // need no remembered state; they keep these defaults when itemType matches none of the
    // branches below.
    var title = "内容"
    var content = "内容过长无法显示"
    // The decode size here is given directly as 80 x 120 pixels, with no density scaling; the URL
    // is again the memory cache key and the default cover covers loading and failure.
    var coverPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(message.feelCover)
            .size(80, 120)
            .crossfade(true)
            .memoryCacheKey(message.feelCover)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .build()
    )
    // item types: 1 review, 4 analysis result, 5 comment, 6 reply
    if (message.itemType == 1) {
        title = "书评"
        content = message.feelContent
    } else if (message.itemType == 4) {
        // For an analysis result only the title changes, so content keeps the default text saying
        // the content is too long to display.
        title = "分析结果"
    } else if (message.itemType == 5) {
        title = "评论"
        content = message.commentContent
    } else if (message.itemType == 6) {
        title = "回复"
        content = message.replyContent
    }
    // This Card overload takes onClick and makes the whole card clickable; read is set before
    // onOpenReview, so the card shows the 60% light grey as soon as it recomposes.
    Card(
        onClick = {
            read.value = true
            onOpenReview()
        },
        modifier = Modifier
            .padding(3.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (read.value) Color.LightGray.copy(alpha = 0.6f) else Color.White),
    ) {
        Row() {
            Column() {
                Surface(modifier = Modifier
                    .width(88.dp)
                    .aspectRatio(3f / 4f)
                    .padding(5.dp)) {
                    Image(
                        painter = coverPainter,
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(3f / 4f)
                    )
                }
                // The like count sits centred under the cover and is shown in full, with no 99+
                // cap like the counters on the home screen.
                Text(
                    text = message.likeCount.toString(),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp)) {
                    Text(
                        text = message.novelName,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = message.likeTime,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column() {
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            maxLines = 1, overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            text = message.chapterName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // The content text takes the rest of the row via weight and stretches to the
                    // row's height with fillMaxHeight, so its grey background lines up with the
                    // title column.
                    Text(
                        text = content,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(5.dp)
                            .background(Color.LightGray),
                    )
                }
            }
        }
    }
}

/**
 * Paged list of like messages with the same refresh and end-of-list loading as the analysis page,
 * plus a dimming overlay while a review is being opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LikeMessagePage(lastTime: String, openReview: (Any) -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel(key = "likeMessageViewModel") { LikeMessageViewModel() }
    val isLoading by viewModel.isLoading.collectAsState()
    val listState = rememberLazyListState()
    // showMask is handed to LikeMessageOnClick for each item; the overlay below reads
    // viewModel.openingReview, not this flag.
    val showMask = remember { mutableStateOf(false) }
    // Children later in a Box are drawn above earlier ones, so placing the overlay after the
    // Scaffold puts it over the whole page, top bar included.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = { MessageComposeLambdas.topBack(onBack) }
        ) {
            val list by viewModel.likeList.collectAsState()
            PullToRefreshBox(
                state = rememberPullToRefreshState(),
                onRefresh = {
                    viewModel.loadMessages()
                },
                isRefreshing =isLoading,
                modifier = Modifier.padding(it)
            ) {
                LazyColumn(state = listState) {
                    // onOpenReview is the function returned by LikeMessageOnClick, built from the
                    // view model, the caller's openReview, the item and showMask.
                    items(list) { item ->
                        LikeMessageCard(
                            message = item, isRead = viewModel.isRead(item.likeId),
                            onOpenReview = LikeMessageOnClick(viewModel, openReview, item, showMask))
                    }
                }
            }
        }
        // While the flag is true, a 60% black Surface covers the whole page. Its empty clickable
        // consumes taps, so the list underneath cannot be touched. LikeMessageOnClick sets the
        // flag while it looks up the liked comment or reply, and clears it when done.
        if (viewModel.openingReview.value) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { },
                color = Color.Black.copy(alpha = 0.6f)
            ) { }
        }
    }
    // Same end-of-list check as on the analysis page: when a scroll stops with the last item
    // visible and no load running, the like view model loads more.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.isScrollInProgress
        }.collect {
            if (!it) {
                if (!isLoading && listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount) {
                    viewModel.loadMessages()
                }
            }
        }
    }
}

/**
 * Home of the message area: counters for tend, like and analysis messages on top, then the reply
 * feed, with a reply bar that appears on demand. Opening a counter list marks that category read
 * first, and the notify count is reported to the caller.
 */
@Composable
fun MessageHome(
    onOpenReview: (Any) -> Unit,
    onOpenTendList: (String) -> Unit,
    onOpenLikeList: (String) -> Unit,
    onOpenAnalyseList: (String) -> Unit,
    messageCallBack: (Int) -> Unit
) {
    // Keyed like the other pages, so the home view model and its counts outlive this composable
    // within the same owner.
    val viewModel = viewModel(key = "messageViewModel") { MessageViewModel() }
    val isLoading by viewModel.isLoading.collectAsState()
    val manager = LocalFocusManager.current
    val likeCount by viewModel.likeCount.collectAsState()
    val tendCount by viewModel.tendCount.collectAsState()
    val analyseCount by viewModel.analyseCount.collectAsState()
    val notifyCount by viewModel.notifyCount.collectAsState()
    // Runs on first composition and again each time notifyCount changes, passing the new value to
    // messageCallBack.
    LaunchedEffect(notifyCount) {
        messageCallBack(notifyCount)
    }
    val keyword by viewModel.keyword.collectAsState()
    // showDialog is shared by the reply action built for each feed item and by the reply bar
    // below, which clears it after sending.
    var showDialog = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(top = 20.dp)
    ) {
        // Tapping the list calls clearFocus on the same focus manager that the reply bar receives.
        LazyColumn(
            state = listState,
            modifier = Modifier.clickable { manager.clearFocus() },
        ) {
            // The counters are the first list item, so they scroll away with the feed and count
            // toward totalItemsCount in the end-of-list check.
            item {
                // Each counter marks its category read in MessageCache under the matching
                // TargetType and the string from getMessageTypeString for its "All" type, then
                // navigates with that same string, so the cache is updated before the list opens.
                NumberMessage(
                    likeCount = likeCount, tendCount = tendCount, analyseCount = analyseCount,
                    onOpenAnalyseList = {
                        MessageCache.setRead(TargetType.Analyse, getMessageTypeString(MessageType.AnalyseAll))
                        onOpenAnalyseList(getMessageTypeString(MessageType.AnalyseAll))
                    },
                    onOpenLikeList = {
                        MessageCache.setRead(TargetType.Like, getMessageTypeString(MessageType.LikeAll))
                        onOpenLikeList(getMessageTypeString(MessageType.LikeAll))
                    },
                    onOpenTendList = {
                        MessageCache.setRead(TargetType.Tend, getMessageTypeString(MessageType.TendAll))
                        onOpenTendList(getMessageTypeString(MessageType.TendAll))
                    })
            }
            // contentList.value is read directly during composition. Opening goes through
            // OpenFeelAction and replying through ContentMessageClickAction; onMarkRead records
            // messageId under the ContentAll type string, and ContentMessage calls it at most once
            // per card.
            items(viewModel.contentList.value) { item ->
                ContentMessage(
                    message = item,
                    onLike = {

                    }, onOpenReview = OpenFeelAction(viewModel, item, onOpenReview),
                    onReply = ContentMessageClickAction(viewModel, item, showDialog),
                    isRead = viewModel.isRead(item.messageId),
                    onMarkRead = {
                        MessageCache.addReadMessage(getMessageTypeString(MessageType.ContentAll), item.messageId)
                    })
            }
        }
        // The bar is shown after a reply is requested. Submitting text sends it as the reply and
        // then hides the bar.
        if (showDialog.value) {
            // The bar is aligned to the bottom of the Box, over the list. Sending launches
            // sendReplyAction in viewModelScope, so it keeps running after the bar leaves
            // composition; showDialog is cleared right after the launch without waiting for the
            // result.
            ReplyInputBox(
                manager,
                keyword,
                0,
                { viewModel.loadMessages(true) },
                { text ->
                    viewModel.viewModelScope.launch { viewModel.sendReplyAction(text) }
                    showDialog.value = false
                },
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
    // The same end-of-list check, counting the header item: with the header and 3 feed items all
    // on screen, 0 + 4 >= 4 calls loadMessages().
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.isScrollInProgress
        }.collect {
            if (!it) {
                if (!isLoading && listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount) {
                    viewModel.loadMessages()
                }
            }
        }
    }
}

/**
 * Three tappable counters spread over a 100 dp row. Each shows a red pill badge only when its
 * count is above zero, capped as text: 150 reads 99+, 42 reads 42, and 0 or less shows no badge.
 * MessageHome passes the counts by name, so their order here does not matter.
 */
@Composable
fun NumberMessage(
    tendCount: Int,
    likeCount: Int,
    analyseCount: Int,
    onOpenTendList: () -> Unit,
    onOpenLikeList: () -> Unit,
    onOpenAnalyseList: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer columns have 20 dp padding only on their outer side and the middle one 7 dp
        // all round; SpaceBetween pushes the outer two to the row's edges.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .clickable(onClick = onOpenTendList),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box() {
                Icon(
                    painter = painterResource(R.drawable.ic_arrange),
                    contentDescription = "采书数",
                    modifier = Modifier
                        .padding(horizontal = 21.dp, vertical = 5.dp)
                        .size(49.dp),
                )
                if (tendCount > 0) {
                    // The badge is drawn after the icon in the same Box and aligned TopEnd, so it
                    // overlaps the icon's top-right corner inside the icon's 21 dp side padding.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(Color.Red, CircleShape)
                            .wrapContentSize()
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = if (tendCount > 99) "99+" else tendCount.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            Text(text = "用户采书数",)
        }
        Column(
            modifier = Modifier
                .padding(7.dp)
                .clickable(onClick = onOpenLikeList),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box() {
                Icon(
                    painter = painterResource(R.drawable.ic_like),
                    contentDescription = "点赞数",
                    modifier = Modifier
                        .padding(horizontal = 21.dp, vertical = 5.dp)
                        .size(49.dp)
                )
                if (likeCount > 0) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(Color.Red, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = if (likeCount > 99) "99+" else likeCount.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            Text(text = "用户点赞数")
        }
        Column(
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable(onClick = onOpenAnalyseList),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box() {
                Icon(
                    painter = painterResource(R.drawable.ic_cfg_source),
                    contentDescription = "采源分析数",
                    modifier = Modifier
                        .padding(horizontal = 21.dp, vertical = 5.dp)
                        .size(49.dp)
                )
                if (analyseCount > 0) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(Color.Red, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = if (analyseCount > 99) "99+" else analyseCount.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            Text(text = "采源分析数")
        }
    }
}

/**
 * Shows one tend message: the book cover with the author's name across its bottom, then the name,
 * tag and introduction of the novel. Tapping marks the card read locally and then calls
 * onOpenBook.
 */
@Composable
fun TendMessageCard(
    message: RecOuterClass.TendMessage,
    isRead: Boolean,
    onOpenBook: () -> Unit,
) {
    var read = remember { mutableStateOf(isRead) }
    // The cover is decoded at a fixed 60 x 90 pixels, keyed in the memory cache by its URL, with
    // the default cover while loading and on failure.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(message.novelCover)
            .size(60, 90)
            .crossfade(true)
            .memoryCacheKey(message.novelCover)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .build()
    )
    Card(
        onClick = {
            read.value = true
            onOpenBook()
        },
        modifier = Modifier
            .padding(3.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (read.value) Color.LightGray.copy(
                alpha = 0.6f
            ) else Color.White
        ),
    ) {
        Row {
            Surface(
                modifier = Modifier
                    .width(88.dp)
                    .aspectRatio(3f / 4f)
                    .padding(5.dp)
            ) {
                Box {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(3f / 4f)
                    )
                    // A 20 dp strip over the bottom of the cover, filled with the theme background
                    // at 80% alpha, keeps the author's name readable on any cover.
                    Box(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(
                                MaterialTheme.colorScheme.background.copy(
                                    alpha = 0.8f
                                )
                            )
                    ) {
                        Text(
                            text = message.authorName,
                            modifier = Modifier.align(Alignment.Center),
                            fontWeight = FontWeight.W700,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }
            }
            // The column fills the card's remaining space; the introduction with weight(1f) takes
            // the height left over, up to 4 lines, which keeps the last line of text at the
            // bottom.
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = message.novelName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, bottom = 5.dp),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.W700
                )
                Text(
                    text = message.novelTag,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 5.dp, start = 3.dp),
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = message.novelIntro,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(top = 5.dp, start = 3.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = message.novelIntro,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(vertical = 5.dp, horizontal = 3.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Paged list of tend messages with the same refresh and end-of-list loading as the other pages;
 * opening a card hands off to either the search or the book detail callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TendMessagePage(
    keyword: String,
    onOpenBookDetail: (Book) -> Unit,
    onOpenSearch: (String) -> Unit,
    onBack: () -> Unit,
) {
    val viewModel = viewModel(key = "tendMessageViewModel") { TendMessageViewModel() }
    val isLoading by viewModel.isLoading.collectAsState()
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { MessageComposeLambdas.topBack(onBack) }
    ) {
        val list by viewModel.tendList.collectAsState()
        PullToRefreshBox(
            state = rememberPullToRefreshState(),
            isRefreshing = isLoading,
            onRefresh = {
                viewModel.loadMessages()
            },
            modifier = Modifier.padding(it)
        ) {
            LazyColumn(state = listState) {
                // onOpenBook records tendId in MessageCache, then calls TendMessageOpenAction with
                // the item and both callbacks and invokes the function it returns at once.
                items(list) { item ->
                    TendMessageCard(
                        item, isRead = viewModel.isRead(item.tendId),
                        onOpenBook = {
                            MessageCache.addReadTendMessage(item.tendId)
                            TendMessageOpenAction(item, onOpenSearch, onOpenBookDetail)()
                        }
                    )
                }
            }
        }
    }
    // Same end-of-list check as the other pages, here loading more tend messages when a scroll
    // stops with the last item visible.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.isScrollInProgress
        }.collect {
            if (!it) {
                if (!isLoading && listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount) {
                    viewModel.loadMessages()
                }
            }
        }
    }
}
