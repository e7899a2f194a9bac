/*
 * Renders book cards from TendOuterClass.AnalyseInfo protobuf messages. BookCard builds such a
 * message from an AnalyserRoute and a read time looked up in appDb, while TenderBookCard wraps
 * InnerTenderBookCard in an elevated Surface. Both card bodies place a Coil-loaded cover beside
 * the name, author and labels. They then overlay a white ReadTimeCardContent badge in the top-left
 * of the same Box. InnerTenderBookCard reads progress and loading flows from a per-card
 * TenderBookCardViewModel to choose its read controls, and it shares one TendSourceViewModel to
 * resolve the source shown in the panel under the card at index 1.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.TendSource

/**
 * Builds the AnalyseInfo message on every composition, because neither the DAO lookup nor the
 * builder is wrapped in remember. fontScale scales the cover's padding and size but not the text
 * sizes.
 */
@Composable
fun BookCard(r: AnalyserRoute, fontScale: Float = 1.0f) {

    // A null result, meaning no read time was found for this book name, becomes a read time of 0
    // in the message built below.
    val background = appDb.readRecordDao.getFyReadTime(r.bookName)

    // Only name, author, cover and read time are set, so every other field of the message keeps
    // its protobuf default.
    val pi = TendOuterClass.AnalyseInfo.newBuilder()
        .setNovelName(r.bookName).setNovelAuthor(r.author)
        .setCover(r.cover)
        .setReadTime(background ?: 0)
        .build()

    //默认占位图样式，如果不设置则会在加载图片时空出一段。
    val density = LocalDensity.current
    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The decode size is asked for in pixels from the screen density to match the 88 by
            // 132 dp box at fontScale 1; at density 3.0 it requests 264 by 396 pixels. The default
            // cover drawable shows while loading and on error, with a crossfade into the loaded
            // image. With the 21dp padding on every side, the image slot takes 130 by 174 dp at
            // fontScale 1.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(pi.cover)
                        .size((density.density * 88).toInt(), (density.density * 132).toInt())
                        .apply {
                            data(pi.cover)
                            diskCachePolicy(CachePolicy.ENABLED)
                            placeholder(R.drawable.image_cover_default)
                            crossfade(true)
                            error(R.drawable.image_cover_default)
                        }
                        .build()
                ),
                modifier = Modifier
                    .padding(21.dp * fontScale)
                    .height(132.dp * fontScale)
                    .width(88.dp * fontScale),

                contentScale = ContentScale.Fit,
                contentDescription = pi.novelName
            )
            // Fills the width left beside the cover and is centred vertically against it, so short
            // text sits at mid-height next to the taller cover.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = pi.novelName,
                    modifier = Modifier.padding(vertical = 7.dp),
                    fontSize = 18.sp
                )
                Text(text = "作者：" + pi.novelAuthor)

                if (pi.labels != null) {

                    bookLables(pi.labels);
                }


            }
        }
        // Composed after the Row inside a TopStart Box, so this white card is drawn over the
        // top-left corner of the cover area; only its bottom-end corner is rounded.
        Card(
            modifier = Modifier
                .wrapContentWidth(),
            shape = RoundedCornerShape(
                bottomEnd = 10.dp
            ),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            content = {
                with(ReadTimeCardContent(pi)) { invoke() }
            }
        )
    }
}

/**
 * Card body for one AnalyseInfo: the cover, title, author, labels and chapter range, then read
 * controls that depend on the view model's progress. For index 1 only, it adds a fixed-height
 * source panel and a dialog with the message's result text. 打开书籍详情 is reached only through the
 * read button shown once progress is positive, and 打开采源详情 is handed to TenderBookCardContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InnerTenderBookCard(
    书采: TendOuterClass.AnalyseInfo,
    index: Int,
    fontScale: Float = 1.0f,

    打开书籍详情: (Any?) -> Unit,

    打开采源详情: (TendOuterClass.AnalyseInfo) -> Unit
) {

    val context = LocalContext.current

    // The key includes the message id, so each distinct id gets its own view model in the current
    // ViewModelStoreOwner and keeps its progress across recompositions; two cards with the same id
    // would share one. The factory ignores modelClass and always builds a TenderBookCardViewModel.
    val pi = viewModel<TenderBookCardViewModel>(
        key = "cardViewModel_" + 书采.id,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TenderBookCardViewModel() as T
            }
        }
    )
    // A fixed key, so every card composed under the same ViewModelStoreOwner shares this one
    // TendSourceViewModel and its sources map.
    val psModel = viewModel<TendSourceViewModel>(
        key = "tendSourceViewModel",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TendSourceViewModel() as T
            }
        }
    )


    // This reruns whenever the card's tendSourceID changes.
    LaunchedEffect(书采.tendSourceID) {
        // The coroutine is cancelled when the key changes, before it restarts, and also when the
        // card leaves composition.
        SelectTendSourceCoroutine(psModel, 书采)
    }

    //默认占位图样式，如果不设置则会在加载图片时空出一段。
    val density = LocalDensity.current

    // Collected as Compose state, so a new progress or loading value recomposes the card and
    // switches between the controls below.
    val pr by pi.progress.collectAsState()
    val fetchingData by pi.loading.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Row(verticalAlignment = Alignment.Top) {

                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context)
                            .data(书采.cover)
                            .size(
                                (density.density * 88).toInt(),
                                (density.density * 132).toInt()
                            )
                            .apply {
                                data(书采.cover)
                                diskCachePolicy(CachePolicy.ENABLED)
                                placeholder(R.drawable.image_cover_default)
                                crossfade(true)
                                error(R.drawable.image_cover_default)

                            }
                            .build()
                    ),
                    modifier = Modifier
                        .padding(21.dp * fontScale)
                        .height(132.dp * fontScale)
                        .width(88.dp * fontScale),

                    contentScale = ContentScale.Fit,
                    contentDescription = 书采.novelName
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = 书采.novelName,
                        modifier = Modifier.padding(vertical = 7.dp),
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = "作者：" + 书采.novelAuthor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    if (书采.labels != "") {

                        bookLables(书采.labels);
                    }


                    // A count of 0 or 1 shows a single chapter. A larger count shows begin to
                    // begin plus count, so begin 10 with count 5 gives 第10 — 15章. A negative count
                    // is still printed low to high, so begin 10 with count -3 gives 第7 — 10章.
                    if (书采.chapterNum == 0 || 书采.chapterNum == 1) {
                        Text(
                            text = "第" + 书采.beginChapterNo + "章",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else if (书采.chapterNum > 0) {
                        Text(
                            text = "第" + 书采.beginChapterNo + " — " + (书采.beginChapterNo + 书采.chapterNum) + "章",
                            style = MaterialTheme.typography.bodyMedium
                        )

                    } else {
                        Text(
                            text = "第" + (书采.beginChapterNo + 书采.chapterNum) + " — " + 书采.beginChapterNo + "章",
                            style = MaterialTheme.typography.bodyMedium
                        )

                    }

                    // Zero or negative progress shows a single read card. A long press forces
                    // progress to -1, and a click passes the message to updateProgress. Once
                    // progress becomes positive, the button row below replaces this card.
                    if (pr <= 0) {

                        Card(
                            shape = ButtonDefaults.elevatedShape,
                            elevation = CardDefaults.elevatedCardElevation(),
                            modifier = Modifier
                                .padding(7.dp)
                                .combinedClickable(onLongClick = {
                                    pi.progress.value = -1
                                }, onClick = {
                                    pi.updateProgress(书采)
                                })
                        ) {
                            Text(
                                text = "阅读",
                                color = Color.Green,
                                style = MaterialTheme.typography.titleMedium
                            )

                        }
                    } else {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Builds a new AnalyseInfoCallback on each click from the message and
                            // the book-detail callback, and invokes it at once.
                            ElevatedButton(
                                onClick = {
                                    AnalyseInfoCallback(书采, 打开书籍详情)()
                                },
                                contentPadding = PaddingValues(3.dp),
                                modifier = Modifier
                                    .height(30.dp)
                                    .padding(4.dp)
                            ) {
                                Text(
                                    text = "阅读",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }

                            if (fetchingData) {

                                ElevatedButton(
                                    contentPadding = PaddingValues(3.dp),
                                    modifier = Modifier
                                        .height(30.dp)
                                        .padding(horizontal = 10.dp, vertical = 4.dp),

                                    onClick = {
                                    }) {
                                    Text(
                                        text = "下载",
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                    }


                }

            }
            // Same overlay as in BookCard, here fed the incoming message rather than one built
            // locally.
            Card(
                modifier = Modifier
                    .wrapContentWidth(),
                shape = RoundedCornerShape(
                    bottomEnd = 10.dp
                ),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                content = {
                    with(ReadTimeCardContent(书采)) { invoke() }
                }
            )
        }
        // Only the card at index 1 shows the source panel. The remember calls below sit inside
        // this branch, so their state is dropped if the index moves away from 1.
        if (index == 1) {
            // The MutableState object itself goes to TenderBookCardContent, and showDialog reads
            // and writes that same object through delegation, so a write from either side opens or
            // closes the dialog.
            val dialogState = remember { mutableStateOf(false) }
            var showDialog by dialogState

            书采.tendSourceID.let {
                // This is keyed on tendSourceID, so it is rebuilt when the source changes. Between
                // rebuilds, derivedStateOf re-evaluates when the source map's entry changes.
                val inList = remember(it) {
                    // When the shared map has no entry for this id, a fallback TendSource is built
                    // from the id, so the panel never receives null.
                    derivedStateOf { psModel.sources[it] ?: TendSource(it, "") }
                }
                // Fixed 176dp height with larger top corners. The content lambda calls the
                // TenderBookCardContent object with this ColumnScope as its argument.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(7.dp)
                        .height(176.dp),
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomStart = 7.dp,
                        bottomEnd = 7.dp
                    ),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
                    content = {
                        TenderBookCardContent(书采, 打开采源详情, inList, dialogState)(this)
                    }
                )

                // The confirm button and any dismiss request, such as a tap outside or back, both
                // close the dialog by setting the shared state to false. The body shows the
                // message's result string, and the title is left empty.
                if (showDialog) {
                    AlertDialog(
                        onDismissRequest = { showDialog = false },
                        confirmButton = {
                            TextButton(onClick = { showDialog = false }) {
                                Text(text = "确定")
                            }
                        },
                        title = {},
                        text = {
                            Text(书采.result)
                        }
                    )
                }
            }

        }
    }


}

/**
 * Entry point that wraps InnerTenderBookCard, at its default fontScale of 1, in a fixed-width
 * elevated Surface.
 */
@Composable
fun TenderBookCard(
    书采分析: TendOuterClass.AnalyseInfo,
    index: Int,
    打开书籍详情: (Any?) -> Unit,

    打开采源详情: (TendOuterClass.AnalyseInfo) -> Unit
) {
    // The padding follows width in the modifier chain and comes before the Surface's own
    // background and shadow, so it works as an outer margin. The drawn card is 400 minus 60, or
    // 340dp wide, with 21dp of space above and 14dp below.
    Surface(
        modifier = Modifier
            .width(400.dp)
            .padding(start = 30.dp, end = 30.dp, top = 21.dp, bottom = 14.dp),
        shape = RoundedCornerShape(7.dp),
        color = MaterialTheme.colorScheme.background,
        tonalElevation = 7.dp,
        shadowElevation = 10.dp,

        content = {
            InnerTenderBookCard(
                书采分析,
                index,
                打开书籍详情 = 打开书籍详情,
                打开采源详情 = 打开采源详情
            )
        }
    )
}
