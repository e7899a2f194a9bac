/*
 * Draws the feed card for one review (FeelSimple). The card has an author row, the review's
 * source, the review text, up to four cover thumbnails, tag chips, and a footer with the time and
 * like count. bookReviewCard finds the source through a shared TendSourceViewModel: a
 * LaunchedEffect runs TendSourceLaunchCoroutine for the source id, and a derived state reads the
 * view model's sources map. Tapping the card, the avatar or the analysis button calls the same
 * detail callback with the review id, and the footer calls the like callback. Space-separated
 * strings in novelCover and labels become covers and tags. CoverImageItem loads each cover with
 * Coil.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import io.legado.app.data.entities.TendSource
import io.legado.app.ui.main.tenderchat.Avatar

@Composable
fun bookReviewCard(
    书评: FeelSimple,
    导航到书评详情: (Long) -> Unit,
    点赞请求: (Long) -> Unit,
) {
    // The fixed key makes every card under the same ViewModelStoreOwner reuse one
    // TendSourceViewModel, so sources stored by one card are seen by the others. The factory runs
    // only when that key has no instance yet.
    val tendSourceViewModel: TendSourceViewModel = viewModel(
        key = "tendSourceViewModel",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TendSourceViewModel() as T
            }
        }
    )
    // Keyed on tendSourceId, the effect restarts only when the card is recomposed with a review
    // from a different source. It is cancelled when the card leaves composition.
    LaunchedEffect(书评.tendSourceId) {
        // TendSourceLaunchCoroutine is built from the view model and the review, then invoked with
        // the effect's CoroutineScope.
        TendSourceLaunchCoroutine(tendSourceViewModel, 书评)(this)
    }

    // remember keyed on the source id rebuilds the derived state when the review points at another
    // source. If the map has no entry, a TendSource with the same id and an empty name is used, so
    // BookReviewCardContent always receives a non-null value.
    val sourceState =
    remember(书评.tendSourceId) {
        derivedStateOf {
            tendSourceViewModel.sources[书评.tendSourceId] ?: TendSource(书评.tendSourceId, "")
        }
    }
    //点赞数量
    val likeState = remember(书评.id, 书评.numLike) {
        mutableIntStateOf(书评.numLike)
    }
    //封面图片列
    val labelCoverList = 书评.novelCover.split(" ")

    //封面显示列表
    val showCoverList = labelCoverList.take(4)
    // The whole card is clickable and opens the review detail for 书评.id.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(7.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        onClick = { 导航到书评详情(书评.id) }
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Magin(count = 10)
                Avatar(
                    书评.userName,
                    书评.userAvatar,
                    Modifier.size(25.dp),
                    { 导航到书评详情(书评.id) }
                )
                Magin(count = 5)
                // fillMaxWidth with weight(1f) lets the name take all the space left in the row,
                // which pushes the analysis button to the right edge.
                Text(
                    书评.userName,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                //展示数据
                TextButton(onClick = { 导航到书评详情(书评.id) }) {
                    Row {
                        // The analyses of the review are on its detail page.
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = "评论来源",
                            modifier = Modifier
                                .size(16.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )

                        Magin(count = 5)
                        Text(
                            text = "评论分析",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            } //用户头像、名字、评分
            // The tend source whose analysis the review quotes.
            BookReviewCardContent(sourceState)
            Magin(5)
            //评论显示
            Text(
                书评.feel,
                style = MaterialTheme.typography.bodyMedium,
                lineHeight = 25.sp
            )
            //封面显示
            LazyRow() {
                // Items are keyed by position, not by URL. Each item receives the full
                // labelCoverList.size so it can tell how many covers were cut off.
                items(
                    count = showCoverList.size,
                    key = { index -> index }
                ) { index ->
                    CoverImageItem(
                        modifier = Modifier.padding(start = 5.dp, top = 4.dp, bottom = 4.dp),
                        url = showCoverList[index],
                        idx = index,
                        listSize = labelCoverList.size
                    )
                }
            }
            //评论作品标签
            bookLables(书评.labels)
            Magin(4)
            //点赞量
            TextButton(
                onClick = {
                    点赞请求(书评.id)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(vertical = 4.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A blank createAt (empty or whitespace only) shows a fixed "just now"
                        // text in its place.
                        Text(
                            if (书评.createAt.isBlank()) "刚刚" else 书评.createAt,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Magin(count = 8)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon turns yellow only when isLike is true; any other value uses the
                        // theme's primary colour.
                        Icon(
                            Icons.Default.ThumbUp,
                            contentDescription = "点赞",
                            modifier = Modifier.size(20.dp),
                            tint = if (书评.isLike == true) Color.Yellow else MaterialTheme.colorScheme.primary
                        )
                        Magin(3)
                        // Shows the remembered counter rather than reading 书评.numLike directly.
                        Text(
                            likeState.intValue.toString(),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}

//展示解析后的标签信息
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun bookLables(
    ls: String,
) {
    // With an empty label string the function returns before emitting anything, so no FlowRow
    // takes up space.
    if (ls == "") return
    // Labels are separated by single spaces; for example, "a b c" becomes three entries. FlowRow
    // wraps them onto new lines when a line is full.
    val dataList = ls.split(" ")

    FlowRow {
        BookLabelsContent(dataList)
    }
}




@Composable
fun CoverImageItem(
    modifier: Modifier,
    url: String,
    idx: Int,
    listSize: Int,
) {
    // 获取当前上下文以构建 ImageRequest
    val context = LocalContext.current

    // The request asks Coil for a 100x150 image and keys the memory cache by the URL. It keeps the
    // disk cache on and shows the default cover drawable both while loading and on failure.
    // crossfade(300) fades the image in over 300 ms.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .crossfade(300)
        .size(100, 150)
        .memoryCacheKey(url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .placeholder(R.drawable.image_cover_default)
        .error(R.drawable.image_cover_default)
        .build()
    // The Box lets the overflow badge be drawn on top of the image.
    Box(modifier = modifier) {
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .clip(RoundedCornerShape(3.dp))
                .fillMaxSize()
        )

        //超出显示
        if (idx == 3 && listSize > 4) {
            // Only the fourth item (idx 3) gets the badge, and only when there are more than four
            // covers. For example, seven covers show "3+", the number not drawn.
            Text(
                text = "${listSize - 4}+",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(4.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.6f),
                        shape = CircleShape
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White
            )
        }
    }
}
