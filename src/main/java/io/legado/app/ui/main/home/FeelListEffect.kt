/*
 * A suspend effect that watches which cells of a staggered grid are visible and passes every
 * change to a VisibleFeelCollector. The collector receives the shared pending-job map, the
 * reported-item set, the stored scope, the feel list and both reporting callbacks.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.snapshotFlow
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.CoroutineScope

class FeelListEffect(
    private val gridState: LazyStaggeredGridState,
    private val pendingReports: MutableMap<Int, kotlinx.coroutines.Job>,
    private val reportedItems: MutableSet<Int>,
    private val scope: CoroutineScope,
    private val feelList: List<TendOuterClass.FeelSimple>,
    private val 对书评行为上报: (Any?, Any?) -> Any?,
    private val 推荐反馈: (Any?, Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the calling coroutine lives, because collecting a snapshotFlow never
     * finishes by itself. The flow also skips reads whose visible list equals the one it emitted
     * last.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each change of the visible grid items is handed to the report collector
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo }
            .collect(
                VisibleFeelCollector(
                    pendingReports,
                    reportedItems,
                    scope,
                    feelList,
                    对书评行为上报,
                    推荐反馈
                )
            )
    }
}
