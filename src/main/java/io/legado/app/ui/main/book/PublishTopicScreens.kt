/*
 * Builds the topic publishing screen. The route reads the quoted review id from the navigation
 * arguments and passes it to the page. The page gets a keyed view model and starts FeelTopicLaunch
 * for that id. It then lays out a Scaffold whose body holds a text field bound to inputState, a
 * button that runs PublishTopicPlanAction, and the list from viewModel.items. The integer
 * countState chooses an overlay: 1 blocks the page with a spinner, and 2 shows the success view,
 * whose close action navigates back and empties the input.
 */
@file:JvmName("PublishTopicScreens")

package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import io.legado.app.ui.main.home.feelListCompose

/**
 * 发布成功展示
 */
@Composable
fun publishSuccess(关闭: () -> Unit) {
    // The empty click handler makes this full-screen surface absorb taps, so nothing beneath it
    // reacts.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .clickable { },
    ) { PublishSuccessDetailContent(关闭) }
}

/**
 * 话题发布页渲染区域
 */
@Composable
fun publishTopicCompose(
    innerPadding: PaddingValues,
    viewModel: PublishTopicViewModel,
) {
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .imePadding()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each edit is written straight back into inputState, which holds the field's only copy of
        // the text.
        TextField(
            value = viewModel.inputState.value,
            onValueChange = { viewModel.inputState.value = it },
            modifier = Modifier
                .padding(14.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp),
            textStyle = TextStyle(
                fontSize = 14.sp,
                lineHeight = 24.sp,
            ),
            label = { Text("思考") },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
            ),
        )
        ElevatedButton(
            onClick = { PublishTopicPlanAction(viewModel, 0).invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            shape = RoundedCornerShape(14.dp),
        ) {
            Text("AI 引导")
        }
        Text(
            text = "引起思考的书评",
            modifier = Modifier.padding(14.dp),
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 7.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.inverseOnSurface
        )
        // the eighth parameter keeps its default value
        feelListCompose(
            false,
            { },
            viewModel.items,
            { },
            { _, _ -> },
            { },
            { _, _ -> },
            columns = true,
        )
    }
}

/**
 * 话题发布页
 */
@Composable
fun publishTopicPage(
    bookId: Long?,
    返回: () -> Unit,
) {
    // The fixed key returns the same view model instance for this owner across recompositions, and
    // the factory is used only when none exists yet.
    val viewModel: PublishTopicViewModel = viewModel(
        key = "publishTopicViewModel",
        factory = PublishTopicViewModelFactory(),
    )
    // The effect restarts whenever bookId changes, and its coroutine is cancelled when the page
    // leaves composition.
    LaunchedEffect(bookId) {
        FeelTopicLaunch(bookId, viewModel)
    }
    // Collected as Compose state, so the overlay below and the top bar update when the view model
    // changes the count.
    val loadState = viewModel.countState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Tapping any free area of the page clears focus from the text field.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { focusManager.clearFocus() },
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            topBar = { PublishPageContent(返回, 1, viewModel, loadState).invoke(currentComposer, 0) },
        ) { paddingValues ->
            publishTopicCompose(paddingValues, viewModel)
        }
        // The overlays come after the Scaffold in the Box, so they are drawn on top of it.
        when (loadState.value) {
            1 -> {
                // While the state is 1, this surface covers the whole page and swallows taps, so
                // nothing can be edited or pressed during the wait.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { },
                ) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) }
            }

            2 -> {
                // Closing goes back first and then empties inputState, so the view model no longer
                // holds the published text.
                publishSuccess { 返回(); viewModel.inputState.value = "" }
            }

            else -> { /* Nothing to display */ }
        }
    }
}

/**
 * The "PublishTopicPage?feelId={feelId}" destination: the review to quote comes from the route.
 */
@Composable
fun PublishTopicRoute(onBackClick: () -> Unit, navController: NavHostController) {
    // The argument is read once and remembered. Bundle.getLong gives 0 when feelId is absent, and
    // the value is null only when there is no back stack entry or it has no arguments.
    val feelId = remember { navController.currentBackStackEntry?.arguments?.getLong("feelId") }
    publishTopicPage(feelId, onBackClick)
}
