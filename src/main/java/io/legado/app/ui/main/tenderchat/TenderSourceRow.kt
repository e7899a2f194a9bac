/*
 * Renders one row for a source: a 20dp books icon, a 4dp gap, then numTender expressed as a
 * percentage of numAnalyse, in translucent red. Both counts come from the SourceInfo passed to the
 * constructor and are read again each time invoke runs in composition.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass

class TenderSourceRow(val sourceInfo: TendOuterClass.SourceInfo) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The null content description leaves the icon without an accessibility label.
            Icon(
                painterResource(id = R.drawable.ic_bottom_books_s),
                null, Modifier.size(20.dp)
            )
            Spacer(Modifier.width(4.dp));

            // Share of analysed items that were tendered
            val percent = if (sourceInfo.numAnalyse == 0) "0.0%" else "${sourceInfo.numTender * 100.0 / sourceInfo.numAnalyse}%"
            // For example, numTender 3 and numAnalyse 8 give 3 * 100.0 / 8 = 37.5, shown as
            // "37.5%". The value is not rounded, and numAnalyse 0 shows "0.0%" instead of
            // dividing.
            Text(percent, color = Color.Red.copy(alpha = 0.7f), fontSize = 20.sp)
        }

    }
}
