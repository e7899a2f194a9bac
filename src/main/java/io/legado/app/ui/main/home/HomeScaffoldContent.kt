/*
 * Wraps the home navigation host in a full-size Material 3 Scaffold with no top bar. The snackbar
 * host is bound to the given SnackbarHostState. The navigation content receives the fragment and
 * string passed in at construction.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HomeScaffoldContent(
    val snackbarHostState: SnackbarHostState,
    val scaffoldContentLambda: ComposePlaceholderFragment,
    val str: String
) {

  @Composable
  fun Content() {
    // Content window insets are all zero, so the padding passed to NavHostContent as `it` carries
    // no system-bar space from the scaffold.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { NavHostContent(scaffoldContentLambda, str, it) }
    )
  }

}
