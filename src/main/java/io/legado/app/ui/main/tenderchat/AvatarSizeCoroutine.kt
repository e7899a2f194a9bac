/*
 * Stores targetSize in avatarSizePx only when it is positive; zero or negative sizes leave it
 * unchanged.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableIntState

internal suspend fun avatarSizeCoroutine(
    targetSize: Int,
    avatarSizePx: MutableIntState
) {
    if (targetSize > 0) {
        avatarSizePx.intValue = targetSize
    }
}
