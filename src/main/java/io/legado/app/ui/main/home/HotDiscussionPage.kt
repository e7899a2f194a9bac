/*
 * Builds one hot-discussion pager page: a topic card with a narrow reply card beside it, and below
 * them the topic's post list. The topic comes from homeViewModel.list at the page index. Its posts
 * and loading flag come from a TopicViewModel made for that topic's id. The list's callbacks go
 * back to both the topic and home view models.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun HotDiscussionPage(
    pagerScope: PagerScope,
    index: Int,
    homeViewModel: HomeViewModel,
    onViewNetImage: (Long) -> Unit,
    topicExpanded: MutableState<Boolean>
) {
    // A page past the end of the loaded topics shows a retry card that calls loadInitial. The
    // lambda is remembered per homeViewModel so it keeps the same identity across recompositions.
    if (index >= homeViewModel.list.size) {
        noDataRetryCard(
            true,
            remember(homeViewModel) { { homeViewModel.loadInitial() } }
        )
        return
    }
    val topicInfo = homeViewModel.list[index]
    // Keying on the topic id gives each topic page its own TopicViewModel, which is reused when
    // the page recomposes. The factory ignores modelClass and always builds a TopicViewModel for
    // this id.
    val viewModel: TopicViewModel = viewModel(
        key = "topicViewModel_${topicInfo.id}",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TopicViewModel(topicInfo.id) as T
        }
    )
    // Collected as state so the post list recomposes when loading starts or finishes.
    val loading by viewModel.loading.collectAsState()
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.87/0.13 weights split the row between the topic and reply cards. Each card
            // rounds only its top corner that faces the other card: top-end here, top-start on the
            // right card.
            Card(
                modifier = Modifier
                    .weight(0.87F)
                    .height(60.dp)
                    .padding(start = 0.dp, top = 3.dp),
                shape = RoundedCornerShape(0.dp, 10.dp, 0.dp, 0.dp),
                content = {
                    with(TopicContentCard(topicInfo)) { Content() }
                }
            )
            Card(
                modifier = Modifier
                    .weight(0.13F)
                    .height(60.dp)
                    .padding(start = 4.dp, top = 3.dp),
                shape = RoundedCornerShape(10.dp, 0.dp, 0.dp, 0.dp),
                content = {
                    with(TopicReplyCardContent(viewModel, topicInfo, topicExpanded)) { Content() }
                }
            )
        }
        // Each callback is remembered per view model so feelListCompose gets stable lambdas. The
        // casts give them the function types feelListCompose expects. The integer passed to each
        // action object picks which operation it runs.
        feelListCompose(
            loading,
            remember(viewModel) { TopicResetAction(viewModel, 0) as () -> Unit },
            viewModel.posts,
            onViewNetImage,
            remember(homeViewModel) { HomeViewModelAction(homeViewModel, 4) as (Long, Int) -> Unit },
            remember(viewModel) { TopicResetAction(viewModel, 1) as () -> Unit },
            remember(homeViewModel) { HomeViewModelAction(homeViewModel, 5) as (Long, Long) -> Unit }
        )
    }
}
