package io.legado.app.ui.main.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.legado.app.api.tend.TendOuterClass

/** One tend source of the user home's list as HomeDispatchFunction lays it out; a tap hands its id to [onHomeClick]. */
@Composable
fun LazyItemScope.SourceListItemBinding(element: TendOuterClass.SourceInfo, onHomeClick: (String) -> Unit) {
    SourceListItem(listOf(element)) { id -> onHomeClick(id.toString()) }.invoke(this, 0)
}
