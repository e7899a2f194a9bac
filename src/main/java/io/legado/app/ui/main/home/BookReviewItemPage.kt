/*
 * Shows the review card for the pager page at index by passing that analysis entry and the feel
 * type to TenderBookCard; index must lie within analyseInfoList.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import io.legado.app.api.tend.TendOuterClass

@Composable
internal fun BookReviewItemPage(
    pagerScope: PagerScope,
    index: Int,
    analyseInfoList: List<TendOuterClass.AnalyseInfo>,
    feelInfo: TendOuterClass.FeelInfo,
    onThumbsUp: (Any?) -> Unit,
    gotoBook: (TendOuterClass.AnalyseInfo) -> Unit
) {
    val analyseInfo = analyseInfoList[index]
    TenderBookCard(analyseInfo, feelInfo.type, onThumbsUp, gotoBook)
}
