package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.BookReviewViewModel
import io.legado.app.ui.main.home.UserFeelDetail
import io.legado.app.ui.main.home.noDataRetryCard

/**
 * Two signals drive this screen: the isAnalysisFinished() lambda controls the header bar and
 * the end-state buttons, while the loading State controls the content area.
 */
@Composable
fun AnalysingScreenContent(
    isAnalysisFinished: ()-> Boolean,
    viewModel: AnalysingViewModel,
    progress: MutableFloatState,
    status: TendOuterClass.AnalyseStatus?,
    onRetry: () -> Unit,
    onClickAction: () -> Unit,
    estimatedSeconds: Int,
    loading: State<Boolean>,
    innerPadding: PaddingValues
) {
    Column(
        modifier = Modifier.padding(innerPadding).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar shows only while isAnalysisFinished() is false. The lambda form lets the indicator
        // read progress itself.
        if (!isAnalysisFinished()) {
            // 顶部进度条
            LinearProgressIndicator(
                progress = { progress.floatValue },
                modifier = Modifier.fillMaxWidth().height(2.dp),
            )
        }
        Row(
            // SpaceBetween 让控件贴两侧分布
            modifier = Modifier.padding(horizontal = 7.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧按钮（仅在有评论ID时显示）
            if (viewModel.reviewIds.isNotEmpty()) {
                ElevatedButton(
                    onClick = { viewModel.showReviewUserTasks(TendOuterClass.EventType.EVENT_TYPE_ANALYSE_DETAIL) },
                    modifier = Modifier.height(30.dp).padding(3.dp),
                    shape = RoundedCornerShape(15.dp),
                    contentPadding = PaddingValues(0.dp),
                ) { Text("详单",fontSize = 14.sp) }
            }
            Spacer(Modifier.weight(1f))// 占满剩余空间，把右侧按钮/文字推到最右边

            // At 1.0 or above, isAnalysisFinished() true shows the result with retry and close, and
            // false shows the history button. Below 1.0, only the estimate is shown.
            if (progress.floatValue >= 1.0f && isAnalysisFinished()) {
                // Any status other than OK, including null, shows the failure text.
                Text(if (status == TendOuterClass.AnalyseStatus.AnalyseStatus_OK) "分析完成" else "分析失败")
                ElevatedButton(
                    onClick = onRetry,
                    modifier = Modifier.height(30.dp).padding(3.dp),
                    shape = RoundedCornerShape(15.dp),
                    contentPadding = PaddingValues(3.dp),

                ) { Text("重试",fontSize = 14.sp) }
                // The analysis id is read when the button is clicked, not when it is composed.
                ElevatedButton(
                    onClick = { viewModel.loadGuandanDetail(viewModel.analyseId, onClickAction)},
                    modifier = Modifier.height(30.dp).padding(3.dp),
                    shape = RoundedCornerShape(15.dp),
                    contentPadding = PaddingValues(3.dp),
                ) { Text("关单",fontSize = 14.sp) }
            }else if(progress.floatValue >= 1.0f){
                // 进度已满但分析尚未结束
                Text("预计分析时间较长", fontSize = 13.sp)
                ElevatedButton(
                    onClick = { viewModel.showReviewUserTasks(TendOuterClass.EventType.EVENT_TYPE_ANALYSE_HISTORY, onClickAction) },
                    modifier = Modifier.height(30.dp).padding(3.dp),
                    shape = RoundedCornerShape(15.dp),
                    contentPadding = PaddingValues(3.dp),
                ) { Text("历史",fontSize = 14.sp) }

            } else {
                Text("预计耗时${estimatedSeconds}秒，看会儿其他书评吧", fontSize = 13.sp)
            }
        }

        // 内容区
        if (loading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(top = 30.dp))
        } else {
            // The key contains the review id, so each review gets its own BookReviewViewModel.
            // When feelInfoState is null, the retry card loads the next review.
            viewModel.feelInfoState.value?.let { feelInfo ->
                // 每条书评一个 ViewModel，由工厂基于当前 viewModel 创建
                val bookReviewViewModel: BookReviewViewModel = viewModel(
                    key = "detailViewModel_" + feelInfo.info.id,
                    factory = object : ViewModelProvider.Factory {
                        // The factory ignores modelClass and always builds BookReviewViewModel, so
                        // the cast holds only for that type.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            BookReviewViewModel(feelInfo.info.id) as T
                    }
                )
                // remember(viewModel) keeps one function reference across recompositions until
                // viewModel changes.
                UserFeelDetail(
                    Modifier.fillMaxSize(),
                    feelInfo,
                    null,
                    null,
                    remember(viewModel) { viewModel::showMessageTask },
                    {},
                    bookReviewViewModel,
                    {}
                )
            }?: noDataRetryCard(true) { viewModel.startAnalysis() }
        }
    }
}
