/*
 * Wraps an analysis record as a no-argument callback that, when run, hands the wrapped callback
 * one value picked by kind: a built novel record, the source ID, or the uid.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.tend.TendOuterClass

internal class AnalyseInfoCallback(
    private val callback: (Any?) -> Unit,
    private val info: TendOuterClass.AnalyseInfo,
    private val kind: Int,
) : () -> Unit {

    /**
     * Fixes kind at 0, so running it delivers the built novel record.
     */
    constructor(info: TendOuterClass.AnalyseInfo, callback: (Any?) -> Unit) : this(callback, info, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                val novelInfo = NovelOuterClass.NovelInfo.newBuilder()
                    .setID(info.recNovelID)
                    .setSourceID(info.tendSourceID)
                    .setAuthor(info.novelAuthor)
                    .setName(info.novelName)
                    .build()

                callback.invoke(novelInfo)
            }

            1 -> callback.invoke(info.tendSourceID)
            else -> callback.invoke(info.uid)
        }
    }
}
