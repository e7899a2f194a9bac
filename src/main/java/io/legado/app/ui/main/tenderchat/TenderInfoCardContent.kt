/*
 * Builds the body of a source info card: a header row with avatar, name and an optional expert
 * badge on the left and a reading button on the right, then tags and the source's instruction
 * text. The right-hand button depends on two inputs. When readStatus is true, a READ button calls
 * onSelected. When readStatus is false and readStart is non-zero, a tocs button is shown whose
 * click does nothing. When readStatus is false and readStart is 0, no button is shown. Only the
 * avatar sends taps to onUserClick.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass

/**
 * Fields of source are read directly, so the card shows whatever name, avatar, type and
 * instruction the SourceInfo holds, including empty values.
 */
@Composable
fun ColumnScope.TenderInfoCardContent(
    source: TendOuterClass.SourceInfo,
    readStatus: Boolean,
    onSelected: () -> Unit,
    readStart: Int,
    onUserClick: () -> Unit
) {
    // The 7dp padding on every side insets the whole card body from the card edges.
    Column(
        modifier = Modifier.padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pins the avatar group to the start and the button to the end; with no
        // button the group stays at the start.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is fixed at 40dp square and is the only tappable user element.
                Avatar(
                    name = source.name,
                    url = source.avatar,
                    modifier = Modifier.size(40.dp),
                    onClick = onUserClick
                )
                Spacer(Modifier.width(4.dp))
                Text(text = source.name, fontSize = 16.sp)
                // Only type 0 gets the expert badge; every other type shows just the name.
                if (source.type == 0) {
                    // The badge uses the theme background at 0.9 alpha and 8sp bold text, so it
                    // reads as a small label beside the 16sp name.
                    Card(
                        modifier = Modifier.padding(horizontal = 7.dp, vertical = 0.dp),
                        shape = RoundedCornerShape(7.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.background.copy(
                                alpha = 0.9f
                            )
                        ),
                        content = {
                            Text(
                                text = stringResource(R.string.status_expert),
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    fontSize = 8.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    )
                }
            }
            // readStatus takes priority: when it is true, readStart is ignored.
            if (readStatus) {
                // The READ label is upper-cased at runtime from the string resource, and a tap
                // calls onSelected.
                OutlinedButton(
                    onClick = { onSelected() },
                    modifier = Modifier.height(30.dp),
                    shape = RoundedCornerShape(3.dp),
                    contentPadding = PaddingValues(2.dp),
                    content = {
                        Text(text = stringResource(R.string.read).uppercase(), fontSize = 10.sp)
                    },
                )
            } else {
                // With readStatus false and readStart 0, the header's right side stays empty.
                if (readStart != 0) {
                    OutlinedButton(
                        onClick = {},
                        modifier = Modifier.height(30.dp),
                        shape = RoundedCornerShape(3.dp),
                        contentPadding = PaddingValues(2.dp),
                        content = {
                            Text(text = stringResource(R.string.tocs), fontSize = 10.sp)
                        },
                    )
                }
            }
        }
        // Tags and the instruction text follow the header in top-to-bottom column order.
        TenderTags(1, source)
        Text(text = source.instruction)
    }
}
