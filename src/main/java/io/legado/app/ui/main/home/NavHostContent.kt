/*
 * Hosts the fragment's navigation graph in Compose, using the fragment's own navController and
 * starting at routeString, inside the scaffold insets.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NavHostContent(
    fragment: ComposePlaceholderFragment,
    routeString: String,
    innerPadding: PaddingValues
) {
    // Padding is applied before fillMaxSize, so the host fills the space left inside the insets.
    val navHostModifier = Modifier.padding(innerPadding).fillMaxSize()
    fragment.ComposeNavHost(
        navController = fragment.navController,
        startDestination = routeString,
        modifier = navHostModifier
    )
}
