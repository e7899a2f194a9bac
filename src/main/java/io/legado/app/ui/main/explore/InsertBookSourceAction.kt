/*
 * Inserts a book source ahead of all others by giving it a customOrder one below the current
 * smallest value.
 */
package io.legado.app.ui.main.explore

import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource

suspend fun insertBookSourceAction(bookSource: BookSource) {
    // 获取当前最小的 customOrder
    val minOrder = appDb.bookSourceDao.getMinOrder()
    bookSource.customOrder = minOrder - 1 // 设置为比最小的还要小
    appDb.bookSourceDao.insert(bookSource) // 插入书源
}
