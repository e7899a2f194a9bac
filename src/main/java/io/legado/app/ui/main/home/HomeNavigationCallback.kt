/*
 * Turns one callback object into several behaviours, selected by the integer type fixed at
 * construction. One branch configures navigation options and another writes an Int into
 * MainViewModel's flow. The rest open BookInfoActivity for a novel or book, each with its own
 * originType extra. Each branch casts navArg to the type it expects, so passing the wrong argument
 * for a type throws ClassCastException.
 */
package io.legado.app.ui.main.home

import android.content.Intent
import androidx.navigation.NavOptionsBuilder
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.data.entities.Book
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.main.MainViewModel

class HomeNavigationCallback(
    private val fragment: ComposePlaceholderFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(navArg: Any?) {
        when (type) {
            0 -> {
                // Makes navigation pop back to the graph's start destination, saving the popped
                // state, and reuse the top entry instead of stacking a duplicate.
                val navOptions = navArg as NavOptionsBuilder
                val backStackEntry = fragment.navController.graph
                navOptions.popUpTo(backStackEntry.startDestinationId) {
                    saveState = true
                }
                navOptions.launchSingleTop = true
            }
            1 -> {
                val novel = navArg as NovelOuterClass.NovelInfo
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the callback runs.
                val intent = Intent(fragment.requireContext(), BookInfoActivity::class.java)
                intent.putExtra("name", novel.name)
                intent.putExtra("author", novel.author)
                intent.putExtra("bookUrl", novel.url)
                // The two novel branches differ only in originType: 12 here and 11 in the fallback
                // branch.
                intent.putExtra("originType", 12)
                fragment.startActivity(intent)
            }
            2 -> {
                val book = navArg as Book
                val intent = Intent(fragment.requireContext(), BookInfoActivity::class.java)
                intent.putExtra("name", book.name)
                intent.putExtra("author", book.author)
                intent.putExtra("bookUrl", book.bookUrl)
                // Types 2 and 3 build identical intents with originType 13; type 5 uses 14.
                intent.putExtra("originType", 13)
                fragment.startActivity(intent)
            }
            3 -> {
                val book = navArg as Book
                val intent = Intent(fragment.requireContext(), BookInfoActivity::class.java)
                intent.putExtra("name", book.name)
                intent.putExtra("author", book.author)
                intent.putExtra("bookUrl", book.bookUrl)
                intent.putExtra("originType", 13)
                fragment.startActivity(intent)
            }
            // Writes the message home's unread count into the MainViewModel's flow.
            4 -> {
                val tabIndex = navArg as Int
                val viewModel: MainViewModel = fragment.mainViewModelLazy.value
                viewModel.flow.value = tabIndex
            }
            5 -> {
                val book = navArg as Book
                val intent = Intent(fragment.requireContext(), BookInfoActivity::class.java)
                intent.putExtra("name", book.name)
                intent.putExtra("author", book.author)
                intent.putExtra("bookUrl", book.bookUrl)
                intent.putExtra("originType", 14)
                fragment.startActivity(intent)
            }
            else -> {
                // Every type other than 0 to 5, including negative values, lands here.
                val novel = navArg as NovelOuterClass.NovelInfo
                val intent = Intent(fragment.requireContext(), BookInfoActivity::class.java)
                intent.putExtra("name", novel.name)
                intent.putExtra("author", novel.author)
                intent.putExtra("bookUrl", novel.url)
                intent.putExtra("originType", 11)
                fragment.startActivity(intent)
            }
        }
    }
}
