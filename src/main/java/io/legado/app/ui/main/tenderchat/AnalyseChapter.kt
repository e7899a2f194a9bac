package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.book.PublishActionLambda2
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute

/** "发布": with legal chapters, goes on to the analysing page of this book, source and question. */
fun TenderAnalyseViewModel.analyseChapter(
    onAction: (AnalyzingRoute) -> Unit,
    source: AnalyserRoute,
    chapter: Int,
    page: Int,
    sourceInfo: State<TendOuterClass.SourceInfo?>,
    query: MutableState<String>,
) = PublishActionLambda2(this, onAction, source, mutableIntStateOf(chapter), mutableIntStateOf(page), sourceInfo, query)()
