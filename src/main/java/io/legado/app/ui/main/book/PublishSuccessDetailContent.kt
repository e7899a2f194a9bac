/*
 * Draws a fixed 300 by 200 dp panel in the theme's surfaceContainer color, with a success message
 * and a confirm button centered in it. The composable holds no state, and pressing the button only
 * calls onDismiss, so the caller must close whatever hosts the panel.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PublishSuccessDetailContent(
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
                .width(300.dp)
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surfaceContainer),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "发布成功！",
            modifier = Modifier.padding(10.dp)
        )
        ElevatedButton(
            onClick = { onDismiss() },
            content = { Text("确定") }
        )
    }
}
