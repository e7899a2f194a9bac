package io.legado.app.ui.main.book

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The publish pages' top-bar titles. The singletons that held them in the code
 * (PublishComposableSingletons, PublishTopicLambdas, PublishTenderLambdas) wrap bodies that are
 * not in it.
 */
object PublishTitles {
    @JvmField
    val review: @Composable () -> Unit = { Text("发表书评") }

    @JvmField
    val topic: @Composable () -> Unit = { Text("发表思考") }

    @JvmField
    val tender: @Composable () -> Unit = { Text("发布采源") }
}

/** The labels of the tend source form's fields and buttons. */
@Composable
fun TitleLabel() = Text("采源名字")

@Composable
fun RemarkLabel() = Text("采源介绍")

@Composable
fun PromptLabel() = Text("分析规则")

@Composable
fun SaveButtonLabel() = Text("选择分析")

@Composable
fun AnalyseButtonLabel() = Text("测试分析")
