package io.legado.app.utils.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The activity's binding, inflated from its layoutInflater on first use. */
fun <T : ViewBinding> ComponentActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { bindingInflater(layoutInflater) }

/** The fragment's binding, made by [viewBinder] from the fragment on each read. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    viewBinder: (F) -> T
): ReadOnlyProperty<F, T> = ReadOnlyProperty { fragment, _ -> viewBinder(fragment) }

/** The fragment's binding, made by [vbFactory] from the fragment's view on each read. */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView
): ReadOnlyProperty<F, T> = viewBinding { vbFactory(viewProvider(it)) }
