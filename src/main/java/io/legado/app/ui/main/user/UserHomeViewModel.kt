/*
 * Holds the per-user state behind the user home screen: flows for feel count and user, Compose
 * lists for read novels and messages, and page counters and id sets. The init block compares
 * userId with AppConfig.uid. For the viewer's own page, it builds the user from saved config and
 * loads the source list. For other users, it loads their info. In both cases it then starts the
 * first read-record load.
 */
package io.legado.app.ui.main.user

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserHomeViewModel(val userId: String) : ViewModel() {
    /**
     * Written only through this field, while the screen reads the read-only feelCount.
     */
    @JvmField val mutableFeelCount = MutableStateFlow(0)
    val feelCount = mutableFeelCount.asStateFlow()
    val mutableUser = MutableStateFlow<ReadUserOuterClass.UserSimple?>(null)
    val user = mutableUser.asStateFlow()
    val cachedItems = mutableListOf<TendOuterClass.FeelSimple>()
    var pageIndex = 1
    val selectedIds = mutableSetOf<Long>()
    var isSelf = false
    var feelType = TendOuterClass.FeelType.FeelType_User
    /**
     * Appended by LoadReadRecordsAction, deduplicated against readNovelIds.
     */
    @JvmField val readNovels = mutableStateListOf<NovelOuterClass.NovelInfo>()
    /**
     * One-based page for the read-record query, advanced only after a full page of 20.
     */
    var readPage = 1
    val readNovelIds = mutableSetOf<Int>()
    val followedIds = mutableSetOf<Int>()
    @JvmField val messages = mutableStateListOf<TendOuterClass.SourceInfo>()
    var feelPage = 1
    /**
     * True while a read-record load runs, and cleared in LoadReadRecordsAction's finally block.
     */
    @JvmField var recordsLoading = false
    @JvmField var userLoaded = false

    init {
        if (userId == AppConfig.uid) {
            isSelf = true
            feelType = TendOuterClass.FeelType.FeelType_My
            // For the viewer's own page, the user is built locally from AppConfig and the saved
            // UserAvatar preference, with empty text when no avatar is stored.
            mutableUser.value = ReadUserOuterClass.UserSimple.newBuilder()
                .setUid(AppConfig.uid)
                .setUserName(AppConfig.userName)
                .setUserAvatar(AppConfig.prefs.getString("UserAvatar", ""))
                .build()
            // Flag set before launching, so a second check here would not start
            // loadMySourceList twice.
            if (!userLoaded) {
                userLoaded = true
                viewModelScope.launch { loadMySourceList() }
            }
        } else {
            viewModelScope.launch { loadUserInfo() }
        }
        // Sets the flag before launching, so this load and any later guarded call cannot run at
        // the same time.
        if (!recordsLoading) {
            recordsLoading = true
            viewModelScope.launch { LoadReadRecordsAction(this@UserHomeViewModel) }
        }
    }
}
