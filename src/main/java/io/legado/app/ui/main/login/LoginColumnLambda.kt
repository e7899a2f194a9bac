/*
 * Shows the list built by ServerListLambda inside a LazyColumn, passing it the current message and
 * a font size of 20. The column has a vertical scroll modifier and is capped at 500 dp tall.
 */
package io.legado.app.ui.main.login

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.lib.webdav.ServerListLambda

@Composable
fun LoginColumnLambda(
    currentMessage: String
) {
    LazyColumn(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .heightIn(max = 500.dp),
        content = ServerListLambda(
            currentMessage = currentMessage,
            fontSize = 20,
        )
    )
}
