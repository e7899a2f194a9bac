package io.legado.app.utils

import android.content.Context
import android.view.Menu
import androidx.core.view.forEach
import io.legado.app.lib.theme.primaryTextColor

/** Tints the menu's icons with the theme's primary text colour. */
fun Menu.applyTint(context: Context) = forEach { it.icon?.setTint(context.primaryTextColor) }
