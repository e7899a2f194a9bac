/*
 * Draws one hint line of text centred horizontally in a Column. The caller passes the ColumnScope
 * explicitly because align(Alignment.CenterHorizontally) exists only inside that scope.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EmptyTenderHintLambda {
    @Composable
    operator fun invoke(scope: ColumnScope): Unit = with(scope) {
        Text(
            "请先选择分析采源", modifier = Modifier.Companion
                .align(Alignment.CenterHorizontally)
                .padding(10.dp)
        )
    }
}
