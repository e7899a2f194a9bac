package io.legado.app.ui.main.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.config.UserConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserHomeViewModel(val userId: String) : ViewModel() {
    private val _feelCount = MutableStateFlow(0)
    val feelCount = _feelCount.asStateFlow()
    private val _user = MutableStateFlow<ReadUserOuterClass.UserSimple?>(null)
    val user = _user.asStateFlow()
    val cachedItems = mutableListOf<NovelOuterClass.NovelInfo>()
    var pageIndex = 1
    val selectedIds = mutableSetOf<Int>()
    var isSelf = false
    var feelType = TendOuterClass.FeelType.FeelType_User
    val readNovels = mutableListOf<NovelOuterClass.NovelInfo>()
    var readPage = 1
    val readNovelIds = mutableSetOf<Int>()
    val followedIds = mutableSetOf<String>()
    val extraItems = mutableListOf<Any>()
    var extraPage = 1
    var recordsLoading = false
    var userLoaded = false

    init {
        // Own profile: the header is filled from the locally stored uid, name and avatar, so it
        // can show before any network reply.
        if (userId == UserConfig.uid) {
            isSelf = true
            feelType = TendOuterClass.FeelType.FeelType_My
            _user.value = ReadUserOuterClass.UserSimple.newBuilder()
                .setUid(UserConfig.uid)
                .setUserName(UserConfig.userName)
                .setUserAvatar(UserConfig.prefs.getString("UserAvatar", ""))
                .build()
            // Flag set before launching, so a second check here would not start
            // LoadMySourceListTask twice.
            if (!userLoaded) {
                userLoaded = true
                viewModelScope.launch { LoadMySourceListTask(this@UserHomeViewModel) }
            }
        } else {
            viewModelScope.launch { LoadUserInfoTask(this@UserHomeViewModel) }
        }
        // Marks a records load in flight; LoadReadRecordsAction clears it in its finally block.
        if (!recordsLoading) {
            recordsLoading = true
            viewModelScope.launch { LoadReadRecordsAction(this@UserHomeViewModel) }
        }
    }
}
