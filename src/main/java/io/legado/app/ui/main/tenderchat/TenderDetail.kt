/*
 * Shows the detail screen for one source, picked by detailId. TenderDetailPage passes its
 * arguments to TenderDetailScaffold. The scaffold gets a TenderDetailViewModel for that id,
 * collects its detail and count flows, and shows a loading text until detail holds a value. The
 * top bar shows the source name and hands its actions to TenderDetailTopBarActions, sharing a
 * remembered favorite flag with it. TenderDetailSurface lays out the source's header, its
 * instruction, three statistic columns whose percentages come from shareOf against itemsCount, and
 * the first composable from the view model's itemsFlow.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ThumbUpAlt
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.utils.TimeUtils

/**
 * Passes all four arguments, unchanged and in order, to TenderDetailScaffold.
 */
@Composable
internal fun TenderDetailPage(
    detailId: Int,
    进入分析历史: (Int) -> Unit,
    返回: () -> Unit,
    导航到书评详情: (Long) -> Unit,
) {
    TenderDetailScaffold(
        detailId,
        进入分析历史,
        返回,
        导航到书评详情
    )
}

/**
 * Opts in because TopAppBar, used by the top bar below, is marked experimental in Material 3. The
 * body switches between the loaded content and a loading placeholder, depending on whether
 * detailState holds a value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TenderDetailScaffold(
    detailId: Int,
    进入分析历史: (Int) -> Unit,
    返回: () -> Unit,
    导航到书评详情: (Long) -> Unit,
) {
    // The key contains detailId, so each id gets its own view model instance in the owner's store.
    // Without it, a second detail page under the same owner would reuse the first instance, which
    // was built with the earlier detailId. The factory ignores modelClass and always builds a
    // TenderDetailViewModel.
    val viewModel: TenderDetailViewModel = viewModel(
        key = "tenderDetailViewModel_$detailId",
        factory = object : ViewModelProvider.Factory {
            // The cast to T cannot be checked at runtime because of erasure, which is why the
            // warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TenderDetailViewModel(detailId) as T
            }
        }
    )
    // collectAsState turns the flows into State objects. Whatever reads their value recomposes
    // when the flows emit.
    val detailState = viewModel.detail.collectAsState()
    val countState = viewModel.count.collectAsState()
    // The flag starts false each time this scaffold enters composition and lives only as long as
    // that composition. The same MutableState object is handed to the top bar, so a write there is
    // seen by every reader here.
    val isFavorite = remember {
        mutableStateOf(false)
    }

    // The content lambdas enforce preconditions. The history callback uses it!!, so a null
    // argument throws NullPointerException. The review callback casts with as Long, so any other
    // type throws ClassCastException.
    Scaffold(
        topBar = {
            TenderDetailTopBar(detailState, 返回, viewModel, isFavorite)
        },
        content = {
            innerPadding ->
            detailState.value?.let { detail ->
                TenderDetailScaffoldContent(innerPadding, detailState, viewModel, { 进入分析历史(it!!.id) }, { 导航到书评详情(it as Long) }, countState)
            } ?: Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // Shown while detailState.value is null. It fills the screen over a white
                // background.
                Text(
                    text = "loading...",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 3.dp)
                        .align(alignment = Alignment.Center),
                    fontSize = 36.sp
                )
            }
        }
    )


}

/** The source's name, a back arrow, and the follow and share actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TenderDetailTopBar(
    detail: State<TendOuterClass.SourceInfo?>,
    返回: () -> Unit,
    viewModel: TenderDetailViewModel,
    isFavorite: MutableState<Boolean>,
) {
    // Until detail loads, the title is an empty string. The actions slot calls the function
    // returned by TenderDetailTopBarActions, passing the slot's RowScope as this.
    TopAppBar(
        title = { Text(detail.value?.name ?: "") },
        navigationIcon = { IconButton(onClick = 返回) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        actions = { TenderDetailTopBarActions(detail, viewModel, isFavorite)(this) }
    )
}

/**
 * Stacks the header row, the instruction text, the statistic row, and at most one item from
 * itemsFlow, in that order. Every value shown comes from sourceInfo except the items.
 */
@Composable
internal fun TenderDetailSurface(
    modifier: Modifier,
    sourceInfo: TendOuterClass.SourceInfo,
    viewModel: TenderDetailViewModel
) {
    // Each element of itemsFlow is itself a composable function. The element is invoked at the end
    // of this layout rather than rendered as data.
    val assets = viewModel.itemsFlow.collectAsState()
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The avatar is 70 dp with 14 dp of top padding, which lowers it against the name
            // column. Its click lambda is empty.
            Avatar(
                sourceInfo.name, sourceInfo.avatar,
                Modifier
                    .size(70.dp)
                    .padding(top = 14.dp),
                {}
            )
            Column(
                modifier = Modifier.padding(7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = sourceInfo.name,
                    modifier = Modifier.wrapContentSize(
                        align = Alignment.Center
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "id: ${sourceInfo.id}",
                    modifier = Modifier.padding(3.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Thin
                )

                // Receives the literal 3 and the whole sourceInfo.
                TenderTags(
                    3, sourceInfo
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "创建者：${sourceInfo.userName}",
                        fontSize = 13.sp,
                    )
                    Spacer(
                        modifier = Modifier
                            .width(50.dp)
                    )
                    // Creator and creation time sit on one row, separated by a fixed 50 dp spacer.
                    Text(
                        text = TimeUtils.formatTime(sourceInfo.createTime),
                        fontSize = 13.sp,
                    )
                }
            }
        }
        Text(
            text = sourceInfo.instruction,
            modifier = Modifier.padding(14.dp),
            fontSize = 15.sp
        )

        // Each of the three columns has weight 1f, so each takes a third of the row's width
        // whatever its text length.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows the raw count with a leading plus sign. The percentage under it is
                // relative to itemsCount.
                Text(text = "+${sourceInfo.numFeel}书评数")
                IconButton(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The share is computed in Double and rounded to a whole percentage. With
                        // numFeel 1 and itemsCount 3, the text is "33%". An itemsCount of 0 yields
                        // "0%".
                        Text(text = "${Math.round(shareOf(sourceInfo.numFeel, sourceInfo.itemsCount) * 100)}%")
                        Icon(
                            imageVector = Icons.Default.ChatBubble,
                            contentDescription = null
                        )
                    }
                }
                // The lambda form of progress is read during drawing. Each bar shows the same share
                // of itemsCount as the percentage above it.
                LinearProgressIndicator(
                    progress = { shareOf(sourceInfo.numFeel, sourceInfo.itemsCount).toFloat() },
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.dp),
                    color = Color.Blue.copy(alpha = 0.7f),
                    strokeCap = StrokeCap.Round,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "+${sourceInfo.numLike}点赞")
                IconButton(
                    onClick = { },
                    modifier = Modifier
                        .fillMaxWidth(),

                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses the same rounding as the review column: with numLike 2 and
                        // itemsCount 8, shareOf gives 0.25 and the text reads "25%".
                        Text(text = "${Math.round(shareOf(sourceInfo.numLike, sourceInfo.itemsCount) * 100)}%")
                        Icon(imageVector = Icons.Default.ThumbUpAlt, contentDescription = null)
                    }
                }
                // No color is passed, so this bar uses the indicator's default color. The review
                // bar is blue at 0.7 alpha and the adoption bar is red at 0.5 alpha.
                LinearProgressIndicator(
                    progress = { shareOf(sourceInfo.numLike, sourceInfo.itemsCount).toFloat() },
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.dp),
                    strokeCap = StrokeCap.Round,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "+${sourceInfo.numTender}采纳")
                IconButton(
                    onClick = { },
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // shareOf does not cap its result, so this text can pass 100%: with
                        // numTender 5 and itemsCount 4, the share is 1.25 and the text reads
                        // "125%".
                        Text(text = "${Math.round(shareOf(sourceInfo.numTender, sourceInfo.itemsCount) * 100)}%")
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null
                        )
                    }
                }

                // Reads the same share as the adoption percentage above, so the bar and the text
                // follow the same two fields.
                LinearProgressIndicator(
                    progress = { shareOf(sourceInfo.numTender, sourceInfo.itemsCount).toFloat() },
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.dp),
                    color = Color.Red.copy(alpha = 0.5f),
                    strokeCap = StrokeCap.Round,
                )
            }
        }

        // The check keeps first() from being called on an empty list, where it would throw
        // NoSuchElementException. Only when at least one item exists is a box 400 dp tall added.
        if (assets.value.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .height(400.dp)
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the first item is invoked and drawn. Any later items in the list are not
                // shown by this layout.
                assets.value.first()()
            }
        }
    }
}

/** The fraction count / total, or 0 when total is not positive. */
private fun shareOf(count: Number, total: Number): Double =
    if (total.toDouble() > 0) count.toDouble() / total.toDouble() else 0.0
