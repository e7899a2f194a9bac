/*
 * Shows one review as a column: its text on top, padded 14 dp on the top, start and end, and under
 * it a row with the formatted creation time and the IP address string, 10 dp apart. It reads only
 * content, createTime and ipAddr from the FeelInfo message and holds no state, so it redraws from
 * whatever message is passed in.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.utils.TimeUtils

@Composable
fun FeelInfoCard(feelInfo: TendOuterClass.FeelInfo) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No bottom padding here; the row below adds 7 dp on every side, so the gap between the
        // text and the time line is 7 dp.
        Text(
            text = feelInfo.content,
            modifier = Modifier
                .padding(
                    top = 14.dp,
                    start = 14.dp,
                    end = 14.dp
                ),
            fontSize = 16.sp,
        )
        Row(
            modifier = Modifier.padding(7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = TimeUtils.formatTime(feelInfo.createTime),
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = feelInfo.ipAddr,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

}
