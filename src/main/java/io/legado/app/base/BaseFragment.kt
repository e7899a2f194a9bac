/*
 * Gives fragments the same hook shape as BaseActivity: onFragmentCreated runs once the view
 * exists, and a toolbar owned by the fragment takes its menu and clicks from the onCompat* hooks
 * instead of the activity's options menu; those hooks do nothing unless overridden.
 */
package io.legado.app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A Fragment showing [layoutId], and a scope on the main thread cancelled when it is destroyed. */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), CoroutineScope by MainScope() {

    /**
     * Borrows the host activity's inflater, so reading it while the fragment is not attached
     * throws IllegalStateException.
     */
    val menuInflater: MenuInflater
        get() = requireActivity().menuInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /** Fills [toolbar]'s menu through [onCompatCreateOptionsMenu] and routes its clicks. */
    fun setSupportToolbar(toolbar: Toolbar) {
        onCompatCreateOptionsMenu(toolbar.menu)
        toolbar.setOnMenuItemClickListener {
            onCompatOptionsItemSelected(it)
            // Every click counts as consumed, even when the hook ignores it.
            true
        }
    }

    open fun onCompatCreateOptionsMenu(menu: Menu) {}

    open fun onCompatOptionsItemSelected(item: MenuItem) {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
