/*
 * Draws a round avatar that fills the smaller side of its box, or shows the name as bold text when
 * there is no URL or the image fails to load. BoxWithConstraints measures the available space, and
 * that side length sets the text size and the pixel size requested from coil. The size in whole dp
 * is also written to the caller's sizeState. The Image then reads its size back from that state.
 * The painter's state flow is collected so that a load error switches the view to the text
 * fallback.
 */
package io.legado.app.ui.main.tenderchat

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import io.legado.app.R

@Composable
fun AvatarContent(
    context: Context,
    avatarUrl: String?,
    name: String,
    color: Color,
    sizeState: MutableIntState
) {
    // 根据容器尺寸动态计算头像大小
    BoxWithConstraints {
        // Uses the smaller of the two bounds so the circle fits both ways: a 48.dp by 64.dp slot
        // gives 48.dp.
        val size = minOf(maxWidth, maxHeight)
        // The value is cut to whole dp (48.7 becomes 48), so small changes in a fraction do not
        // restart the effect below.
        val sizeValue = size.value.toInt()
        // This is the same side in device pixels for the coil request: 48.dp at density 2.0 is 96
        // px.
        val sizePx = with(LocalDensity.current) { size.roundToPx() }
        // 尺寸变化时写入 sizeState
        LaunchedEffect(sizeValue) { sizeState.intValue = sizeValue }
        // The text is 30% of the side, with the dp number reused as sp: a 48.dp side gives
        // 14.4.sp.
        val fontSize = (size * 0.3f).value.sp

        // Keyed on avatarUrl and the measured pixel size (at least 1, which coil needs, for a slot
        // still 0 wide), so the request is rebuilt when either changes. A null URL falls through
        // to a request with null data.
        val imageRequest = remember(avatarUrl, sizePx) {
            // The memory cache key is the URL alone, so requests for one URL at different sizes
            // share a single cache entry.
            avatarUrl?.let {
                ImageRequest.Builder(context).apply {
                    data(it)
                        .size(sizePx.coerceAtLeast(1))
                        .crossfade(true)
                        .transformations(CircleCropTransformation())
                        .memoryCacheKey(it)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .placeholder(R.drawable.ic_add_online)
                }.build()
            }
        } ?: ImageRequest.Builder(context).data(null).build()
        // The painter follows imageRequest, so it loads again whenever the remembered request is
        // rebuilt.
        val painter = rememberAsyncImagePainter(imageRequest)
        val painterState = painter.state.collectAsState()

        // An empty URL still builds a request, but this check shows the name anyway. While the
        // image is loading or after it loads, the else branch runs, so the placeholder shows until
        // the result arrives.
        if (avatarUrl.isNullOrEmpty() || painterState.value is AsyncImagePainter.State.Error) {
            Text(
                text = name, modifier = Modifier
                    .align(Alignment.Center),
                color = color,
                fontWeight = FontWeight.Bold,
                fontSize = fontSize,
                textAlign = TextAlign.Center,
            )
        } else {
            // The size comes from sizeState, not from size. It matches the measured side only
            // after the LaunchedEffect above has written the value.
            Image(
                painter = painter,
                contentDescription = "头像",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(sizeState.intValue.dp),
            )
        }
    }
}
