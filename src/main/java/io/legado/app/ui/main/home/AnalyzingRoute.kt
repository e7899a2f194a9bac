package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

/**
 * Serializable so NavCallbackLambda can pass it as one JSON query argument.
 */
@Serializable
data class AnalyzingRoute(
    val 采源: String,
    val 书名: String,
    val 小说记录id: Int,
    val 开始章节: Int,
    val 章节数: Int,
    val 采源id: Int,
    val 额外问题: String
) : RouteBase()
