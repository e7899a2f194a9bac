package io.legado.app.ui.main.user

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
    // Disabled, so system back is not routed to 返回 here.
    BackHandler(enabled = false) { 返回() }
    // Keyed by userId so each profile gets its own ViewModel; the factory is needed because the
    // constructor takes userId.
    val viewModel: UserHomeViewModel = viewModel(
        key = "userHomeViewModel_$userId",
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return UserHomeViewModel(userId) as T
            }
        }
    )
    // remember keeps the menu state across recompositions but not across configuration changes.
    var menuExpanded by remember { mutableStateOf(false) }
    val feelCount by viewModel.feelCount.collectAsState()
    val userState by viewModel.user.collectAsState()
    // Worked out from AppConfig.uid at each composition, apart from viewModel.isSelf, which is
    // fixed at creation.
    val isSelf = userId == AppConfig.uid

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UserHomeTopBar(onNavigate = 返回, isSelf = isSelf, user = userState, viewModel = viewModel, menuExpanded = menuExpanded) }
    ) { padding ->
        UserHomeBody(
            isSelf = isSelf,
            viewModel = viewModel,
            userState = userState,
            onSearchBook = 打开搜索书籍,
            onBookDetail = 打开书籍详情,
            onSourceDetail = 打开采源详情,
            onCreateSource = 打开创建采源,
            onEnterHistory = 进入分析历史,
            onBookReview = 导航到书评详情,
            feelCount = feelCount
        )
    }
}
