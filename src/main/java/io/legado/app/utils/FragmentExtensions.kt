package io.legado.app.utils

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Sizes the dialog window to [widthMix] of the screen width, its height wrapping the content. */
fun DialogFragment.setLayout(widthMix: Float) {
    val dm = resources.displayMetrics
    dialog?.window?.setLayout((dm.widthPixels * widthMix).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** Sizes the dialog window to [widthMix] of the screen width and [heightMix] of its height. */
fun DialogFragment.setLayout(widthMix: Float, heightMix: Float) {
    val dm = resources.displayMetrics
    dialog?.window?.setLayout((dm.widthPixels * widthMix).toInt(), (dm.heightPixels * heightMix).toInt())
}

fun FragmentActivity.showDialogFragment(dialog: DialogFragment) {
    dialog.show(supportFragmentManager, dialog::class.simpleName)
}

fun Fragment.showDialogFragment(dialog: DialogFragment) {
    dialog.show(childFragmentManager, dialog::class.simpleName)
}
