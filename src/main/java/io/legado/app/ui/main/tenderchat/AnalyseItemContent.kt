/*
 * Renders one analysis record, picked by index, as a group of chat-style cards inside a lazy list,
 * mixing the record's fields with a source looked up through the view model. Each call builds a
 * chapter-range label, starts a per-source effect, then emits the answer card, a spacer, the
 * optional extra-request card, the book card, the request card with avatar and a date header, in
 * that order. Whether the record's uid matches the current user decides which card variants are
 * used.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.config.AppConfig
import io.legado.app.utils.TimeUtils

class AnalyseItemContent(
    private val items: List<TendOuterClass.AnalyseInfo>,
    private val viewModel: TenderHistoryViewModel,
    private val openSource: (Any?) -> Unit,
    private val analyseFeedback: (Any?, Any?) -> Unit,
    private val postComment: (Any?) -> Unit,
    private val openReview: (Any?) -> Unit,
    private val selectAnalyseCard: (Any?) -> Unit,
    private val isSelectPage: Boolean,
    private val openBookDetail: (Any?) -> Unit,
    private val onAvatarClick: (Any?) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        val item = items[i]
        // A chapterNum of 0 or 1 gives one chapter; positive counts forward (begin 10, num 5 gives
        // 第10 — 15章); negative counts back (begin 10, num -3 gives 第7 — 10章).
        val rangeText =
            if (item.chapterNum == 0 || item.chapterNum == 1) "第${item.beginChapterNo}章"
            else if (item.chapterNum > 0) "第${item.beginChapterNo} — ${item.beginChapterNo + item.chapterNum}章"
            else "第${item.beginChapterNo + item.chapterNum} — ${item.beginChapterNo}章"
        val isSelf = item.uid == AppConfig.uid
        // Keyed on the source ID, so the effect restarts when another source lands in this slot
        // and is cancelled when the item leaves composition.
        LaunchedEffect(item.tendSourceID) {
            HistoryRefreshCoroutine(viewModel, item)
        }
        val result = item.result
        val question = if (result.length > 0) item.result else "还没有答案"
        // Remembered per source ID, so the lookup state is only rebuilt when the record points at
        // a different source.
        val source = remember(item.tendSourceID) {
            derivedStateOf { viewModel.findTendSource(item) }
        }
        val sourceLabel = "@${item.userName} $question"
        TendMessageCard(openSource, sourceLabel, item.status, isSelf, item.tendSourceID, source.value,
            { analyseFeedback(item, it) },
            { postComment(item) },
            { openReview(item) },
            { selectAnalyseCard(item) },
        isSelectPage)
        Spacer(Modifier.height(4.dp))
        // Own records use the My* cards; other users' records use the Other* cards, whose avatar
        // card also gets the record itself.
        if (isSelf) {
            if (item.extend.isNotBlank()) {
                MyMessageCard("另外，${item.extend}")
            }
            BookMessageItem(item, true, null, openBookDetail)
            MyAvatarMessageCard(onAvatarClick, "${source.value.name} 帮我分析一下《${item.novelName}》的$rangeText")
        } else {
            if (item.extend.isNotBlank()) {
                OtherMessageCard("另外，${item.extend}")
            }
            BookMessageItem(item, false, null, openBookDetail)
            OtherAvatarMessageCard(onAvatarClick, item, "${source.value.name} 帮我分析一下《${item.novelName}》的$rangeText")
        }
        DayHeader(TimeUtils.formatTime(item.createTime))
    }
}
