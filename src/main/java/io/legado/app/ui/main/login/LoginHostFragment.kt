/*
 * Supplies the fragment's view as a ComposeView that renders LoginHostContent, built with this
 * fragment and the value 1.
 */
package io.legado.app.ui.main.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class LoginHostFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeLogin = ComposeView(requireContext()).apply {
            setContent {
                // Calls the composable object directly, with the active composer and 0 as the
                // changed-flags argument.
                LoginHostContent(this@LoginHostFragment, 1).invoke(currentComposer, 0)
            }
        }
        return composeLogin
    }
}
