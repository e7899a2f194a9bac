/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance holds a target and
 * an integer kind, and invoke casts the target to the type that kind expects and returns the
 * computed value. Depending on the kind, it builds adapters for dialogs and activities, reads
 * state, looks up a view or starts work on a view model. The kind must match the target's type, or
 * invoke throws ClassCastException. Any kind not listed falls through to the ReadView branch.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.ArrayList

// kind picks which deferred computation is run on target
class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Branches are not in numeric order. Kinds 0 through 23 each have their own branch, and every
     * other value ends in the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as MutableFloatState).floatValue
        18 -> with(target as sc.f_2) { n5.w.d("io.legado.app.ui.main.home.Route", uc.c_2.c, emptyArray<uc.g>(), sc.e(this, 0)) }
        6 -> with(target as io.legado.app.ui.rss.source.manage.GroupManageDialog) { io.legado.app.ui.rss.source.manage.RssSourceGroupAdapter(this, requireContext()) }
        // Kind 10 returns Unit after copying the view model's title and variable into the two text
        // views.
        10 -> with(target as io.legado.app.ui.widget.dialog.VariableDialog) { binding.titleView.setText(viewModel.title); binding.variableView.setText(viewModel.variable) }
        8 -> with(target as io.legado.app.ui.widget.dialog.CommentListDialog) { io.legado.app.ui.widget.dialog.CommentListDialog.TextAdapter(requireContext()) }
        17 -> with(target as sc.d_2) { uc.b(n5.w.d("kotlinx.serialization.Polymorphic", uc.c_2.b, emptyArray<uc.g>(), io.legado.app.ui.main.rss.DescriptorBuilderLambda(this, 10)), a) }
        22 -> (target as io.legado.app.ui.book.import_.BaseImportBookActivity).binding.titleBar.findViewById<androidx.appcompat.widget.SearchView>(io.legado.app.R.id.search_view)
        4 -> with(target as io.legado.app.ui.replace.GroupManageDialog) { io.legado.app.ui.replace.GroupManageAdapter(this, requireContext()) }
        // Kind 12 returns a fresh iterator over the array on each call.
        12 -> (target as Array<*>).iterator()
        // Kind 13 returns the target unchanged, so the lambda acts as a constant supplier.
        13 -> target
        15 -> scrolltext.MultiAutoCompleteScrollHandler(target as io.legado.app.ui.widget.text.ScrollMultiAutoCompleteTextView)
        20 -> with(target as uc.h_2) { wc.b1_2.e(this, k) }
        21 -> with(target as v7.a_2) { coil.network.h_2(this, 2) }
        1 -> with(target as TenderAnalyseViewModel) { selectSource("采书分析中，请稍等~") }
        5 -> with(target as io.legado.app.ui.rss.favorites.RssFavoritesActivity) { io.legado.app.ui.rss.favorites.RssFavoritesAdapter(this, this) }
        11 -> with(target as io.legado.app.ui.widget.keyboard.KeyboardAssistsConfig) { io.legado.app.ui.widget.keyboard.KeyboardAssistsAdapter(this, requireContext()) }
        // Kind 19 uses only the list's first element, so an empty list throws
        // IndexOutOfBoundsException.
        19 -> ((target as ArrayList<*>)[0] as fa.v_2).b()
        23 -> with(target as wc.z_2) { n5.w.d("kotlin.Unit", uc.k_2.e, emptyArray<uc.g>(), io.legado.app.ui.main.rss.DescriptorBuilderLambda(this, 12)) }
        // Kind 2 launches the review-list coroutine only when countFlow is not already 1. It sets
        // countFlow to 1 before launching, so repeated calls do nothing, and it returns Unit
        // either way.
        2 -> with(target as TenderDetailViewModel) { if (countFlow.value != 1) { countFlow.value = 1; viewModelScope.launch(block = LoadReviewListCoroutine(this, null)) } }
        16 -> scrolltext.TextScrollHandler(target as io.legado.app.ui.widget.text.ScrollTextView)
        7 -> with(target as io.legado.app.ui.rss.subscription.RuleSubActivity) { io.legado.app.ui.rss.subscription.RuleSubAdapter(this, this) }
        14 -> coverimage.CoverImageCallback(target as io.legado.app.ui.widget.image.CoverImageView)
        9 -> with(target as io.legado.app.ui.widget.dialog.TextListDialog) { io.legado.app.ui.widget.dialog.TextListDialog.TextAdapter(requireContext()) }
        // Kind 3 returns the current number of tabs.
        3 -> with(target as TenderHomeViewModel) { tabs.size }
        else -> with(target as io.legado.app.ui.book.read.page.ReadView) { slopSquare * slopSquare }
    }
}
