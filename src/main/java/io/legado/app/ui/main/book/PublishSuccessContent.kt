/*
 * Draws a fixed 300 by 200 dp panel in the surface container color, with a centred success message
 * and a single elevated button below it. The button's label comes from
 * PublishTopicLambdas.contentLambda, and pressing the button calls the onClick passed to the
 * constructor.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PublishSuccessContent(
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .width(300.dp)
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surfaceContainer),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "发布成功！",
                modifier = Modifier.padding(10.dp)
            )
            // remember is keyed on onClick, so the wrapper is rebuilt only when a different
            // callback arrives, and a click always runs the current one.
            ElevatedButton(
                onClick = remember(onClick) {
                    { onClick() }
                },
                content = PublishTopicLambdas.contentLambda
            )
        }
    }
}
