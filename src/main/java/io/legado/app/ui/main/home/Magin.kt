package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [count] dp in a row. */
@Composable
fun Magin(count: Int) {
    Spacer(Modifier.width(count.dp))
}
