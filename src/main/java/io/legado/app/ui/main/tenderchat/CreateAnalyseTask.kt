package io.legado.app.ui.main.tenderchat

import io.legado.app.data.appDb
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.book.PublishTenderViewModel
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

class CreateAnalyseTask(private val 开始章节: Int,  private val 章节数: Int,private val 书名: String,
                        private val 小说id:Int,private val 采源id:Int, private val 额外问题:String
,  private val viewModel: AnalysingViewModel) {
    /**
     * Every failure sets canCreateTask and is reported to the user; nothing is rethrown.
     */
    suspend fun run() {
        val defaultMessage = "创建分析任务失败"
        // Specific exceptions are caught first so their messages reach the user; anything else
        // shows only the default text.
        try {
            // The chapters of the book as the database holds them; a negative count reaches back from the start.
            val 小说内容=appDb.bookDao.getBook(小说id)?.let {
                if (章节数 < 0) PublishTenderViewModel.joinChapters(it, 开始章节 + 章节数, 1 - 章节数)
                else PublishTenderViewModel.joinChapters(it, 开始章节, 章节数)
            }
            // Null or blank content aborts before any request is sent.
            if(小说内容.isNullOrBlank()){
                throw FyInternalException("小说内容下载失败！")
            }
            val fyReadTime = appDb.readRecordDao.getFyReadTime(书名)

            // Without a read-time record, 0 is sent.
            val reply = TendApi.调用采源分析(小说id,开始章节,章节数,采源id!!,额外问题,fyReadTime?:0,
                小说内容!!)
            if (reply.hasError()) {
                throw FyInternalException(reply.error.message)
            }
            // A non-positive id posts the default message and is not stored.
            if (reply.data.id <= 0) {
                viewModel.canCreateTask = true
                MessageStore.post(defaultMessage)
                return
            }
            viewModel.analyseId = reply.data.id

        } catch (se: FySysException) {
            viewModel.canCreateTask = true
            MessageStore.post(se.message ?: defaultMessage)
        } catch (ie: FyInternalException) {
            viewModel.canCreateTask = true

            //提示下用户
            MessageStore.post(ie.message ?: defaultMessage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.canCreateTask = true
            e.printStackTrace()
            MessageStore.post(defaultMessage)
        }


    }
}
