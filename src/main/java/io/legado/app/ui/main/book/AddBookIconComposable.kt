/*
 * Draws a 70 dp two-tone add-circle icon with a content description for screen readers, tinted
 * with the surrounding content colour at 70% opacity so it follows the current theme and
 * background.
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
fun AddBookIconComposable(){
    Icon(
        imageVector = Icons.TwoTone.AddCircle,
        contentDescription = "添加书籍",
        modifier = Modifier.size(70.dp),
        tint = LocalContentColor.current.copy(alpha = 0.7f) // 调整透明度
    )
}
