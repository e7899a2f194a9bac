/*
 * Compose screens that list sources from a TenderHomeViewModel, split into pages by its tabs.
 * TenderHome and TenderHomeSelect differ only in the select-mode flag and selection callback they
 * pass to TenderHomePage. TenderHomePage gets one keyed view model and places the top bar and page
 * content in a Scaffold. For each page, TendPageList starts the page load and a list-driven load
 * effect, both fed from the same view model. Avatar, SquareTag, TenderInfoCard and TenderTags are
 * the building blocks for drawing single entries.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass

@Composable
fun Avatar(
        name: String?,
        url: String?,
        modifier: Modifier = Modifier.size(40.dp),
        onClick: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // Background colour derived from the id's hash so the same id always gets the same colour
    val bgColor = remember(name) {
        name?.let {
            // Math.floorMod keeps the hue in 0..359 even for negative hash codes: a hashCode of
            // -10 gives 350, where -10 % 360 would give -10.
            Color.hsv(
                    hue = Math.floorMod(it.hashCode(), 360).toFloat(),
                    saturation = 0.5f,
                    value = 0.8f
            )
        } ?: colorScheme.surfaceVariant
    }
    // Black text is chosen when the background's luminance is above 0.5, so initials stay readable
    // across hues.
    val textColor = remember(bgColor) { if (bgColor.luminance() > 0.5f) Color.Black else Color.White }
    // Up to two letters of the id, or its first character when it has no letters
    val initials = remember(name) {
        // A null or blank name shows "?" instead of initials.
        if (name.isNullOrBlank()) {
            "?"
        } else {
            val cleanName = name.trim()
            if (cleanName.none { it.isLetter() }) {
                // For example "123" gives "1", and "  ab1cd " trims to "ab1cd", whose letters give
                // "AB" on the other branch.
                cleanName.take(1).uppercase()
            } else {
                cleanName.filter { it.isLetter() }.take(2).map { it.uppercaseChar() }.joinToString("")
            }
        }
    }
    // Remembered without a key, so the value survives recomposition even when name changes.
    val fontSize = remember { mutableIntStateOf(40) }
    val context = LocalContext.current
    // Padding comes before clip, so a 1dp ring of the given size stays outside the circle; clip
    // comes before background and clickable, so the fill and the click ripple are confined to the
    // circle.
    BoxWithConstraints(
            modifier = modifier
                    .padding(1.dp)
                    .clip(CircleShape)
                    .background(bgColor)
                    .clickable(onClick = onClick)
    ) { AvatarContent(context, url, initials, textColor, fontSize) }
}

@Composable
fun SquareTag(
    text: String,
    color: Color = Color.LightGray.copy(alpha = 0.5f),
    textColor: Color = Color.DarkGray,
    size: TextUnit = 11.sp,
    cornerRadius: Dp = 3.dp,
    icon: (@Composable (() -> Unit))? = null,
    onClick: () -> Unit = {},
) {
    // The 30dp-high clickable Box is larger than the coloured chip, so taps slightly outside the
    // chip still fire onClick.
    Box(
            modifier =
                    Modifier.wrapContentWidth()
                            .height(30.dp)
                            .padding(bottom = 2.dp)
                            .clickable { onClick() },
            contentAlignment = Alignment.Center
    ) {
        // Background is applied before padding, so the padding lies inside the rounded coloured
        // shape.
        Row(
                modifier =
                        Modifier.background(color = color, shape = RoundedCornerShape(cornerRadius))
                                .padding(horizontal = 5.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            icon?.invoke()
            Text(
                    text = text,
                    color = textColor,
                    fontSize = size,
                    modifier = Modifier.wrapContentSize(Alignment.Center)
            )
        }
    }
}

@Composable
fun TendPageList(
        viewModel: TenderHomeViewModel,
        isSelectMode: Boolean,
        选择并返回: (TendOuterClass.SourceInfo) -> Unit,
        打开采源详情: (TendOuterClass.SourceInfo) -> Unit,
        page: Int
) {
    // A page index beyond the tabs renders an empty Surface and returns before any state is
    // collected or any loading starts.
    if (page >= viewModel.tabs.size) {
        Surface { }
        return
    }
    val state = viewModel.stateFlow.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on page, so the load coroutine restarts, cancelling the previous one, whenever this
    // composable is shown for a different page.
    LaunchedEffect(page) { HomeLoadPageCoroutine(viewModel, page) }
    val tab = viewModel.tabs[page]
    Surface(modifier = Modifier.fillMaxSize()) {
        // TendPageContent returns a composable lambda, which is invoked at once.
        TendPageContent(tab, listState, isSelectMode, 选择并返回, 打开采源详情, page)()
    }
    // Keyed on the remembered listState, so this effect is launched once and runs as long as this
    // page's list stays composed, reading the collected state.
    LaunchedEffect(listState) { TenderListLoadEffect(listState, tab, viewModel, page, state) }
}

@Composable
fun TenderHome(
        返回: () -> Unit,
        打开采源详情: (TendOuterClass.SourceInfo) -> Unit,
        打开创建采源: () -> Unit
) {
    // A no-op selection callback, remembered without keys so the same lambda instance is passed on
    // every recomposition; this screen is not in select mode.
    val onOpenStableDetail = remember { { _: TendOuterClass.SourceInfo -> } }
    TenderHomePage(
            isSelectMode = false,
            返回 = 返回,
            打开采源详情 = 打开采源详情,
            选择并返回 = onOpenStableDetail,
            打开创建采源 = 打开创建采源
    )
}

@Composable
fun TenderHomePage(
        isSelectMode: Boolean,
        返回: () -> Unit,
        打开采源详情: (TendOuterClass.SourceInfo) -> Unit,
        选择并返回: (TendOuterClass.SourceInfo) -> Unit,
        打开创建采源: () -> Unit,
) {
    // The fixed key makes every call within the same ViewModelStoreOwner get the same
    // TenderHomeViewModel; the factory ignores modelClass and always builds one, hence the
    // unchecked cast.
    val model: TenderHomeViewModel = viewModel(
            modelClass = TenderHomeViewModel::class.java,
            key = "tenderHomeViewModel",
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = TenderHomeViewModel() as T
            }
    )
    // The Scaffold's inner padding is passed into the lambda returned by TenderHomePageContent, so
    // page content is laid out below the top bar.
    Scaffold(
            topBar = {
                TenderHomeTopBar(返回, 打开创建采源)
            },
            content = {
                TenderHomePageContent(
                        model,
                        isSelectMode,
                        选择并返回,
                        打开采源详情
                )(it)
            }
    )
}

/** "发现采源" with a back arrow and the "自定义" add action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TenderHomeTopBar(返回: () -> Unit, 打开创建采源: () -> Unit) {
    // The back icon has a null content description; only the add action is labelled.
    TopAppBar(
            title = { Text("发现采源") },
            navigationIcon = { IconButton(onClick = 返回) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            actions = { IconButton(onClick = 打开创建采源) { Icon(Icons.Filled.Add, "自定义") } }
    )
}

@Composable
fun TenderHomeSelect(
        选择并返回: (TendOuterClass.SourceInfo) -> Unit,
        返回: () -> Unit,
        打开采源详情: (TendOuterClass.SourceInfo) -> Unit,
        打开创建采源: () -> Unit
) {
    // Remembered with 选择并返回 as key, so the wrapper lambda is rebuilt only when the caller supplies
    // a different callback.
    val stableOnSelect = remember(选择并返回) { { source: TendOuterClass.SourceInfo -> 选择并返回(source) } }
    TenderHomePage(
            isSelectMode = true,
            返回 = 返回,
            打开采源详情 = 打开采源详情,
            选择并返回 = stableOnSelect,
            打开创建采源 = 打开创建采源
    )
}

@Composable
fun TenderInfoCard(
        采源: TendOuterClass.SourceInfo,
        myTender: Boolean,
        选择并返回: () -> Unit,
        打开采源详情: () -> Unit,
        tenderType: Int
) {
    val cardShape = RoundedCornerShape(3.dp)
    // Tapping anywhere on the card calls 打开采源详情; 选择并返回 is handed to the content and is only
    // triggered from there. The container is white whatever the theme.
    Card(
            onClick = 打开采源详情,
            modifier = Modifier.padding(start = 7.dp, end = 7.dp, bottom = 3.dp),
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        TenderInfoCardContent(
                采源,
                myTender,
                选择并返回,
                tenderType,
                打开采源详情
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TenderTags(tenderType: Int, 采源: TendOuterClass.SourceInfo) {
    // tenderType is used directly as the FlowRow's line limit, and the tags themselves come from
    // the TenderTags overload that takes only 采源.
    FlowRow(
            modifier = Modifier.padding(4.dp),
            maxLines = tenderType,
            content = { TenderTags(采源) }
    )
}
