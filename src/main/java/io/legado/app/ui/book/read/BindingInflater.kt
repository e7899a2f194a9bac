/*
 * Wraps many small UI actions behind one function object: BindingInflater holds an owner and a
 * case number, and invoke runs the branch that number selects. Most branches inflate one activity
 * layout from the owner's LayoutInflater with no parent. They then look up each required child
 * view in a fixed order and build the generated binding class from the root and the views found.
 * If a view is absent, the branch throws NullPointerException naming the first missing ID. The
 * remaining branches forward a reader menu action, lower a view model counter, launch a hint in a
 * view model scope, or store the privacyPolicyOk flag and then resume a suspended caller. The
 * owner must have the type its branch casts to, and any index outside 0 to 28 takes the welcome
 * screen branch.
 */
package io.legado.app.ui.book.read

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import io.legado.app.R
import io.legado.app.databinding.ActivityBookSearchBinding
import io.legado.app.databinding.ActivityBookSourceBinding
import io.legado.app.databinding.ActivityBookSourceEditBinding
import io.legado.app.databinding.ActivityChapterListBinding
import io.legado.app.databinding.ActivityConfigBinding
import io.legado.app.databinding.ActivityDictRuleBinding
import io.legado.app.databinding.ActivityFileManageBinding
import io.legado.app.databinding.ActivityFindbookEditBinding
import io.legado.app.databinding.ActivityLoginHostBinding
import io.legado.app.databinding.ActivityMainBinding
import io.legado.app.databinding.ActivityReplaceEditBinding
import io.legado.app.databinding.ActivityReplaceRuleBinding
import io.legado.app.databinding.ActivityRssArtivlesBinding
import io.legado.app.databinding.ActivityRssFavoritesBinding
import io.legado.app.databinding.ActivityRssReadBinding
import io.legado.app.databinding.ActivityRssSourceBinding
import io.legado.app.databinding.ActivityRssSourceEditBinding
import io.legado.app.databinding.ActivityRuleSubBinding
import io.legado.app.databinding.ActivitySearchContentBinding
import io.legado.app.databinding.ActivitySourceDebugBinding
import io.legado.app.databinding.ActivitySourceLoginBinding
import io.legado.app.databinding.ActivityTranslucenceBinding
import io.legado.app.databinding.ActivityTxtTocRuleBinding
import io.legado.app.databinding.ActivityWebViewBinding
import io.legado.app.databinding.ActivityWelcomeBinding
import io.legado.app.help.config.ConfigStore
import io.legado.app.lib.theme.view.ThemeBottomNavigationVIew
import io.legado.app.lib.theme.view.ThemeCheckBox
import io.legado.app.lib.theme.view.ThemeEditText
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.book.searchContent.SearchContentActivity
import io.legado.app.ui.book.source.debug.BookSourceDebugActivity
import io.legado.app.ui.book.source.edit.BookSourceEditActivity
import io.legado.app.ui.book.source.manage.BookSourceActivity
import io.legado.app.ui.book.toc.TocActivity
import io.legado.app.ui.book.toc.rule.TxtTocRuleActivity
import io.legado.app.ui.browser.WebViewActivity
import io.legado.app.ui.config.ConfigActivity
import io.legado.app.ui.dict.rule.DictRuleActivity
import io.legado.app.ui.file.FileManageActivity
import io.legado.app.ui.file.HandleFileActivity
import io.legado.app.ui.login.SourceLoginActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.main.findbook.FindbookEditActivity
import io.legado.app.ui.main.login.LoginHostActivity
import io.legado.app.ui.main.message.MessageViewModel
import io.legado.app.ui.main.user.UserHomeViewModel
import io.legado.app.ui.main.user.showHint
import io.legado.app.ui.replace.ReplaceRuleActivity
import io.legado.app.ui.replace.edit.ReplaceEditActivity
import io.legado.app.ui.rss.article.RssSortActivity
import io.legado.app.ui.rss.favorites.RssFavoritesActivity
import io.legado.app.ui.rss.read.ReadRssActivity
import io.legado.app.ui.rss.read.VisibleWebView
import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity
import io.legado.app.ui.rss.source.edit.RssSourceEditActivity
import io.legado.app.ui.rss.source.manage.RssSourceActivity
import io.legado.app.ui.rss.subscription.RuleSubActivity
import io.legado.app.ui.welcome.WelcomeActivity
import io.legado.app.ui.widget.LabelsBar
import io.legado.app.ui.widget.SelectActionBar
import io.legado.app.ui.widget.TitleBar
import io.legado.app.ui.widget.anima.RefreshProgressBar
import io.legado.app.ui.widget.dynamiclayout.DynamicFrameLayout
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView
import io.legado.app.ui.widget.text.AccentTextView
import io.legado.app.ui.widget.text.TextInputLayout
import io.legado.app.utils.putPrefBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.launch

/**
 * Plain concatenation used only to build the missing-view exception messages below; for example
 * "Missing required view with ID: " joined with "pkg:id/title_bar" gives the full message text.
 */
private fun String.concat(other: String): String = this + other

/**
 * Because it implements () -> Any?, an instance can be handed anywhere a no-argument function
 * returning Any? is accepted. The pair (owner, caseIndex) is fixed at construction, so each
 * instance always runs the same branch on the same owner. The owner is typed Any and is cast
 * inside each branch; if the owner does not match the branch, invoke fails with ClassCastException
 * rather than returning.
 */
class BindingInflater(
    val owner: Any,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Returns a freshly built view binding for layout branches, or Unit for the action branches
     * (0, 17, 18, 28). Layout branches never return null. They either return a binding whose
     * required views were all found, or throw. Each call inflates a new view tree, so calling it
     * twice gives two separate bindings that share no views.
     */
    override fun invoke(): Any? {
        // Cases 0 to 28 are matched explicitly. Every other value, including negative numbers,
        // falls to the else branch and is treated as the welcome activity.
        when (caseIndex) {
            0 -> {
                // The callback stored for the ReadMenu owner is cast to ReadBookActivity before
                // the menu action is triggered. A callback of any other type makes this branch
                // throw ClassCastException before onMenuAction runs.
                val activity = ReadMenu.getCallBack(owner as ReadMenu) as ReadBookActivity
                activity.onMenuAction()
                // Action branches return Unit so that the function's declared Any? result is still
                // satisfied.
                return Unit
            }

            1 -> {
                val layoutInflater = (owner as SearchActivity).getLayoutInflater()
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, unattached to any window. The activity is expected to attach it
                // later, for example through setContentView on the binding root.
                val inflate = layoutInflater.inflate(R.layout.activity_book_search, null, false)
                // viewId is reassigned before every lookup. When a lookup fails, the fall-through
                // code after the nested ifs therefore still holds the ID that was not found. If
                // the order of the assignments and lookups is changed, the exception will name a
                // different view.
                var viewId = R.id.content_view
                // findChildViewById searches the children under the inflated root and returns null
                // when no view has the ID. The nullable cast then throws ClassCastException if a
                // view with that ID exists but has a different class, so a wrong type never
                // reaches the missing-view message.
                val dynamiclayoutdDynamicframelayout =
                    ViewBindings.findChildViewById(inflate, viewId) as DynamicFrameLayout?
                if (dynamiclayoutdDynamicframelayout !== null) {
                    viewId = R.id.fb_stop
                    val fbStop =
                        ViewBindings.findChildViewById(inflate, viewId) as FloatingActionButton?
                    if (fbStop !== null) {
                        viewId = R.id.ll_input_help
                        val llInputHelp =
                            ViewBindings.findChildViewById(inflate, viewId) as LinearLayout?
                        if (llInputHelp !== null) {
                            viewId = R.id.recycler_view
                            val textRecyclerview =
                                ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                            if (textRecyclerview !== null) {
                                viewId = R.id.refresh_progress_bar
                                val dynamiclayoutdRefreshprogressbar =
                                    ViewBindings.findChildViewById(
                                        inflate,
                                        viewId
                                    ) as RefreshProgressBar?
                                if (dynamiclayoutdRefreshprogressbar !== null) {
                                    // Lookup order matters for the message only. For example, if
                                    // rv_bookshelf_search is absent, the earlier lookups all
                                    // succeed and the exception names rv_bookshelf_search even if
                                    // later IDs are also missing.
                                    viewId = R.id.rv_bookshelf_search
                                    val rvBookshelfSearch =
                                        ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                                    if (rvBookshelfSearch !== null) {
                                        viewId = R.id.rv_history_key
                                        val rvHistoryKey =
                                            ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                                        if (rvHistoryKey !== null) {
                                            viewId = R.id.title_bar
                                            val uiTitlebarTitlebar =
                                                ViewBindings.findChildViewById(
                                                    inflate,
                                                    viewId
                                                ) as TitleBar?
                                            if (uiTitlebarTitlebar !== null) {
                                                viewId = R.id.tv_book_show
                                                val textTvBookShow =
                                                    ViewBindings.findChildViewById(
                                                        inflate,
                                                        viewId
                                                    ) as TextView?
                                                if (textTvBookShow !== null) {
                                                    viewId = R.id.tv_clear_history
                                                    val textTvClearHistory =
                                                        ViewBindings.findChildViewById(
                                                            inflate,
                                                            viewId
                                                        ) as TextView?
                                                    if (textTvClearHistory !== null) {
                                                        viewId = R.id.tv_history
                                                        // The deepest check must pass before the binding
                                                        // constructor is reached. Any null at an outer level
                                                        // skips straight to the throw below with viewId
                                                        // still pointing at that level's ID.
                                                        val textTvHistory =
                                                            ViewBindings.findChildViewById(
                                                                inflate,
                                                                viewId
                                                            ) as TextView?
                                                        if (textTvHistory !== null) {                             return ActivityBookSearchBinding(
                                                                inflate as ConstraintLayout,
                                                                fbStop,
                                                                llInputHelp,
                                                                textRecyclerview,
                                                                dynamiclayoutdRefreshprogressbar,
                                                                rvBookshelfSearch,
                                                                rvHistoryKey,
                                                                uiTitlebarTitlebar,
                                                                textTvBookShow,
                                                                textTvClearHistory
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/entry form. For a
                // missing tv_history, that is the app package followed by :id/tv_history. It is
                // only called on the failure path, so successful inflation never pays for the name
                // lookup.
                val iDName = inflate.resources.getResourceName(viewId)
                // Reached only when some lookup returned null, because every success path returns
                // from inside the nested ifs.
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the in-book content search screen. The same lookup-then-construct pattern
            // checks the stop button, the top and bottom jump icons, the info bar, the list, the
            // progress bar, the title bar and the current-search text.
            2 -> {
                val layoutInflater = (owner as SearchContentActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_search_content, null, false)
                var viewId = R.id.fb_stop
                val fbStop = ViewBindings.findChildViewById(inflate, viewId) as FloatingActionButton?
                if (fbStop !== null) {
                    // The bottom icon is looked up before the top icon and is passed to the
                    // binding first. The two AppCompatImageView arguments are distinguished only
                    // by position, so swapping these two lookups would swap the icons in the
                    // binding.
                    viewId = R.id.iv_search_content_bottom
                    val imageView =
                        ViewBindings.findChildViewById(inflate, viewId) as AppCompatImageView?
                    if (imageView !== null) {
                        viewId = R.id.iv_search_content_top
                        val imageView2 =
                            ViewBindings.findChildViewById(inflate, viewId) as AppCompatImageView?
                        if (imageView2 !== null) {
                            viewId = R.id.ll_search_base_info
                            val llSearchBaseInfo =
                                ViewBindings.findChildViewById(inflate, viewId) as LinearLayout?
                            if (llSearchBaseInfo !== null) {
                                // The same recycler_view ID is cast to FastScrollRecyclerView here
                                // but to RecyclerView in the book search branch. The class each
                                // branch expects must match the widget declared in that branch's
                                // own layout.
                                viewId = R.id.recycler_view
                                val cardviewRecyclerView =
                                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                                if (cardviewRecyclerView !== null) {
                                    viewId = R.id.refresh_progress_bar
                                    val dynamiclayoutdRefreshprogressbar =
                                        ViewBindings.findChildViewById(
                                            inflate,
                                            viewId
                                        ) as RefreshProgressBar?
                                    if (dynamiclayoutdRefreshprogressbar !== null) {
                                        viewId = R.id.title_bar
                                        val uiTitlebarTitlebar =
                                            ViewBindings.findChildViewById(
                                                inflate,
                                                viewId
                                            ) as TitleBar?
                                        if (uiTitlebarTitlebar !== null) {
                                            viewId = R.id.tv_current_search_info
                                            val textTvCurrentSearchInfo =
                                                ViewBindings.findChildViewById(
                                                    inflate,
                                                    viewId
                                                ) as TextView?
                                            if (textTvCurrentSearchInfo !== null) {                       return ActivitySearchContentBinding(
                                                    inflate as ConstraintLayout,
                                                    fbStop,
                                                    imageView,
                                                    imageView2,
                                                    llSearchBaseInfo,
                                                    cardviewRecyclerView,
                                                    dynamiclayoutdRefreshprogressbar,
                                                    uiTitlebarTitlebar,
                                                    textTvCurrentSearchInfo
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in every layout branch, viewId here names the first lookup that returned
                // null, for example iv_search_content_top if only that icon is absent.
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Book source debugging uses the generated binding's own inflate, so the missing-view
            // checks happen inside that generated code rather than in this class.
            3 -> {
                val layoutInflater = (owner as BookSourceDebugActivity).getLayoutInflater()
                // The same ActivitySourceDebugBinding type is produced here and in case 24, so
                // both debug activities receive an identical layout binding.
                return ActivitySourceDebugBinding.inflate(layoutInflater)

            }

            // Inflates the book source editor. Four theme checkboxes, the rule list, the type
            // spinner, the tab bar and the title bar must all be present before the binding is
            // built.
            4 -> {
                val layoutInflater = (owner as BookSourceEditActivity).getLayoutInflater()
                val inflate =
                    layoutInflater.inflate(R.layout.activity_book_source_edit, null, false)
                // The checkbox checks start with the enable box and proceed through the cookie,
                // explore and review boxes. A layout missing both cookie and review boxes reports
                // cb_is_enable_cookie, because that check comes first.
                var viewId = R.id.cb_is_enable
                val cbIsEnable = ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                if (cbIsEnable !== null) {
                    viewId = R.id.cb_is_enable_cookie
                    val cbIsEnableCookie =
                        ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                    if (cbIsEnableCookie !== null) {
                        viewId = R.id.cb_is_enable_explore
                        val cbIsEnableExplore =
                            ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                        if (cbIsEnableExplore !== null) {
                            viewId = R.id.cb_is_enable_review
                            val cbIsEnableReview =
                                ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                            if (cbIsEnableReview !== null) {
                                viewId = R.id.recycler_view
                                val textRecyclerview =
                                    ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                                if (textRecyclerview !== null) {
                                    // sp_type is cast to AppCompatSpinner. A plain Spinner with
                                    // this ID would fail the cast with ClassCastException instead
                                    // of giving the missing-view message.
                                    viewId = R.id.sp_type
                                    val spType =
                                        ViewBindings.findChildViewById(inflate, viewId) as AppCompatSpinner?
                                    if (spType !== null) {
                                        viewId = R.id.tab_layout
                                        val actTabLayout =
                                            ViewBindings.findChildViewById(inflate, viewId) as TabLayout?
                                        if (actTabLayout !== null) {
                                            viewId = R.id.title_bar
                                            val uiTitlebarTitlebar =
                                                ViewBindings.findChildViewById(
                                                    inflate,
                                                    viewId
                                                ) as TitleBar?
                                            if (uiTitlebarTitlebar !== null) {                       return ActivityBookSourceEditBinding(
                                                    inflate as LinearLayout,
                                                    cbIsEnable,
                                                    cbIsEnableCookie,
                                                    cbIsEnableExplore,
                                                    textRecyclerview,
                                                    spType,
                                                    actTabLayout
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared failure path for the editor checks; it throws with the resource name of
                // whichever of the eight lookups failed first.
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the book source list. It needs the fast-scroll list, the multi-select
            // action bar and the title bar, and all three are passed to the binding after the
            // LinearLayout root.
            5 -> {
                val layoutInflater = (owner as BookSourceActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_book_source, null, false)
                // The root cast to LinearLayout happens only at construction time, after all
                // lookups have passed. A layout whose root is another class therefore fails with
                // ClassCastException only when every child is present.
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.select_action_bar
                    val uiWidgetsSelectactionbarSelectactionbar =
                        ViewBindings.findChildViewById(inflate, viewId) as SelectActionBar?
                    if (uiWidgetsSelectactionbarSelectactionbar !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityBookSourceBinding(
                                inflate as LinearLayout,
                                cardviewRecyclerView,
                                uiWidgetsSelectactionbarSelectactionbar,
                                uiTitlebarTitlebar
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the table of contents screen. It requires the title bar and a ViewPager,
            // the older androidx.viewpager class rather than the ViewPager2 used by the main
            // screen.
            6 -> {
                val layoutInflater = (owner as TocActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_chapter_list, null, false)
                var viewId = R.id.title_bar
                val uiTitlebarTitlebar =
                    ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                if (uiTitlebarTitlebar !== null) {
                    // If view_pager is missing, the message names view_pager. If title_bar is
                    // missing, this line is never reached and the message names title_bar.
                    viewId = R.id.view_pager
                    val viewPager =
                        ViewBindings.findChildViewById(inflate, viewId) as ViewPager?
                    if (viewPager !== null) {                       return ActivityChapterListBinding(
                            inflate as LinearLayout, uiTitlebarTitlebar, viewPager
                        )
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the text table-of-contents rule manager. It has the same list, action bar
            // and title bar checks as the source list, but the binding here is built from the
            // root, the list and the action bar.
            7 -> {
                val layoutInflater = (owner as TxtTocRuleActivity).getLayoutInflater()
                val inflate =
                    layoutInflater.inflate(R.layout.activity_txt_toc_rule, null, false)
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.select_action_bar
                    val uiWidgetsSelectactionbarSelectactionbar =
                        ViewBindings.findChildViewById(inflate, viewId) as SelectActionBar?
                    if (uiWidgetsSelectactionbarSelectactionbar !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityTxtTocRuleBinding(
                                inflate as LinearLayout,
                                cardviewRecyclerView,
                                uiWidgetsSelectactionbarSelectactionbar
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the web view screen with a FrameLayout root. A custom container, a content
            // layout, a progress bar, the title bar and a VisibleWebView must all be present.
            8 -> {
                val layoutInflater = (owner as WebViewActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_web_view, null, false)
                // custom_web_view only needs to be some FrameLayout, so any FrameLayout subclass
                // passes this cast.
                var viewId = R.id.custom_web_view
                val customWebView = ViewBindings.findChildViewById(inflate, viewId) as FrameLayout?
                if (customWebView !== null) {
                    viewId = R.id.ll_view
                    val llView =
                        ViewBindings.findChildViewById(inflate, viewId) as ConstraintLayout?
                    if (llView !== null) {
                        // This layout uses the ID progress_bar, not refresh_progress_bar, but
                        // still expects a RefreshProgressBar. The two IDs are separate resources,
                        // and renaming either in the layout would send this branch to the throw.
                        viewId = R.id.progress_bar
                        val dynamiclayoutdRefreshprogressbar =
                            ViewBindings.findChildViewById(
                                inflate,
                                viewId
                            ) as RefreshProgressBar?
                        if (dynamiclayoutdRefreshprogressbar !== null) {
                            viewId = R.id.title_bar
                            val uiTitlebarTitlebar =
                                ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                            if (uiTitlebarTitlebar !== null) {
                                viewId = R.id.web_view
                                val webView =
                                    ViewBindings.findChildViewById(inflate, viewId) as VisibleWebView?
                                if (webView !== null) {                       return ActivityWebViewBinding(
                                        inflate as FrameLayout,
                                        customWebView,
                                        llView,
                                        dynamiclayoutdRefreshprogressbar,
                                        uiTitlebarTitlebar,
                                        webView
                                    )
                                }
                            }
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the settings screen. It requires configFrameLayout, which despite its ID
            // must be a LinearLayout, plus the title bar.
            9 -> {
                val layoutInflater = (owner as ConfigActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_config, null, false)
                // configFrameLayout uses a camelCase resource ID, so it is a different entry from
                // any snake_case ID with a similar spelling.
                var viewId = R.id.configFrameLayout
                val configFrameLayout =
                    ViewBindings.findChildViewById(inflate, viewId) as LinearLayout?
                if (configFrameLayout !== null) {
                    viewId = R.id.title_bar
                    val uiTitlebarTitlebar =
                        ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                    if (uiTitlebarTitlebar !== null) {                       return ActivityConfigBinding(
                            inflate as LinearLayout, uiTitlebarTitlebar
                        )
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the dictionary rule manager with the same list, action bar and title bar
            // checks as the other rule managers. Its binding takes the root, the list and the
            // action bar.
            10 -> {
                val layoutInflater = (owner as DictRuleActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_dict_rule, null, false)
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.select_action_bar
                    val uiWidgetsSelectactionbarSelectactionbar =
                        ViewBindings.findChildViewById(inflate, viewId) as SelectActionBar?
                    if (uiWidgetsSelectactionbarSelectactionbar !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityDictRuleBinding(
                                inflate as LinearLayout,
                                cardviewRecyclerView,
                                uiWidgetsSelectactionbarSelectactionbar
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the file manager with a ConstraintLayout root. It needs the file list, the
            // path breadcrumb list, the title bar and the empty-message text.
            11 -> {
                val layoutInflater = (owner as FileManageActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_file_manage, null, false)
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.rv_path
                    val rvPath =
                        ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                    if (rvPath !== null) {
                        // This branch looks up titleBar in camelCase, while most other branches
                        // use title_bar. They are distinct IDs, so the file manager layout must
                        // declare titleBar for this check to pass.
                        viewId = R.id.titleBar
                        val uiTitlebarTitleBar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitleBar !== null) {
                            // tv_empty_msg is required here, so the layout must contain it even
                            // though the binding is built from the root, the two lists and the
                            // title bar.
                            viewId = R.id.tv_empty_msg
                            val textTvEmptyMsg =
                                ViewBindings.findChildViewById(inflate, viewId) as TextView?
                            if (textTvEmptyMsg !== null) {                       return ActivityFileManageBinding(
                                    inflate as ConstraintLayout, cardviewRecyclerView, rvPath, uiTitlebarTitleBar
                                )
                            }
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Delegates to the generated inflate for the translucent layout used by the
            // file-handling activity, so required-view checking is done inside the generated
            // binding code.
            12 -> {
                val layoutInflater = (owner as HandleFileActivity).getLayoutInflater()
                return ActivityTranslucenceBinding.inflate(layoutInflater)

            }

            // Inflates the source login screen, whose binding takes only the root. No child
            // lookups are made, so nothing but the root's class is checked.
            13 -> {
                val layoutInflater = (owner as SourceLoginActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_source_login, null, false)
                // A null root is turned into a NullPointerException with the message rootView
                // before the cast is attempted.
                if (inflate == null) {
                    throw NullPointerException("rootView")
                }
                // The root must be a LinearLayout; any other root class throws ClassCastException
                // here.
                val rootLayout = inflate as LinearLayout

                return ActivitySourceLoginBinding(
                    rootLayout
                )

            }

            // Inflates the main screen. It requires the bottom navigation bar and a ViewPager2
            // page container under a LinearLayout root.
            14 -> {
                val layoutInflater = (owner as MainActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_main, null, false)
                // The navigation bar is checked first, so a layout lacking both views reports
                // bottom_navigation_view.
                var viewId = R.id.bottom_navigation_view
                val bottomNavigationView =
                    ViewBindings.findChildViewById(inflate, viewId) as ThemeBottomNavigationVIew?
                if (bottomNavigationView !== null) {
                    viewId = R.id.view_pager_main
                    val viewPagerMain =
                        ViewBindings.findChildViewById(inflate, viewId) as ViewPager2?
                    if (viewPagerMain !== null) {                       return ActivityMainBinding(
                            inflate as LinearLayout, bottomNavigationView, viewPagerMain
                        )
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the find-book editor. A deep chain of lookups covers buttons, a label bar,
            // layouts, an edit field, an input layout, the title bar and four text views, and
            // every one must succeed before the binding is built.
            15 -> {
                val layoutInflater = (owner as FindbookEditActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_findbook_edit, null, false)
                // The chain starts with bt_night and bt_reward, so either button being absent is
                // reported before any label or text view is examined.
                var viewId = R.id.bt_night
                val btNight = ViewBindings.findChildViewById(inflate, viewId) as Button?
                if (btNight !== null) {
                    viewId = R.id.bt_reward
                    val btReward = ViewBindings.findChildViewById(inflate, viewId) as Button?
                    if (btReward !== null) {
                        viewId = R.id.lb_kind
                        val lbKind = ViewBindings.findChildViewById(inflate, viewId) as LabelsBar?
                        if (lbKind !== null) {
                            // ll_labels and til_book_jj are checked in this chain, so the layout
                            // must contain them or inflation throws, even though the binding is
                            // built from the other views.
                            viewId = R.id.ll_labels
                            val llLabels =
                                ViewBindings.findChildViewById(inflate, viewId) as LinearLayout?
                            if (llLabels !== null) {
                                viewId = R.id.ll_reward
                                val llReward =
                                    ViewBindings.findChildViewById(inflate, viewId) as LinearLayout?
                                if (llReward !== null) {
                                    viewId = R.id.tie_findbook
                                    val tieFindbook =
                                        ViewBindings.findChildViewById(inflate, viewId) as ThemeEditText?
                                    if (tieFindbook !== null) {
                                        viewId = R.id.til_book_jj
                                        val tilBookJj =
                                            ViewBindings.findChildViewById(inflate, viewId) as TextInputLayout?
                                        if (tilBookJj !== null) {
                                            viewId = R.id.title_bar
                                            val uiTitlebarTitlebar =
                                                ViewBindings.findChildViewById(
                                                    inflate,
                                                    viewId
                                                ) as TitleBar?
                                            if (uiTitlebarTitlebar !== null) {
                                                viewId = R.id.tv_grains
                                                val textTvGrains =
                                                    ViewBindings.findChildViewById(
                                                        inflate,
                                                        viewId
                                                    ) as TextView?
                                                if (textTvGrains !== null) {
                                                    // The three multiplier views are checked in the
                                                    // order 1, 10, 5, not numeric order. If
                                                    // tv_multiply_10 and tv_multiply_5 are both absent,
                                                    // the message names tv_multiply_10.
                                                    viewId = R.id.tv_multiply_1
                                                    val textTvMultiply1 =
                                                        ViewBindings.findChildViewById(
                                                            inflate,
                                                            viewId
                                                        ) as TextView?
                                                    if (textTvMultiply1 !== null) {
                                                        viewId = R.id.tv_multiply_10
                                                        val textTvMultiply10 =
                                                            ViewBindings.findChildViewById(
                                                                inflate,
                                                                viewId
                                                            ) as TextView?
                                                        if (textTvMultiply10 !== null) {
                                                            viewId = R.id.tv_multiply_5
                                                            val textTvMultiply5 =
                                                                ViewBindings.findChildViewById(
                                                                    inflate,
                                                                    viewId
                                                                ) as TextView?
                                                            if (textTvMultiply5 !== null) {                                 return ActivityFindbookEditBinding(
                                                                    inflate as LinearLayout,
                                                                    btNight,
                                                                    btReward,
                                                                    lbKind,
                                                                    llReward,
                                                                    tieFindbook,
                                                                    textTvGrains,
                                                                    textTvMultiply1,
                                                                    textTvMultiply10,
                                                                    textTvMultiply5
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure path for the editor chain; viewId holds whichever of the twelve IDs was
                // last assigned before its lookup returned null.
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))
            }

            // Inflates the login host screen with a ConstraintLayout root. The single composeLogin
            // container must exist, but only the root is passed to the binding.
            16 -> {
                val layoutInflater = (owner as LoginHostActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_login_host, null, false)
                // viewId can be val here because only one lookup is made, so the failure path can
                // only ever name composeLogin.
                val viewId = R.id.composeLogin
                val composeLogin = ViewBindings.findChildViewById(inflate, viewId) as FrameLayout?
                if (composeLogin !== null) {                       return ActivityLoginHostBinding(
                        inflate as ConstraintLayout
                    )
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Lowers the message view model's count by one each time this branch runs. For
            // example, a value of 3 becomes 2 after one call and 1 after two.
            17 -> {
                val count = (owner as MessageViewModel).count
                // The read and the write are two separate steps on the same value holder, so the
                // result is the old value minus one at the moment of reading.
                count.value = count.value - 1
                return Unit

            }

            // Launches a coroutine that shows a fixed hint string and returns without waiting for
            // it. The hint runs later on the scope's dispatcher.
            18 -> {
                val viewModel = owner as UserHomeViewModel
                // viewModelScope is cancelled when the view model is cleared, so a hint still
                // pending at that point is dropped.
                viewModel.viewModelScope.launch {
                    showHint("长按打开书籍详情")
                }
                // Unit is returned immediately after launch, before showHint has necessarily run.
                return Unit

            }

            // Inflates the replace rule manager. It needs the fast-scroll list, the action bar and
            // the title bar, and all three go to the binding with the LinearLayout root.
            19 -> {
                val layoutInflater = (owner as ReplaceRuleActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_replace_rule, null, false)
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.select_action_bar
                    val uiWidgetsSelectactionbarSelectactionbar =
                        ViewBindings.findChildViewById(inflate, viewId) as SelectActionBar?
                    if (uiWidgetsSelectactionbarSelectactionbar !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityReplaceRuleBinding(
                                inflate as LinearLayout,
                                cardviewRecyclerView,
                                uiWidgetsSelectactionbarSelectactionbar,
                                uiTitlebarTitlebar
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the replace rule editor through the longest chain in this class. It checks
            // the three scope and regex checkboxes, seven edit fields, the help icon, the content
            // layout, seven input layouts and the title bar.
            20 -> {
                val layoutInflater = (owner as ReplaceEditActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_replace_edit, null, false)
                // The checkboxes come first, then the edit fields, then the icon and content
                // layout, and finally the input layouts. The message always names the earliest
                // failing ID in that order.
                var viewId = R.id.cb_scope_content
                val cbScopeContent = ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                if (cbScopeContent !== null) {
                    viewId = R.id.cb_scope_title
                    val cbScopeTitle =
                        ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                    if (cbScopeTitle !== null) {
                        viewId = R.id.cb_use_regex
                        val cbUseRegex =
                            ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                        if (cbUseRegex !== null) {
                            viewId = R.id.et_exclude_scope
                            val etExcludeScope =
                                ViewBindings.findChildViewById(inflate, viewId) as ThemeEditText?
                            if (etExcludeScope !== null) {
                                viewId = R.id.et_group
                                val etGroup =
                                    ViewBindings.findChildViewById(inflate, viewId) as ThemeEditText?
                                if (etGroup !== null) {
                                    viewId = R.id.et_name
                                    val etName =
                                        ViewBindings.findChildViewById(inflate, viewId) as ThemeEditText?
                                    if (etName !== null) {
                                        viewId = R.id.et_replace_rule
                                        val textEtReplaceRule =
                                            ViewBindings.findChildViewById(
                                                inflate,
                                                viewId
                                            ) as ThemeEditText?
                                        if (textEtReplaceRule !== null) {
                                            viewId = R.id.et_replace_to
                                            val textEtReplaceTo =
                                                ViewBindings.findChildViewById(
                                                    inflate,
                                                    viewId
                                                ) as ThemeEditText?
                                            if (textEtReplaceTo !== null) {
                                                viewId = R.id.et_scope
                                                val etScope =
                                                    ViewBindings.findChildViewById(inflate, viewId) as ThemeEditText?
                                                if (etScope !== null) {
                                                    viewId = R.id.et_timeout
                                                    val etTimeout =
                                                        ViewBindings.findChildViewById(
                                                            inflate,
                                                            viewId
                                                        ) as ThemeEditText?
                                                    if (etTimeout !== null) {
                                                        viewId = R.id.iv_help
                                                        val ivHelp = ViewBindings.findChildViewById(
                                                            inflate,
                                                            viewId
                                                        ) as ImageView?
                                                        if (ivHelp !== null) {
                                                            viewId = R.id.ll_content
                                                            val llContent =
                                                                ViewBindings.findChildViewById(
                                                                    inflate,
                                                                    viewId
                                                                ) as LinearLayout?
                                                            if (llContent !== null) {
                                                                // The root is cast here, partway through the chain,
                                                                // not at construction. A root that is not a
                                                                // LinearLayout therefore fails with
                                                                // ClassCastException before any til_ lookup runs.
                                                                val rootLayout =
                                                                    inflate as LinearLayout
                                                                // The til_ input layouts and the title bar are
                                                                // required even though the binding is built from the
                                                                // root, the checkboxes, the edit fields and the help
                                                                // icon.
                                                                viewId = R.id.til_exclude_scope
                                                                val tilExcludeScope =
                                                                    ViewBindings.findChildViewById(
                                                                        inflate,
                                                                        viewId
                                                                    ) as TextInputLayout?
                                                                if (tilExcludeScope !== null) {
                                                                    viewId = R.id.til_group
                                                                    val tilGroup =
                                                                        ViewBindings.findChildViewById(
                                                                            inflate,
                                                                            viewId
                                                                        ) as TextInputLayout?
                                                                    if (tilGroup !== null) {
                                                                        viewId = R.id.til_name
                                                                        val tilName =
                                                                            ViewBindings.findChildViewById(
                                                                                inflate,
                                                                                viewId
                                                                            ) as TextInputLayout?
                                                                        if (tilName !== null) {
                                                                            viewId =
                                                                                R.id.til_replace_rule
                                                                            val tilReplaceRule =
                                                                                ViewBindings.findChildViewById(
                                                                                    inflate,
                                                                                    viewId
                                                                                ) as TextInputLayout?
                                                                            if (tilReplaceRule !== null) {
                                                                                viewId =
                                                                                    R.id.til_replace_to
                                                                                val tilReplaceTo =
                                                                                    ViewBindings.findChildViewById(
                                                                                        inflate,
                                                                                        viewId
                                                                                    ) as TextInputLayout?
                                                                                if (tilReplaceTo !== null) {
                                                                                    viewId =
                                                                                        R.id.til_scope
                                                                                    val tilScope =
                                                                                        ViewBindings.findChildViewById(
                                                                                            inflate,
                                                                                            viewId
                                                                                        ) as TextInputLayout?
                                                                                    if (tilScope !== null) {
                                                                                        viewId =
                                                                                            R.id.til_timeout
                                                                                        val tilTimeout =
                                                                                            ViewBindings.findChildViewById(
                                                                                                inflate,
                                                                                                viewId
                                                                                            ) as TextInputLayout?
                                                                                        if (tilTimeout !== null) {
                                                                                            // title_bar is the final lookup in this chain. A
                                                                                            // layout missing only the title bar passes all
                                                                                            // nineteen earlier checks and then throws naming
                                                                                            // title_bar.
                                                                                            viewId =
                                                                                                R.id.title_bar
                                                                                            val uiTitlebarTitlebar =
                                                                                                ViewBindings.findChildViewById(
                                                                                                    inflate,
                                                                                                    viewId
                                                                                                ) as TitleBar?
                                                                                            if (uiTitlebarTitlebar !== null) {    return ActivityReplaceEditBinding(
                                                                                                    rootLayout,
                                                                                                    cbScopeContent,
                                                                                                    cbScopeTitle,
                                                                                                    cbUseRegex,
                                                                                                    etExcludeScope,
                                                                                                    etGroup,
                                                                                                    etName,
                                                                                                    textEtReplaceRule,
                                                                                                    textEtReplaceTo,
                                                                                                    etScope,
                                                                                                    etTimeout,
                                                                                                    ivHelp
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure path for the editor chain; it throws with the resource name of the first
                // of the twenty lookups that returned null.
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the RSS article screen from activity_rss_artivles. It checks the tab bar,
            // then the title bar, then a ViewPager, and passes all three to the binding.
            21 -> {
                val layoutInflater = (owner as RssSortActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_rss_artivles, null, false)
                var viewId = R.id.tab_layout
                val actTabLayout =
                    ViewBindings.findChildViewById(inflate, viewId) as TabLayout?
                if (actTabLayout !== null) {
                    viewId = R.id.title_bar
                    val uiTitlebarTitlebar =
                        ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                    if (uiTitlebarTitlebar !== null) {
                        viewId = R.id.view_pager
                        val viewPager =
                            ViewBindings.findChildViewById(inflate, viewId) as ViewPager?
                        if (viewPager !== null) {                       return ActivityRssArtivlesBinding(
                                inflate as LinearLayout,
                                actTabLayout,
                                uiTitlebarTitlebar,
                                viewPager
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates RSS favorites under a ConstraintLayout root. It needs the list, a
            // SwipeRefreshLayout and the title bar, and the binding takes the root, the list and
            // the refresh layout.
            22 -> {
                val layoutInflater = (owner as RssFavoritesActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_rss_favorites, null, false)
                var viewId = R.id.recycler_view
                val textRecyclerview =
                    ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                if (textRecyclerview !== null) {
                    // The refresh container uses the ID refresh_layout and must be a
                    // SwipeRefreshLayout or a subclass of it, or the cast fails.
                    viewId = R.id.refresh_layout
                    val swipeRefreshLayout =
                        ViewBindings.findChildViewById(inflate, viewId) as SwipeRefreshLayout?
                    if (swipeRefreshLayout !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityRssFavoritesBinding(
                                inflate as ConstraintLayout,
                                textRecyclerview,
                                swipeRefreshLayout
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the RSS reader. It follows the same lookup order and types as the web view
            // branch but builds an ActivityRssReadBinding from activity_rss_read.
            23 -> {
                val layoutInflater = (owner as ReadRssActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_rss_read, null, false)
                var viewId = R.id.custom_web_view
                val customWebView = ViewBindings.findChildViewById(inflate, viewId) as FrameLayout?
                if (customWebView !== null) {
                    viewId = R.id.ll_view
                    val llView =
                        ViewBindings.findChildViewById(inflate, viewId) as ConstraintLayout?
                    if (llView !== null) {
                        // As in the web view layout, this RefreshProgressBar lives under
                        // progress_bar, so both layouts must keep that ID for their branches to
                        // succeed.
                        viewId = R.id.progress_bar
                        val dynamiclayoutdRefreshprogressbar =
                            ViewBindings.findChildViewById(inflate, viewId) as RefreshProgressBar?
                        if (dynamiclayoutdRefreshprogressbar !== null) {
                            viewId = R.id.title_bar
                            val uiTitlebarTitlebar =
                                ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                            if (uiTitlebarTitlebar !== null) {
                                viewId = R.id.web_view
                                val webView =
                                    ViewBindings.findChildViewById(inflate, viewId) as VisibleWebView?
                                if (webView !== null) {                       return ActivityRssReadBinding(
                                        inflate as FrameLayout,
                                        customWebView,
                                        llView,
                                        dynamiclayoutdRefreshprogressbar,
                                        uiTitlebarTitlebar,
                                        webView
                                    )
                                }
                            }
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // RSS source debugging reuses the generated ActivitySourceDebugBinding inflate, the
            // same as case 3, so both debug screens get the same binding type.
            24 -> {
                val layoutInflater = (owner as RssSourceDebugActivity).getLayoutInflater()
                return ActivitySourceDebugBinding.inflate(layoutInflater)

            }

            // Inflates the RSS source editor. It requires three theme checkboxes, the rule list,
            // the tab bar and the title bar before the binding is built.
            25 -> {
                val layoutInflater = (owner as RssSourceEditActivity).getLayoutInflater()
                val inflate =
                    layoutInflater.inflate(R.layout.activity_rss_source_edit, null, false)
                var viewId = R.id.cb_is_enable
                val cbIsEnable = ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                if (cbIsEnable !== null) {
                    viewId = R.id.cb_is_enable_cookie
                    val cbIsEnableCookie =
                        ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                    if (cbIsEnableCookie !== null) {
                        // cb_single_url takes the place of the explore and review boxes checked in
                        // the book source editor. The two editor layouts differ in their required
                        // checkbox IDs.
                        viewId = R.id.cb_single_url
                        val cbSingleUrl =
                            ViewBindings.findChildViewById(inflate, viewId) as ThemeCheckBox?
                        if (cbSingleUrl !== null) {
                            viewId = R.id.recycler_view
                            val textRecyclerview =
                                ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                            if (textRecyclerview !== null) {
                                viewId = R.id.tab_layout
                                val actTabLayout =
                                    ViewBindings.findChildViewById(inflate, viewId) as TabLayout?
                                if (actTabLayout !== null) {
                                    viewId = R.id.title_bar
                                    val uiTitlebarTitlebar =
                                        ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                                    if (uiTitlebarTitlebar !== null) {                       return ActivityRssSourceEditBinding(
                                            inflate as LinearLayout,
                                            cbIsEnable,
                                            cbIsEnableCookie,
                                            cbSingleUrl,
                                            textRecyclerview,
                                            actTabLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the RSS source list with the same list, action bar and title bar checks as
            // the book source list, and passes all three to ActivityRssSourceBinding.
            26 -> {
                val layoutInflater = (owner as RssSourceActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_rss_source, null, false)
                var viewId = R.id.recycler_view
                val cardviewRecyclerView =
                    ViewBindings.findChildViewById(inflate, viewId) as FastScrollRecyclerView?
                if (cardviewRecyclerView !== null) {
                    viewId = R.id.select_action_bar
                    val uiWidgetsSelectactionbarSelectactionbar =
                        ViewBindings.findChildViewById(inflate, viewId) as SelectActionBar?
                    if (uiWidgetsSelectactionbarSelectactionbar !== null) {
                        viewId = R.id.title_bar
                        val uiTitlebarTitlebar =
                            ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                        if (uiTitlebarTitlebar !== null) {                       return ActivityRssSourceBinding(
                                inflate as LinearLayout,
                                cardviewRecyclerView,
                                uiWidgetsSelectactionbarSelectactionbar,
                                uiTitlebarTitlebar
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Inflates the rule subscription screen. It needs the list, the title bar and the
            // empty-message text, and the binding takes the root, the list and the text view.
            27 -> {
                val layoutInflater = (owner as RuleSubActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_rule_sub, null, false)
                var viewId = R.id.recycler_view
                val textRecyclerview =
                    ViewBindings.findChildViewById(inflate, viewId) as RecyclerView?
                if (textRecyclerview !== null) {
                    viewId = R.id.title_bar
                    val uiTitlebarTitlebar =
                        ViewBindings.findChildViewById(inflate, viewId) as TitleBar?
                    if (uiTitlebarTitlebar !== null) {
                        // tv_empty_msg is checked last, so if both it and the title bar are
                        // absent, the message names title_bar.
                        viewId = R.id.tv_empty_msg
                        val textTvEmptyMsg =
                            ViewBindings.findChildViewById(inflate, viewId) as TextView?
                        if (textTvEmptyMsg !== null) {                       return ActivityRuleSubBinding(
                                inflate as LinearLayout,
                                textRecyclerview,
                                textTvEmptyMsg
                            )
                        }
                    }
                }
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))

            }

            // Stores the privacyPolicyOk flag as true, then resumes the suspended caller held as
            // the owner with the value true.
            28 -> {
                // The flag is written before the caller is resumed, so the write has been issued
                // by the time the resumed code continues.
                ConfigStore.putPrefBoolean("privacyPolicyOk", true)
                (owner as Continuation<Boolean>).resume(true)
                // If the owner continuation came from suspendCoroutine, running this branch a
                // second time would throw IllegalStateException, because such a continuation
                // accepts only one resume.
                return Unit

            }

            else -> {
                // Fallback for every unmatched caseIndex: inflates the welcome screen under a
                // ConstraintLayout root and checks the book image, several accent text views, a
                // ConstraintLayout and a title line.
                val layoutInflater = (owner as WelcomeActivity).getLayoutInflater()
                val inflate = layoutInflater.inflate(R.layout.activity_welcome, null, false)
                var viewId = R.id.iv_book
                val welcomeIvBook =
                    ViewBindings.findChildViewById(inflate, viewId) as ImageView?
                if (welcomeIvBook !== null) {
                    viewId = R.id.tv_gzh
                    val tvGzh =
                        ViewBindings.findChildViewById(inflate, viewId) as AccentTextView?
                    if (tvGzh !== null) {
                        // tv_legado is cast to ConstraintLayout, not a text view, despite its tv_
                        // prefix. The layout must declare that ID on a ConstraintLayout or a
                        // subclass.
                        viewId = R.id.tv_legado
                        val tvLegado =
                            ViewBindings.findChildViewById(inflate, viewId) as ConstraintLayout?
                        if (tvLegado !== null) {
                            viewId = R.id.tv_sub_title
                            val tvSubTitle =
                                ViewBindings.findChildViewById(inflate, viewId) as AccentTextView?
                            if (tvSubTitle !== null) {
                                // tv_sub_title and tv_title must exist as AccentTextView, even
                                // though the binding receives only the root, the image, tv_gzh,
                                // tv_legado and the title line.
                                viewId = R.id.tv_title
                                val tvTitle =
                                    ViewBindings.findChildViewById(inflate, viewId) as AccentTextView?
                                if (tvTitle !== null) {
                                    viewId = R.id.vw_title_line
                                    // vw_title_line is not cast, so any View class with this ID
                                    // satisfies the check; only its absence sends the branch to
                                    // the throw.
                                    val logoLine = ViewBindings.findChildViewById(inflate, viewId)
                                    if (logoLine !== null) {                       return ActivityWelcomeBinding(
                                            inflate as ConstraintLayout,
                                            welcomeIvBook,
                                            tvGzh,
                                            tvLegado,
                                            logoLine
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure path for the welcome layout; viewId names the first of its checks that
                // returned null, for example vw_title_line if every earlier view exists.
                val iDName = inflate.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".concat(iDName))
            }
        }
    }
}
