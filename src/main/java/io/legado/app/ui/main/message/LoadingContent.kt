/*
 * Shows a white spinner centered in the full available space, with a loading label 16dp below it.
 * As an object with a composable invoke operator, it is called as LoadingContent() from any
 * composable, for example from the message page while its list is empty.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LoadingContent {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = Color.White,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = "加载中...",
                color = Color.White,
            )
        }
    }
}
