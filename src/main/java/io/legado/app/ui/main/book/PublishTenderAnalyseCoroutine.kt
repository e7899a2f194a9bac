/*
 * Starts an analysis task for the book held in viewModel.bookFlow. It loads the stored book, joins
 * the chosen chapter range into one text and sends that text to TendApi with the AI type, rule,
 * token limit and source name. On success the returned id goes into viewModel.idFlow and isIdle is
 * left as it was.
 */
package io.legado.app.ui.main.book

import io.legado.app.data.appDb
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * 发布页 - 分析采源协程
 */
internal suspend fun publishTenderAnalyseCoroutine(
    viewModel: PublishTenderViewModel,
    ai类型: Int,
    分析规则: String,
    最大token数: Int,
    采源名称: String
) {
    try {
        // bookFlow.value is asserted non-null here and on each later read. A null value throws
        // NullPointerException, which falls into the generic Exception branch.
        val book = appDb.bookDao.getBook(viewModel.bookFlow.value!!.recNovelID)
            ?: throw FyInternalException("小说已不存在")

        val beginNo = viewModel.bookFlow.value!!.beginChapterNo
        val chapterNum = viewModel.bookFlow.value!!.chapterNum

        val content = PublishTenderViewModel.joinChapters(book, beginNo, chapterNum)
        if (content.isNullOrBlank()) {
            throw FyInternalException("小说内容下载失败！")
        }

        val res = TendApi.调用分析测试采源(viewModel.bookFlow.value!!.recNovelID, ai类型, 分析规则, viewModel.bookFlow.value!!.id, content, 最大token数, 采源名称)
        if (res.hasError()) {
            throw FyInternalException(res.error.message)
        } else {
            // An id of zero or below counts as a failed creation even when the response reports no
            // error.
            if (res.data.id > 0) {
                viewModel.idFlow.value = res.data.id
            } else {
                throw FyInternalException("创建分析任务失败")
            }
        }
    } catch (e: FySysException) {
        viewModel.isIdle = true
        MessageStore.post(e.message ?: "创建分析任务失败")
    } catch (e: FyInternalException) {
        viewModel.isIdle = true
        MessageStore.post(e.message ?: "创建分析任务失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every failure path sets isIdle and posts a message. Only this branch prints the stack
        // trace and hides the exception text.
        viewModel.isIdle = true
        e.printStackTrace()
        MessageStore.post("创建分析任务失败")
    }
}
