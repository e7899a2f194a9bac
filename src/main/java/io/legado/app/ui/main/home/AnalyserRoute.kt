package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

/**
 * 开始章节 and 采源id default to 0, so they may be absent when decoding.
 */
@Serializable
data class AnalyserRoute(
    val 书名: String,
    val 小说id: Int,
    val 作者: String,
    val 封面: String,
    val 开始章节: Int = 0,
    val 采源id: Int = 0,
) : HomeSerializers()
