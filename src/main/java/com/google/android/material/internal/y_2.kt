/*
 * Routes the animator callbacks of many unrelated widgets through one listener type: the code in a
 * picks a branch and b is cast to the object that branch changes. On repeat, codes 11 to 13 step a
 * colour index forward and wrap it by the colour count. On start, 4 makes a loading view visible
 * and 8 reports to a tracker. On end, the branches clear stored animator references, remove
 * tooltip drawables from an overlay, move sheet behaviours to state 5, reset a translation or show
 * a view. Any code without a branch falls through to the no-op superclass callback.
 */
package com.google.android.material.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tooltip.TooltipDrawable
import com.google.android.material.transformation.ExpandableTransformationBehavior

import animation.AnimationTracker
import app.wrapper.Wrapper
import indicator.ColorCycleAnimator
import indicator.ColorShiftAnimator
import indicator.ColorStepAnimator
import motion.ViewTranslator

import io.legado.app.ui.widget.anima.RotateLoading

// a selects which listener behaviour applies, b is the object it acts on.
class y_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        when (a) {
            11 -> {
                super.onAnimationRepeat(animation)
                val s = b as ColorCycleAnimator
                // This steps by 4 rather than 1: with 6 colours, index 3 becomes (3 + 4) % 6 = 1.
                s.colorIndex = (s.colorIndex + 4) % s.spec.colors.size
            }
            12 -> {
                super.onAnimationRepeat(animation)
                val s = b as ColorStepAnimator
                val colors = s.spec.colors
                // The modulo wraps back to 0 after the last colour: with 3 colours, index 2
                // becomes 0.
                s.colorIndex = (s.colorIndex + 1) % colors.size
                s.colorsDirty = true
            }
            13 -> {
                super.onAnimationRepeat(animation)
                val s = b as ColorShiftAnimator
                s.colorIndex = (s.colorIndex + 1) % s.spec.colors.size
                s.colorsDirty = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // doSuper stays true only when neither branch matched, so handled codes skip the
        // superclass call.
        var doSuper = true
        var currentType = a
        if (currentType == 4) {
            (b as RotateLoading).visibility = View.VISIBLE
            doSuper = false
        }
        if (currentType == 8) {
            (b as AnimationTracker).animationStarted(animation)
            doSuper = false
        }
        if (doSuper) {
            super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (a) {
            0 -> {
                val content = b as z_2
                // The reference is cleared only while it still points at this animation, so an
                // older animator ending does not drop a newer one stored since.
                if (content.b === animation) {
                    content.b = null
                }
            }
            1 -> {
                super.onAnimationEnd(animation)
                val s = b as com.google.android.material.slider.e
                val parent: ViewGroup? = m0_2.d(s)
                val overlay = if (parent == null) null else Wrapper(parent)
                // Each tooltip drawable in s.p is removed from the overlay of the parent that
                // m0_2.d finds.
                for (tooltip in s.p as ArrayList<TooltipDrawable>) {
                    (overlay!!.overlay as ViewOverlay).remove(tooltip)
                }
            }
            2 -> {
                val h = b as com.google.android.material.textfield.h_2
                h.q()
                // q() runs before r is started again.
                h.r.start()
            }
            3 -> {
                val s = b as SideSheetBehavior<*>
                s.f(5)
                val ref = s.u
                // The reference may be unset or its target gone, so the relayout runs only when
                // both are present.
                if (ref != null && ref.get() != null) {
                    (s.u.get() as View).requestLayout()
                }
            }
            5 -> {
                val behavior = b as HideBottomViewOnScrollBehavior<*>
                behavior.n = null
            }
            6 -> {
                val s = b as BottomSheetBehavior<*>
                s.t(5)
                val ref = s.Z
                if (ref != null && ref.get() != null) {
                    (s.Z.get() as View).requestLayout()
                }
            }
            7 -> {
                (b as ExpandableTransformationBehavior).b_3 = null
            }
            8 -> {
                val tracker = b as AnimationTracker
                tracker.animationEnded()
            }
            9 -> {
                val h = b as ViewTranslator
                // The view and the translator are both set to 0 so they agree.
                h.view.translationY = 0.0f
                h.applyTranslation(0.0f)
            }
            10 -> {
                (b as View?)?.visibility = View.VISIBLE
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Only code 8 reacts to cancellation, and the other codes defer to the superclass.
        if (a == 8) {
            (b as AnimationTracker).animationCanceled()
        } else {
            super.onAnimationCancel(animation)
        }
    }
}
