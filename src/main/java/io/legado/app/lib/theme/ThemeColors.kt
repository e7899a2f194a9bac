/*
 * Shortcut getters for the app's theme colours: the Context getters look each colour up with
 * ContextCompat, and the Fragment getters go through requireContext, so they throw when the
 * fragment is not attached.
 */
package io.legado.app.lib.theme

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.legado.app.R

val Context.primaryColor: Int
    get() = ContextCompat.getColor(this, R.color.primary)

val Context.accentColor: Int
    get() = ContextCompat.getColor(this, R.color.accent)

val Context.primaryTextColor: Int
    get() = ContextCompat.getColor(this, R.color.primaryText)

val Context.secondaryTextColor: Int
    get() = ContextCompat.getColor(this, R.color.secondaryText)

val Fragment.primaryColor: Int
    get() = requireContext().primaryColor

val Fragment.accentColor: Int
    get() = requireContext().accentColor

val Fragment.primaryTextColor: Int
    get() = requireContext().primaryTextColor
