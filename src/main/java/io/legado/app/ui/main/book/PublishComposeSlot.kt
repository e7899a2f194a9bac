/*
 * Draws one composable chosen by kind, casting the untyped scope and content to the types that
 * branch needs. A kind and argument pair that does not match fails with a ClassCastException
 * during composition.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.jeziellago.compose.markdowntext.MarkdownText
import io.legado.app.ui.main.home.pagerTabIndicator
import io.legado.app.ui.main.tenderchat.TenderComposableSingletons
import kotlin.jvm.internal.Ref

/**
 * 按 kind 分发的组合内容：scope 为调用方传入的接收者或参数，content 为捕获的值。
 */
class PublishComposeSlot(private val kind: Int, private val content: Any?) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Any kind other than 0 to 3 falls to the icon button, so content must then be a
        // no-argument function. Only kinds 0 and 1 read scope.
        when (kind) {
            // ── 发布话题页主体 ──
            0 -> publishTopicCompose(scope as PaddingValues, content as PublishTopicViewModel)
            // ── 分页标签指示器 ──
            1 -> pagerTabIndicator(scope as List<TabPosition>, content as PagerState)
            // ── Markdown 文本 ──
            2 -> MarkdownText(content as String)
            // ── 开始分析按钮文字 ──
            3 -> Text(text = "开始分析,预计耗时 ${(content as Ref.IntRef).element} 秒")
            // ── 顶栏图标按钮 ──
            else -> {
                val onClick = content as () -> Unit
                // The wrapper lambda calls the captured function on each tap.
                IconButton(onClick = {
                    onClick()
                }, content = TenderComposableSingletons.addIconLambda)
            }
        }
    }
}
