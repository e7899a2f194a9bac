/*
 * Compose pieces for the message screens: a top bar holding only a back button, and a card that
 * wraps one analyse message and shows whether it has been read.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.legado.app.api.rec.RecOuterClass

object MessageComposeLambdas {
    /** The top bar of the message lists: a back button. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun topBack(onBack: () -> Unit) {
        // The empty title leaves only the arrow, and the auto-mirrored icon flips in right-to-left
        // layouts.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
            }
        )
    }
}

/** An analyse message as a card of the analyse list, grey once read; a tap opens the source. */
@Composable
fun AnalyseMessageCard(message: RecOuterClass.AnalyseMessage, isRead: Boolean, onOpenSource: () -> Unit) {
    Card(
        onClick = onOpenSource,
        modifier = Modifier.padding(3.dp).fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (isRead) Color.LightGray.copy(alpha = 0.6f) else Color.White),
    ) {
        // The one-argument AnalyseMessageCard is a separate declaration from this three-parameter
        // function, and its Content draws the message inside the card.
        with(AnalyseMessageCard(message)) { Content() }
    }
}
