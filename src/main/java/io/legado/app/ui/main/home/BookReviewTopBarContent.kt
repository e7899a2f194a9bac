/*
 * Adds a review's author avatar and an icon button to a row, and each passes the stored FeelInfo
 * to its callback. Tapping the avatar calls onAvatarClick, and the button calls onLikeClick. The
 * button's icon comes from ButtonIcons.previousIcon().
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass.FeelInfo
import io.legado.app.ui.main.tenderchat.Avatar

class BookReviewTopBarContent(
    private val feelInfo: FeelInfo,
    private val onAvatarClick: (feelInfo: FeelInfo) -> Unit,
    private val onLikeClick: (feelInfo: FeelInfo) -> Unit,
) {

    /**
     * Declared as a RowScope extension, so it can be called only inside a Row, where its two
     * children sit side by side.
     */
    @Composable
    fun RowScope.Content() {
        Avatar(
            name = feelInfo.userName,
            url = feelInfo.userAvatar,
            modifier = Modifier.size(35.dp),
            onClick = {
                onAvatarClick(feelInfo)
            }
        )

        IconButton(
            onClick = {
                onLikeClick(feelInfo)
            },
            enabled = true
        ) {
            ButtonIcons.previousIcon()
        }
    }
}
