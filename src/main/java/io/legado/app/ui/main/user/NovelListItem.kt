/*
 * Renders one novel from a list as a lazy-list cell: a 60x90 dp cover loaded asynchronously
 * through Coil, the title below it, and a white badge in the top-start corner showing the read
 * time in hours. The instance is itself a composable function of (scope, index), so the list calls
 * it for each position and it reads items[index] on its own, which means the index must be in
 * range. A long press runs a BookLookupAction built from the novel and the two open callbacks. A
 * plain tap only launches a hint message in the view model's scope telling the user to long-press.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import io.legado.app.R
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.data.entities.Book
import io.legado.app.utils.TimeUtils
import kotlinx.coroutines.launch

/**
 * The items list is read by index on every call; the two callbacks and the view model are only
 * handed on to the click actions.
 */
class NovelListItem(
    private val items: List<NovelOuterClass.NovelInfo>,
    private val openSearchBook: (String) -> Unit,
    private val openBookDetail: (Book) -> Unit,
    private val viewModel: UserHomeViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(block: LazyItemScope, index: Int) {
        val novel = items[index]
        // Cover image request sized to the 60x90 dp thumbnail
        val imageRequest = ImageRequest.Builder(LocalContext.current)
        imageRequest.data(novel.cover)
        // Density is applied before converting to whole pixels. At 2.75 the request asks for
        // about 165x248 px.
        imageRequest.size(
            (LocalDensity.current.density * 60).toInt(),
            (LocalDensity.current.density * 90).toInt()
        )
        imageRequest.crossfade(true)
        // The cover URL doubles as the memory-cache key, so the same cover shown in several cells
        // or after recomposition can be served from memory.
        imageRequest.memoryCacheKey(novel.cover)
        imageRequest.memoryCachePolicy(CachePolicy.ENABLED)
        // The default cover drawable is used both while loading and when the load fails, so an
        // empty or broken cover URL still fills the 60x90 slot.
        imageRequest.placeholder(R.drawable.image_cover_default)
        imageRequest.error(R.drawable.image_cover_default)
        val painter = rememberAsyncImagePainter(imageRequest.build())
        // Keyed on the novel and both callbacks, so the action is rebuilt only when one of them
        // changes, not on every recomposition.
        val onLongClick: () -> Unit = remember(novel, openSearchBook, openBookDetail) {
            BookLookupAction(novel, openSearchBook, openBookDetail)
        }
        // Keyed only on the view model; the coroutine runs in the view model's scope, so it is not
        // cancelled when this cell leaves composition.
        val onClick: () -> Unit = remember(viewModel) {
            { viewModel.viewModelScope.launch { PostMessage("长按打开书籍详情") } }
        }

        // Box stacks its children at the top start, so the Card drawn after the Column overlays
        // the cover's top-left corner.
        Box(
            modifier = Modifier
                .padding(4.dp, 7.dp)
                .combinedClickable(
                    onLongClick = onLongClick,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fit keeps the cover's aspect ratio inside the 60x90 dp box, leaving empty bands
                // if the source has a different shape.
                Image(
                    painter = painter,
                    contentDescription = novel.name,
                    modifier = Modifier
                        .height(90.dp)
                        .width(60.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = novel.name,
                    modifier = Modifier
                        .padding(top = 3.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Only the bottom-end corner is rounded, so the badge sits flush against the cover's
            // top and start edges.
            Card(
                modifier = Modifier.wrapContentWidth(),
                shape = RoundedCornerShape(bottomEnd = 4.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                Box(
                    modifier = Modifier.wrapContentWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The read time goes through TimeUtils.formatHours and is held to one line so
                    // the badge stays a single strip.
                    Text(
                        text = "已读 ${TimeUtils.formatHours(novel.readTime)}h",
                        modifier = Modifier
                            .padding(2.dp, 1.dp, 3.dp, 1.dp),
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
