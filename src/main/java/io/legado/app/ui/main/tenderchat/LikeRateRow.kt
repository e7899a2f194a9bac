/*
 * Shows a heart icon next to a source's like rate, which is numLike as a percentage of numAnalyse.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass

@Composable
fun LikeRateRow(
    tender: TendOuterClass.SourceInfo
) {
    // Top alignment lines up the top of the icon with the top of the percentage text.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painterResource(
                R.drawable.ic_love
            ),
            contentDescription = null,
            modifier = Modifier.size(
                20.dp
            )
        )
        Spacer(Modifier.width(4.dp))
        // When numAnalyse is zero the text is the fixed "0.0%" and the division never runs.
        // Otherwise the Double is printed without rounding, so 1 like out of 3 analyses shows
        // 33.333333333333336%.
        val text = if (tender.numAnalyse == 0) "0.0%"
        else "${tender.numLike * 100.0 / tender.numAnalyse}%"
        // The colour comes from the Material 3 linear progress indicator default, so it matches
        // progress bars.
        Text(text, color = ProgressIndicatorDefaults.linearColor, fontSize = 20.sp)
    }
}
