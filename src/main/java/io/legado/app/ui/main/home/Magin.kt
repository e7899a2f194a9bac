package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [count] dp, in a row or a column. */
@Composable
fun Magin(count: Int) {
    Spacer(Modifier.size(count.dp))
}
