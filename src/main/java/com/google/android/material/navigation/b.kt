/*
 * Serves three animator endings chosen by a, with b and c cast to the objects involved. Code 0
 * closes the drawer in b around the navigation view in c without animation and sets a scrim
 * colour. Code 1 restores a child after an explosion effect. Every other code drives a circular
 * reveal overlay: code 2 installs c as the drawable at start, and the end clears it.
 */
package com.google.android.material.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import io.legado.app.ui.widget.anima.explosion_field.ExplosionView

import reveal.RevealView

// a selects which listener behaviour applies, b and c are the objects it acts on.
class b(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (a) {
            0 -> {
                val navView = c as NavigationView
                val drawer = b as DrawerLayout
                drawer.closeDrawer(navView, false)
                drawer.setScrimColor(-1728053248)
            }
            1 -> {
                val view = b as ExplosionView
                // The finished animator is dropped from the view's list before the child is
                // restored.
                view.animators.remove(animation)
                val child = c as View?
                if (child != null) {
                    // Scale and alpha go back to 1, and the child gets the view's click listener
                    // again.
                    child.scaleX = 1f
                    child.scaleY = 1f
                    child.alpha = 1f
                    child.setOnClickListener(view.clickListener)
                }
            }
            else -> (b as RevealView).setCircularRevealOverlayDrawable(null)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (a == 2) {
            (b as RevealView).setCircularRevealOverlayDrawable(c as Drawable?)
        } else {
            super.onAnimationStart(animation)
        }
    }
}
