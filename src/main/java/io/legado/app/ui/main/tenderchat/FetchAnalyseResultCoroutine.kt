/*
 * Requests the analysis result for analyseId, pushes the returned data into analyseInfoFlow and
 * sets canCreateTask from its status. Every exception is only printed, so after a failure the flow
 * and canCreateTask keep their earlier values.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi

suspend fun AnalysingViewModel.fetchAnalyseResult() {
    try {
        val response = TendApi.获取分析结果(analyseId)
        if (response.hasError()) {
            // Caught below like any other exception, so a server error is only logged.
            throw FyInternalException(response.error.message)
        } else {
            val data = response.data
            analyseInfoFlow.tryEmit(data)
            // canCreateTask is false while the analysis is Start or Doing, and true for every other
            // status.
            if (data.status == TendOuterClass.AnalyseStatus.AnalyseStatus_Doing ||
                data.status == TendOuterClass.AnalyseStatus.AnalyseStatus_Start
            ) {
                canCreateTask = false
            } else {
                canCreateTask = true
            }
        }
    } catch (e: FySysException) {
        e.printStackTrace()
    } catch (e: FyInternalException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
