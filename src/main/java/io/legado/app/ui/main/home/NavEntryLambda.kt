/*
 * Navigation destination content that shows InitPage and ignores the back stack entry it receives.
 */
package io.legado.app.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import io.legado.app.ui.main.tenderchat.InitPage

object NavEntryLambda{
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry)  {
        InitPage()
    }
}
