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
    private val interval: MutableIntState,
    private val concurrentCount: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // The trimmed name is written back, so a name of only spaces counts as empty. Introduce
        // and rules are not trimmed.
        name.value = name.value.trim()
        // Checks stop at the first empty field, in order name, introduce, rules, and post one
        // message.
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
            // Values are copied before the launch, so edits made while saving do not change what
            // is submitted.
            val ii = name.value
            val ir = rules.value
            val ib = interval.intValue
            val ic = concurrentCount.intValue
            val id = introduce.value
            // Set before launching, so a second tap before the save starts hits the guard above.
            viewModel.countFlow.value = 1
            viewModel.viewModelScope.launch {
                saveSourceCoroutine(ii, ib, ir, ic, id, viewModel)
            }
        }
    }
}

internal class PublishActionLambda2(
    private val viewModel: TenderAnalyseViewModel,
    private val navigateTo: Function1<AnalyzingRoute, Unit>,
    private val route: AnalyserRoute,
    private val interval: MutableIntState,
    private val concurrentCount: MutableIntState,
    private val searchResult: State<TendOuterClass.SourceInfo?>,
    private val statusText: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        val e = viewModel
        val t = interval.intValue + concurrentCount.intValue
        // Needs interval plus count above 0 and count at most 10. For example, 0 and 0 is
        // rejected, and so is count 11.
        if(t > 0 && concurrentCount.intValue<11) {
            e.isSearching.value = true
            e.viewModelScope.launch {
                DelayedResetFlag(e)
            }
            // Assumes a source was found; a null result throws here.
            val x = searchResult.value!!
            val y = route
            val u = AnalyzingRoute(
                x.name, y.bookName, y.novelId,
                interval.intValue, concurrentCount.intValue, x.id, statusText.value
            )
            navigateTo(u)
        } else {
            e.selectSource("须指定合法章节")
        }
    }
}
