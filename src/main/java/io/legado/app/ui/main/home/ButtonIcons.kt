/*
 * Fixed composable contents held as single lambda instances, so every caller passes the same
 * object; the icon texts are their content descriptions.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import io.legado.app.R

/** Contents of the home's round buttons and of the topic's 思考 button. */
object ButtonIcons {
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, "发表书评") }
    val previousIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_help), "引起思考") }
    val nextIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_tender_svg), "采源主页") }
    /**
     * The RowScope receiver matches a Material button's content slot, so it can be passed there
     * directly.
     */
    val thinkButtonContent: @Composable RowScope.() -> Unit = { Text("思考") }
}
