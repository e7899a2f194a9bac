/*
 * Renders Compose content chosen by kind, casting the receiver to the type that branch needs, so a
 * receiver of the wrong type throws ClassCastException. Kind 0 builds the home screen for a
 * ComposePlaceholderFragment. It creates a navigation controller and stores it on the fragment,
 * starts from the fragment's target_route argument, and collects store messages into a state that
 * drives a snackbar. It also reports each route change to HomeRouteEffect. Any other kind shows
 * the channel name of a TendListState.
 */
package io.legado.app.ui.main.home

import android.os.Bundle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import io.legado.app.ui.main.tenderchat.TendListState

/**
 * 按 kind 渲染对应的 Compose 内容，receiver 为该内容所需的对象。
 */
internal class HomeComposeLambda(private val receiver: Any, private val kind: Int) :
    @Composable () -> Unit {
    /**
     * This wraps the no-argument invoke in a composable lambda, so the two-argument invoke below
     * has a callable to delegate to.
     */
    private val content: @Composable () -> Unit = { invoke() }

    /**
     * Compose runs a slot lambda through Function2.invoke(Object, Object), which the compiler does
     * not bridge for a class like this one; Java callers hand it over as such a slot.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = receiver as ComposePlaceholderFragment
                val navController = rememberNavController()
                fragment.navController = navController
                val targetRoute =
                    fragment.arguments?.getString("target_route")
                        ?: "Home"
                val routeArgs =
                    fragment.arguments?.getBundle("route_args") ?: Bundle()
                val snackbarHostState = remember { SnackbarHostState() }
                val lifecycleOwner = LocalLifecycleOwner.current
                // The source is remembered so the collector effect below keeps the same key and
                // starts once rather than on every recomposition.
                val messages = remember { MessageStore.readOnlyMessages }
                val latestMessage = remember { mutableStateOf<String?>(null) }
                LaunchedEffect(messages) {
                    SnackbarMessageCollector.collect(messages, lifecycleOwner, latestMessage)
                }
                MaterialTheme {
                    HomeScaffoldContent(snackbarHostState, fragment, targetRoute).Content()
                }
                val message = latestMessage.value
                if (message != null) {
                    LaunchedEffect(snackbarHostState) {
                        ShowSnackbarAction(snackbarHostState, message, latestMessage)()
                    }
                }
                val navBackStackEntries = fragment.navController.currentBackStackEntryAsState()
                val currentRoute = navBackStackEntries.value?.destination?.route
                // The effect is keyed on the route string, so the top-level flag is recomputed on
                // every destination change, including null while there is no back stack entry.
                LaunchedEffect(currentRoute) {
                    HomeRouteEffect(fragment, currentRoute)
                }
            }

            else -> {
                Text((receiver as TendListState).channelName)
            }
        }
    }
}
