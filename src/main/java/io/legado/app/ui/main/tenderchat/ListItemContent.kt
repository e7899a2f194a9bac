/*
 * Draws one source entry of a lazy list by index, passing the list's select mode and page type to
 * a shared info card.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.legado.app.api.tend.TendOuterClass

class ListItemContent(
    val items: List<TendOuterClass.SourceInfo>,
    val isSelect: Boolean,
    val selectAndReturn: (TendOuterClass.SourceInfo) -> Unit,
    val openSourceDetail: (TendOuterClass.SourceInfo) -> Unit,
    val page: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        val tend = items[i]
        // Each callback captures this row's entry, so a tap always reports the source drawn here.
        TenderInfoCard(
            采源 = tend,
            myTender = isSelect,
            选择并返回 = { selectAndReturn(tend) },
            打开采源详情 = { openSourceDetail(tend) },
            tenderType = page,
        )
    }
}
