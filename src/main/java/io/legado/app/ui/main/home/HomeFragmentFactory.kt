/*
 * Builds a ComposePlaceholderFragment whose arguments name the start route, with a null route-args
 * entry. Its three callback fields receive the given lambdas, and each one defaults to a
 * BlockedHostsInit(29) instance.
 */
package io.legado.app.ui.main.home

import android.os.Bundle
import io.legado.app.help.book.BlockedHostsInit

object HomeFragmentFactory {
    @JvmStatic
    fun newInstance(
        targetRoute: String,
        theAnalyseCallBack: () -> Unit = BlockedHostsInit(29),
        theMyHomeCallBack: () -> Unit = BlockedHostsInit(29),
        theTendHistoryCallBack: () -> Unit = BlockedHostsInit(29)
    ): ComposePlaceholderFragment {
        val f = ComposePlaceholderFragment()
        f.arguments = Bundle().apply {
            putString("target_route", targetRoute)
            putBundle("route_args", null)
        }
        // The callbacks are set as plain fields and are not stored in the Bundle.
        f.onPrimaryClick = theAnalyseCallBack
        f.onBackUnhandled = theMyHomeCallBack
        f.onDismiss = theTendHistoryCallBack
        return f
    }
}
