/*
 * Starts the loads a publish-review route asks for. It loads an analysis result when reviewType is
 * 1 and analysisId is positive, and topics when topicId is positive and not yet pending. Both run
 * in viewModelScope, so this returns at once.
 */
package io.legado.app.ui.main.book

import androidx.lifecycle.viewModelScope
import io.legado.app.ui.main.home.PublishReviewRoute
import kotlinx.coroutines.launch

/**
 * 带 API 调用的副作用子函数
 */
suspend fun RouteSideEffect(route: PublishReviewRoute,viewModel: PublishReviewViewModel){
    val analyseId =route.analysisId
    val topicId =route.topicId
    if ( route.reviewType ==1 && analyseId >0){
        if (analyseId >0){
             viewModel.viewModelScope.launch{
                LoadAnalyseResultTask(analyseId, viewModel)()
            }
        }
    }
    if (topicId >0 ){
        // A topic id that is already pending is skipped, leaving pageState unchanged and starting
        // no second load.
        if (!viewModel.pendingIds.contains(topicId)){
            viewModel.pageState.value =topicId
            viewModel.viewModelScope.launch{
                LoadTopicsTask(topicId, viewModel)()
            }
        }
    }
}
