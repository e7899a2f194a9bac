/*
 * Builds the user home screen for userId as a Scaffold whose top bar and body share one
 * UserHomeViewModel. The view model's feelCount and user flows are collected as Compose State
 * objects and handed down as State, not as values. The navigation callbacks from the caller are
 * passed straight into UserHomeBody.
 */
package io.legado.app.ui.main.user

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.help.config.AppConfig
import io.legado.app.data.entities.Book
import io.legado.app.api.novel.NovelOuterClass
import kotlin.reflect.KClass

@Composable
fun UserHome(
    userId: String,
    进入分析历史: () -> Unit,
    返回: () -> Unit,
    导航到书评详情: (Long) -> Unit,
    打开书籍详情: (Book) -> Unit,
    打开搜索书籍: (String) -> Unit,
    打开采源详情: (Int) -> Unit,
    打开创建采源: () -> Unit
) {
    // With enabled set to false, this handler does not take back presses, so 返回 is not called from
    // here.
    BackHandler(enabled = false) { 返回() }
    // Because userId is in the key, for example "userHomeViewModel_42", each user gets a separate
    // instance in the same store.
    val viewModel: UserHomeViewModel = viewModel(
        key = "userHomeViewModel_$userId",
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and extras and always builds UserHomeViewModel(userId), so the
            // cast holds only when that type is requested.
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return UserHomeViewModel(userId) as T
            }
        }
    )
    // Kept across recompositions and shared with the top bar, which reads and sets it.
    val menuExpanded = remember { mutableStateOf(false) }
    val feelCount = viewModel.feelCount.collectAsState()
    val userState = viewModel.user.collectAsState()
    // Worked out from AppConfig.uid at each composition, apart from viewModel.isSelf, which is
    // fixed at creation.
    val isSelf = userId == AppConfig.uid

    // UserHomeBody returns a function that takes the Scaffold's content padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UserHomeTopBar(返回, isSelf, userState, viewModel, menuExpanded).invoke(currentComposer, 0) }
    ) { padding ->
        UserHomeBody(
            isWideScreen = isSelf,
            viewModel = viewModel,
            userState = userState,
            onHeaderClick = 打开搜索书籍,
            onProfileClick = 打开书籍详情,
            onMenuClick = 打开采源详情,
            onLoginClick = 打开创建采源,
            onLogoutClick = 进入分析历史,
            onItemClick = 导航到书评详情,
            tabState = feelCount
        )(padding)
    }
}
