/*
 * Shows a single fixed text line, centred both ways in a Box that fills all the space its caller
 * gives it, with no state or parameters.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object NoSourceInfoLambda {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text("暂无采源信息")
        }
    }
}
