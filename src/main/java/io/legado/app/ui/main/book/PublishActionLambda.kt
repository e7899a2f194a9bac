/*
 * Holds two no-argument actions. PublishActionLambda trims the name and reports the first empty
 * field among name, introduction and rules through message. When all three are filled, it marks
 * the view model busy with countFlow and launches saveSourceCoroutine using a snapshot of the
 * form. PublishActionLambda2 checks the chapter range, sets isSearching, launches DelayedResetFlag
 * and navigates to an AnalyzingRoute built from the selected source and the route's book. If the
 * range check fails, it calls selectSource with an error text instead.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute
import io.legado.app.ui.main.tenderchat.DelayedResetFlag
import io.legado.app.ui.main.tenderchat.TenderAnalyseViewModel
import kotlinx.coroutines.launch

internal class PublishActionLambda(
    private val viewModel: PublishTenderViewModel,
    private val name: MutableState<String>,
    private val message: MutableState<String>,
    private val introduce: MutableState<String>,
    private val rules: MutableState<String>,
    private val aiType: MutableIntState,
    private val maxTokens: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // Only the name is trimmed. Introduction and rules are compared to the empty string as
        // typed, so whitespace-only text passes those checks.
        name.value = name.value.trim()
        if(name.value=="") {
            message.value = "采源名字不能为空"
        } else if(introduce.value == "") {
            message.value = "采源介绍不能为空"
        } else if(rules.value == "") {
            message.value = "分析规则不能为空"
        } else {
            // 已在保存中则不重复提交
            if(viewModel.countFlow.value == 1) {
                return
            }
            // Form values are copied into locals before launching, so the save uses what the form
            // held at this moment rather than later edits.
            val sourceName = name.value
            val rule = rules.value
            val aiTypeCode = aiType.intValue
            val maxTokenCount = maxTokens.intValue
            val intro = introduce.value
            viewModel.countFlow.value = 1
            viewModel.viewModelScope.launch {
                saveSourceCoroutine(sourceName, aiTypeCode, rule, maxTokenCount, intro, viewModel)
            }
        }
    }
}

internal class PublishActionLambda2(
    private val viewModel: TenderAnalyseViewModel,
    private val navigateTo: Function1<AnalyzingRoute, Unit>,
    private val route: AnalyserRoute,
    private val startChapter: MutableIntState,
    private val chapterCount: MutableIntState,
    private val searchResult: State<TendOuterClass.SourceInfo?>,
    private val extraQuestion: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Needs start chapter plus count above 0 and count at most 10. For example, 0 and 0 is
        // rejected, and so is count 11.
        if(startChapter.intValue + chapterCount.intValue > 0 && chapterCount.intValue<11) {
            viewModel.isSearching.value = true
            viewModel.viewModelScope.launch {
                DelayedResetFlag(viewModel)
            }
            // This requires a selected source: if searchResult is null when the range check
            // passes, the !! throws here.
            val source = searchResult.value!!
            navigateTo(AnalyzingRoute(
                source.name, route.bookName, route.novelId,
                startChapter.intValue, chapterCount.intValue, source.id, extraQuestion.value
            ))
        } else {
            viewModel.selectSource("须指定合法章节")
        }
    }
}
