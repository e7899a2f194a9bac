/*
 * Supplies the icon and label shown inside the "配置采源" button, written as a RowScope extension so
 * it can only be called inside a Row-based slot such as a button's content lambda.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ConfigSourceButtonContent {
    @Composable
    fun RowScope.Content(){
        // The null contentDescription leaves the text beside the icon as the only label that
        // accessibility services read.
        Icon(
            imageVector = Icons.Default.Build,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // The 11sp size and 3dp horizontal padding keep the label small and close to the 20dp
        // icon.
        Text(
            "配置采源",
            modifier = Modifier.padding(
                horizontal = 3.dp,
            ), fontSize = 11.sp
        )

    }
}
