/*
 * Shared RowScope button content that shows the 查看分析历史 label in the theme's labelMedium text
 * style.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ViewHistoryButtonLambda {
    val content: @Composable RowScope.() -> Unit = {
        Text("查看分析历史", style = MaterialTheme.typography.labelMedium)
    }
}
