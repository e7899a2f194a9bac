/*
 * Draws a fixed 50 dp two-tone add-circle icon whose content description is read by accessibility
 * services.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AddBookIconLambda() {
    Icon(
        Icons.TwoTone.AddCircle, "添加书籍",
        modifier = Modifier.size(50.dp),
        tint = LocalContentColor.current.copy(alpha = 0.8f),
    )
}
