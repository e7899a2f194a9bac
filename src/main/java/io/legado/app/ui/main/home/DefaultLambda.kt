/*
 * Implements a one-argument function whose behaviour depends on the integer id fixed at
 * construction. This lets one class serve as many small callbacks: ID extractors for feels,
 * messages and infos, a JSON configuration block, plain-text drag filters, an identity function
 * and branches that only return Unit. Each branch casts the argument to the type it expects, so
 * passing the wrong type for a given id throws ClassCastException.
 */
package io.legado.app.ui.main.home

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.mimeTypes
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.api.tend.TendOuterClass

// One shared single-argument lambda; id selects which body runs
class DefaultLambda(val id: Int) : (Any?) -> Any? {
    
    /**
     * Ids with no branch, such as 23 to 26 or any negative value, fall through to else and only
     * report whether the argument is null. For example, id 25 called with null returns true.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val novelName: String = p1 as String
                Unit
            }
            1 -> {
                val builder: kotlinx.serialization.json.JsonBuilder = p1 as kotlinx.serialization.json.JsonBuilder
                // Makes decoding skip JSON fields that the target class does not declare instead
                // of failing on them.
                builder.ignoreUnknownKeys = true
                Unit
            }
            2 -> {
                val simple: TendOuterClass.FeelSimple = p1 as TendOuterClass.FeelSimple
                // Ids 2 and 3 run the same body and both return the feel's ID.
                simple.getID()
            }
            3 -> {
                val simple: TendOuterClass.FeelSimple = p1 as TendOuterClass.FeelSimple
                simple.getID()
            }
            4 -> {
                val message: RecOuterClass.ContentMessage = p1 as RecOuterClass.ContentMessage
                message.getID()
            }
            5 -> {
                val message: RecOuterClass.AnalyseMessage = p1 as RecOuterClass.AnalyseMessage
                message.getID()
            }
            6 -> {
                val message: RecOuterClass.LikeMessage = p1 as RecOuterClass.LikeMessage
                message.getID()
            }
            7 -> {
                val message: RecOuterClass.TendMessage = p1 as RecOuterClass.TendMessage
                message.getID()
            }
            8 -> {
                val novelInfo: NovelOuterClass.NovelInfo = p1 as NovelOuterClass.NovelInfo
                Unit
            }
            9 -> {
                val text: String = p1 as String
                Unit
            }
            10 -> {
                val analyseInfo: TendOuterClass.AnalyseInfo = p1 as TendOuterClass.AnalyseInfo
                Unit
            }
            11 -> {
                val text: String = p1 as String
                Unit
            }
            12 -> {
                val analyseInfo: TendOuterClass.AnalyseInfo = p1 as TendOuterClass.AnalyseInfo
                Unit
            }
            13 -> {
                val info: TendOuterClass.AnalyseInfo = p1 as TendOuterClass.AnalyseInfo
                info.getID()
            }
            14 -> {
                val event: DragAndDropEvent = p1 as DragAndDropEvent
                // Returns true only when the dragged data lists a plain-text MIME type, so a drag
                // that carries only an image type gives false; id 15 behaves the same way.
                event.mimeTypes().contains("text/plain")
            }
            15 -> {
                val event2: DragAndDropEvent = p1 as DragAndDropEvent
                event2.mimeTypes().contains("text/plain")
            }
            16 -> {
                val novelInfo: NovelOuterClass.NovelInfo = p1 as NovelOuterClass.NovelInfo
                Unit
            }
            17 -> {
                val text: String = p1 as String
                Unit
            }
            18 -> {
                val analyseInfo: TendOuterClass.AnalyseInfo = p1 as TendOuterClass.AnalyseInfo
                Unit
            }
            19 -> {
                val sourceInfo: TendOuterClass.SourceInfo = p1 as TendOuterClass.SourceInfo
                Unit
            }
            20 -> {
                val info2: TendOuterClass.SourceInfo = p1 as TendOuterClass.SourceInfo
                info2.getID()
            }
            21 -> {
                val info3: NovelOuterClass.NovelInfo = p1 as NovelOuterClass.NovelInfo
                // Unlike the other novel-info branches, this one returns getNovelRecID, while ids
                // 8 and 16 return Unit.
                info3.getNovelRecID()
            }
            22 -> {
                val info4: TendOuterClass.SourceInfo = p1 as TendOuterClass.SourceInfo
                info4.getID()
            }
            27 -> {
                val items: Sequence<*> = p1 as Sequence<*>
                // Returns an iterator over the sequence without reading any element yet.
                items.iterator()
            }
            // Id 28 returns its argument unchanged.
            28 -> p1
            else -> p1 == null
        }
    }
}
