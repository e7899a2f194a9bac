/*
 * Hosts the table of contents in a one-page ViewPager whose only page is a ChapterListFragment.
 * Its menu opens TxtTocRuleDialog to pick a TXT table-of-contents rule. Because this activity
 * implements TxtTocRuleCallback, the dialog reports the picked rule back through onRuleSelected.
 */
package io.legado.app.ui.book.toc

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.appDb
import io.legado.app.data.entities.TxtTocRule
import io.legado.app.databinding.ActivityChapterListBinding
import io.legado.app.ui.book.toc.rule.TxtTocRuleCallback
import io.legado.app.ui.book.toc.rule.TxtTocRuleDialog
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.viewbindingdelegate.viewBinding

/**
 * The table of contents of the book whose url is the extra "bookUrl". Its menu picks the TXT
 * table-of-contents rule the book is split by, kept in the book's tocUrl.
 */
class TocActivity : BaseActivity<ActivityChapterListBinding>(), TxtTocRuleCallback {

    override val binding by viewBinding(ActivityChapterListBinding::inflate)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed; with a count of
        // 1, that page is the chapter list.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            override fun getItem(position: Int): Fragment = ChapterListFragment()
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toc, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_toc_regex) showDialogFragment(TxtTocRuleDialog())
        return super.onCompatOptionsItemSelected(item)
    }

    override fun onRuleSelected(rule: TxtTocRule) {
        // Nothing is saved when the extra is absent or no book has that url. The rule's text, not
        // its id, goes into tocUrl, and the book row is written back with insert.
        val book = appDb.bookDao.getBook(intent.getStringExtra("bookUrl") ?: return) ?: return
        book.tocUrl = rule.rule
        appDb.bookDao.insert(book)
    }
}
