/*
 * Sends the behaviour and recommendation reports for one visible grid item after a three-second
 * delay, then records its index as reported and drops its pending job from the map.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private suspend fun FeelReportCoroutine(
    feelList: List<TendOuterClass.FeelSimple>,
    item: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo,
    对书评行为上报: (Any?, Any?) -> Any?,
    推荐反馈: (Any?, Any?) -> Any?,
    reportedItems: MutableSet<Int>,
    pendingReports: MutableMap<Int, kotlinx.coroutines.Job>,
) {
    // If the coroutine is cancelled during this wait, nothing below runs and the item stays
    // unreported.
    delay(3000)

    if (feelList.isNotEmpty()) {
        // Trigger tracking
        val feel = feelList[item.index]

        对书评行为上报.invoke(feel.id, 1)

        // Report recommendation feedback
        推荐反馈.invoke(feel.id, feel.recommendID)
    }

    // Mark as reported and clear job
    reportedItems.add(item.index)

    pendingReports.remove(item.index)
}
