/*
 * Hosts the home screen's Compose content inside a Fragment and routes back presses and navigation
 * requests into a Compose NavHost. onCreateView builds a ComposeView that runs HomeComposeLambda
 * with this fragment, and ComposeNavHost builds the NavHost whose graph comes from a remembered
 * HomeDispatchFunction. navController is shared by handleBackPress and navigateTo, so it must be
 * assigned before either is called. When the view is destroyed, MainViewModel's button visibility
 * state is set back to true.
 */
package io.legado.app.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import io.legado.app.ui.main.MainViewModel
import kotlinx.coroutines.launch

class ComposePlaceholderFragment : Fragment() {

    // 1. 创建一个 Lazy Delegate 来访问 MainViewModel
    val mainViewModelLazy = activityViewModels<MainViewModel>()
    /**
     * Must be assigned before handleBackPress or navigateTo runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /**
     * Each callback is exposed as a plain Java field so non-Kotlin callers can assign it, and each
     * defaults to a no-op.
     */
    @JvmField
    var onPrimaryClick: () -> Unit = {}
    @JvmField
    var onBackUnhandled: () -> Unit = {}
    @JvmField
    var onDismiss: () -> Unit = {}

    @Composable
    fun ComposeNavHost(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier
    ) {
        // Keyed on both the controller and this fragment, so the graph builder is created once and
        // rebuilt only when either key changes between recompositions.
        val builder = remember(navController, this) {
            HomeDispatchFunction(3, navController, this)
        }
        // The remembered builder is invoked with the NavGraphBuilder receiver to fill in the
        // graph.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            builder = { builder(this) }
        )
    }

    fun handleBackPress(): Boolean {
        val currentDestination = navController.currentDestination
        // On the PublishTender route, back does not pop; it launches ClearWarningSuspendLambda in
        // the fragment's lifecycle scope and reports the press as handled.
        if (currentDestination?.route == "PublishTender") {
            lifecycleScope.launch(block = ClearWarningSuspendLambda())
            return true
        }
        // popBackStack returns false when nothing is left to pop; the press then goes to
        // onBackUnhandled, and false tells the caller it was not consumed.
        if (!navController.popBackStack()) {
            onBackUnhandled()
            return false
        }
        return true
    }

    fun navigateTo(routePath: String) {
        // launchSingleTop stops a route that is already on top from being stacked again, so
        // navigating twice to the current route leaves one entry.
        navController.navigate(routePath) {
            launchSingleTop = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HomeComposeLambda(this@ComposePlaceholderFragment, 0)()
            }
        }

        return composeView
    }

    override fun onDestroyView() {
        mainViewModelLazy.value.btnIsVisibleState.value = true
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }
}
