/*
 * Builds one of four fragment-bound objects on demand, picked by the which index, through a
 * no-argument function that returns Any.
 */
package io.legado.app.ui.main.findbook

import androidx.appcompat.widget.SearchView
import io.legado.app.R
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager

class FindBookLazyInit(private val fragment: FindBookFragment, private val which: Int) :
    () -> Any {
    override fun invoke(): Any {
        // 0 gives the adapter, 1 the layout manager, 2 the search view found under binding.c, and
        // any other value a LoadMoreView. Callers must cast the result. requireContext throws if
        // the fragment is not attached.
        when (which) {
            0 -> return FindBookAdapter(
                fragment.requireContext(),
                fragment
            )
            1 -> return UpLinearLayoutManager(fragment.requireContext())
            2 -> return fragment.binding.c.findViewById<SearchView>(R.id.search_view)
            else -> return LoadMoreView(fragment.requireContext(), null)
        }
    }
}
