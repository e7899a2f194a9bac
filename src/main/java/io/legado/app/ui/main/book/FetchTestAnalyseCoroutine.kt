/*
 * Fetches one test-analysis result by id. Only when its status is OK or Err does it mark the view
 * model idle, publish that status on testStatusFlow and prepend the result. Every exception is
 * only printed, so a failed call leaves all state unchanged.
 */
package io.legado.app.ui.main.book

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi

internal suspend fun PublishTenderViewModel.fetchTestAnalyse(id: Long) {
    try {
        val o = with(TendApi.获取测试分析结果(id.toInt())) {
            if(hasError()) throw FyInternalException(error.message)
            data
        }
        // 只在测试结束（成功或出错）时更新
        if (o.testStatus == TendOuterClass.AnalyseStatus.AnalyseStatus_OK ||
            o.testStatus == TendOuterClass.AnalyseStatus.AnalyseStatus_Err) {
            isIdle = true
            testStatusFlow.value = o.testStatus
            // seenTestIds stops a repeated fetch of the same finished result from adding it twice.
            if(!seenTestIds.contains(o.id)) { // 新结果插到列表最前
                seenTestIds.add(o.id)
                this.testResults.add(0, o)
            }
        }
    }catch (e: FySysException) {
        e.printStackTrace()
    } catch (e: FyInternalException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
