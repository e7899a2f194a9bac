/*
 * Renders one lazy-list entry for starting a chapter analysis: the source's book card, an
 * open-source button, the selected source info, a chapter-range picker, an extra-question field
 * and a submit/cancel button. The screen's state comes in from the caller as State and
 * MutableState holders, so edits made here to page, chapter-related labels and query are seen by
 * the caller and trigger recomposition there. Taps go out through the onSelect, onOpen and
 * viewModel callbacks; the loading flag decides whether the bottom button starts an analysis or
 * flips the view model's chat flag.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute
import io.legado.app.ui.main.home.BookCard

class TenderAnalyseItem(
    val onSelect: (TendOuterClass.SourceInfo) -> Unit,
    val sourceInfo: State<TendOuterClass.SourceInfo?>,
    val query: MutableState<String>,
    val page: MutableIntState,
    val viewModel: TenderAnalyseViewModel,
    val onAction: (AnalyzingRoute) -> Unit,
    val sourceItem: AnalyserRoute,
    val onOpen: () -> Unit,
    val chapter: MutableIntState,
    val options: List<Any>,
    val loading: State<Boolean>,
    val tipState: Int
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not used; the children are emitted straight into the caller's
     * item, so they stack in whatever layout the lazy list gives the item.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.inverseOnSurface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BookCard(sourceItem, 0f)
        }

        // The open-source button is end-aligned on its own row and only forwards the tap to
        // onOpen.
        Row(
            modifier = Modifier
                .padding(start = 7.dp, end = 7.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedButton(
                onClick = { onOpen() },
                shape = RoundedCornerShape(10.dp),
                contentPadding = PaddingValues(start = 3.dp, end = 3.dp)
            ) {
                Spacer(Modifier.width(3.dp))
                Text(text = "打开书源")
            }
        }
        // The value is re-read inside the click lambda, so onSelect gets whatever sourceInfo holds
        // at tap time, not at composition time. When it is null, an empty card keeps the layout
        // height roughly stable.
        if (sourceInfo.value != null) {
            TenderCard(sourceInfo.value!!) { onSelect(sourceInfo.value!!) }
        } else Card(
            modifier = Modifier
                .padding(7.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(5.dp)
        ) {
        }
        Row(
            modifier = Modifier
                .padding(start = 7.dp, end = 7.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "即将采集", fontSize = 16.sp)
            Spacer(modifier = Modifier.width(20.dp))
            // The menu's open flag is remembered within this item's composition, so it is lost
            // when the item leaves composition.
            val expanded = remember {
                mutableStateOf(false)
            }
            when {
                // The label depends on the sign of page. With chapter 5: page 1 gives "5"; page 3
                // gives "5 — 8" (chapter to chapter+page); page -2 gives "3 — 5" (chapter+page to
                // chapter), so a zero or negative page shows a range ending at the current
                // chapter.
                page.intValue == 1 -> {
                    Text(text = "第${chapter.intValue}章")
                }

                page.intValue > 1 -> {
                    Text(
                        text = "第${chapter.intValue} — ${page.intValue + chapter.intValue}章"
                    )
                }

                else -> Text(
                    text = "第${page.intValue + chapter.intValue} — ${chapter.intValue}章"
                )
            }
            Column(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElevatedButton(
                    onClick = { expanded.value = true },
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(start = 7.dp, end = 7.dp)
                ) {
                    // Both branches produce the same pattern, so the label is "每页N章" for the
                    // current page value.
                    Text(
                        text = if (page.intValue == 1) "每页1章"
                        else "每页${page.intValue}章"
                    )
                    Icon(
                        Icons.Outlined.ExpandMore,
                        contentDescription = null
                    )
                }
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    // Every entry in options must be an Int, because the click handler casts it
                    // with as Int and a different type throws a ClassCastException at tap time.
                    options.forEach { value ->
                        DropdownMenuItem(
                            text = { Text("每页${value}章") },
                            onClick = {
                                page.intValue = value as Int
                                viewModel.sourceId = -1L
                                expanded.value = false
                            }
                        )
                    }
                }
            }
        }
        // The text field writes every edit straight into the shared query state, which is later
        // handed to analyseChapter as the state object, not a copied string.
        TextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier
                .padding(14.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp),
            textStyle = TextStyle(fontSize = 14.sp, lineHeight = 24.sp),
            label = {
                Text(text = "额外问题")
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            )
        )
        // The submit button is enabled only when a source is selected and its getID() is above
        // zero; a null source or an ID of zero or less disables it.
        val enabled = sourceInfo.value?.takeIf { source -> source.getID() > 0 } != null

        // Only one of the two buttons exists at a time: while loading is false the submit button
        // is shown, otherwise the cancel button replaces it.
        if (!loading.value)
            // chapter and page are passed as their current Int values, read at tap time, while
            // sourceInfo and query are passed as the holders themselves.
            FilledTonalButton(
                onClick = {
                    viewModel.analyseChapter(
                        onAction = onAction,
                        source = sourceItem,
                        chapter = chapter.intValue,
                        page = page.intValue,
                        sourceInfo = sourceInfo,
                        query = query
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                enabled = enabled,
                shape = RoundedCornerShape(5.dp)
            ) {
                // tipState is a plain Int fixed when this item is constructed, so the label only
                // changes when the caller builds a new item with a different value.
                Text(text = "发布   $tipState")
            }
        else
            FilledTonalButton(
                onClick = { viewModel.openChat = !viewModel.openChat },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                enabled = true,
                shape = RoundedCornerShape(5.dp)
            ) {
                // The cancel button is always enabled; each tap flips viewModel.openChat, so two
                // taps restore its earlier value.
                Text(text = "取消")
            }
    }
}
