/*
 * Fixes the order every activity starts in and sends its options menu through
 * onCompatCreateOptionsMenu and onCompatOptionsItemSelected, whose defaults fall back to
 * AppCompatActivity's own handling, so subclasses override these hooks rather than the framework
 * methods.
 */
package io.legado.app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.legado.app.R
import io.legado.app.ui.widget.TitleBar

/**
 * Shows [binding]'s root, makes the layout's title_bar the action bar, then calls
 * [onActivityCreated].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView so the title bar can be found; a layout without R.id.title_bar
        // gets no support action bar.
        findViewById<TitleBar>(R.id.title_bar)?.let { setSupportActionBar(it.toolbar) }
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean = onCompatCreateOptionsMenu(menu)

    open fun onCompatCreateOptionsMenu(menu: Menu): Boolean = super.onCreateOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        onCompatOptionsItemSelected(item)

    open fun onCompatOptionsItemSelected(item: MenuItem): Boolean =
        super.onOptionsItemSelected(item)
}
