/*
 * Builds a generated view binding for a fragment's already-inflated view, choosing the layout by
 * an integer code fixed when the factory is made. The class is itself a function from Fragment to
 * ViewBinding, so an instance can be passed to any code that expects such a lambda. Each call
 * starts from fragment.requireView() and looks up the child views that the chosen binding needs.
 * It then casts the root to that layout's root class and hands root and children to the binding's
 * constructor. Codes 9, 19, 21, 23 and every code outside 0 to 28 are passed to
 * ViewHelper.bindRecyclerDialog instead, and the only state kept is bindingType.
 */
package io.legado.app.ui.book.toc

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import io.legado.app.R
import io.legado.app.databinding.DialogCheckSourceConfigBinding
import io.legado.app.databinding.DialogCodeViewBinding
import io.legado.app.databinding.DialogCommentViewBinding
import io.legado.app.databinding.DialogCoverRuleConfigBinding
import io.legado.app.databinding.DialogDictBinding
import io.legado.app.databinding.DialogDictRuleEditBinding
import io.legado.app.databinding.DialogDirectLinkUploadConfigBinding
import io.legado.app.databinding.DialogFileChooserBinding
import io.legado.app.databinding.DialogFontSelectBinding
import io.legado.app.databinding.DialogLoginBinding
import io.legado.app.databinding.DialogLogoutViewBinding
import io.legado.app.databinding.DialogPhotoViewBinding
import io.legado.app.databinding.DialogPrivacyViewBinding
import io.legado.app.databinding.DialogReadfeelViewBinding
import io.legado.app.databinding.DialogReplyViewBinding
import io.legado.app.databinding.DialogTextViewBinding
import io.legado.app.databinding.DialogTocRegexBinding
import io.legado.app.databinding.DialogTocRegexEditBinding
import io.legado.app.databinding.FragmentBookmarkBinding
import io.legado.app.databinding.FragmentChapterListBinding
import io.legado.app.databinding.FragmentExploreBinding
import io.legado.app.databinding.FragmentFindbookBinding
import io.legado.app.databinding.FragmentRssArticlesBinding
import io.legado.app.databinding.FragmentRssBinding
import io.legado.app.databinding.FragmentWebViewLoginBinding
import io.legado.app.lib.theme.view.ThemeCheckBox
import io.legado.app.lib.theme.view.ThemeEditText
import io.legado.app.ui.widget.TitleBar
import io.legado.app.ui.widget.anima.RefreshProgressBar
import io.legado.app.ui.widget.anima.RotateLoading
import io.legado.app.ui.widget.code.CodeView
import io.legado.app.ui.widget.image.CoverImageView
import io.legado.app.ui.widget.image.PhotoView
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView
import io.legado.app.ui.widget.text.AccentBgTextView
import io.legado.app.ui.widget.text.AccentTextView
import io.legado.app.ui.widget.text.BadgeView
import io.legado.app.ui.widget.text.ScrollTextView
import io.legado.app.ui.widget.text.TextInputLayout
import app.helper.ViewHelper

/**
 * bindingType is read on every call and never changed, so one instance always builds the same kind
 * of binding; for example FragmentBindingFactory(13) applied to a fragment gives a
 * DialogFontSelectBinding each time. The branches that build a binding themselves create a new
 * object per call, so calling the factory again after the fragment's view is recreated binds the
 * new views rather than the old ones.
 */
class FragmentBindingFactory(val bindingType: Int) : (Fragment) -> ViewBinding {
    /**
     * Binds the fragment's view to the layout binding selected by [bindingType].
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        // Every branch returns directly, so the when is used as a statement and no code runs after
        // it. A code with no branch of its own reaches the else branch at the end rather than
        // failing here.
        when (bindingType) {
            // Code 0 needs a ConstraintLayout root holding a FastScrollRecyclerView with id
            // recycler_view, and yields a FragmentBookmarkBinding.
            0 -> {
                // requireView throws IllegalStateException when the fragment has no view, either
                // before its view is created or after it is destroyed. The factory may therefore
                // only be invoked while the view exists, and every branch that builds a binding
                // starts with this call.
                val rootView = fragment.requireView()
                // findChildViewById searches the views under rootView and returns null when no
                // view there has the id. The elvis turns that null into a NullPointerException
                // whose message carries the full resource name, ending in ":id/recycler_view"
                // here, so a layout that lacks the view fails at bind time with the id named. The
                // generic argument also fixes the class the found view must have; a view of
                // another class makes the cast of the result fail.
                val recycler_view = ViewBindings.findChildViewById<FastScrollRecyclerView>(rootView, R.id.recycler_view)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                // The root is cast without a check, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here. The constructor receives the
                // root first and then the children, in the constructor's own parameter order.
                return FragmentBookmarkBinding(rootView as ConstraintLayout, recycler_view)
            }

            // Code 1 binds a chapter list: a ConstraintLayout root with two image views, an info
            // row, a list and a text view, all required.
            1 -> {
                val rootView = fragment.requireView()
                // Lookups run from top to bottom and the branch stops at the first one that fails.
                // If both chapter images are absent, only iv_chapter_bottom is named in the
                // exception and nothing later in the branch is looked up.
                val iv_chapter_bottom =
                    ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_chapter_bottom)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_chapter_bottom)}")
                val iv_chapter_top = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_chapter_top)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_chapter_top)}")
                val ll_chapter_base_info =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_chapter_base_info)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_chapter_base_info)}")
                // The recycler_view id is requested as FastScrollRecyclerView here, as a plain
                // RecyclerView in codes 2 and 13, and as RecyclerViewAtPager2 in codes 18 and 20.
                // The class requested has to match what the layout behind each code declares, or
                // the cast of the found view fails.
                val recycler_view_two =
                    ViewBindings.findChildViewById<FastScrollRecyclerView>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                // tv_current_chapter_info is typed as a plain TextView, so any view that is a
                // TextView or a subclass of it passes the cast.
                val tv_current_chapter_info =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_current_chapter_info)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_current_chapter_info)}")
                // The arguments follow the constructor's order: root, bottom image, top image,
                // info row, list, then text view. Swapping two of the same class would compile and
                // bind the wrong views silently.
                return FragmentChapterListBinding(
                    rootView as ConstraintLayout, iv_chapter_bottom, iv_chapter_top,
                    ll_chapter_base_info, recycler_view_two, tv_current_chapter_info
                )
            }

            // Code 2 binds a dialog with a LinearLayout root holding a RecyclerView, a toolbar and
            // two text actions, and returns DialogTocRegexBinding.
            2 -> {
                val rootView = fragment.requireView()
                val recycler_view_three =
                    ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                // R.id.tool_bar is looked up as androidx.appcompat Toolbar in every branch that
                // asks for it, so the layouts behind those codes must all declare that class or a
                // subclass under this id.
                val tool_bar_one =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // tv_cancel is a plain TextView in this branch and in code 7, but an
                // AccentTextView in codes 6 and 8. The requested class follows each layout
                // separately, so changing one layout's tv_cancel class only touches the branch
                // that binds that layout.
                val tv_cancel_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_cancel)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_cancel)}")
                // tv_ok is requested as AccentTextView here and in codes 6, 7 and 8, but as
                // AccentBgTextView in code 12.
                val tv_ok_one =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_ok)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_ok)}")
                // The constructor takes the root and the four children in the order list, toolbar,
                // cancel, ok.
                return DialogTocRegexBinding(
                    rootView as LinearLayout, recycler_view_three, tool_bar_one,
                    tv_cancel_one, tv_ok_one
                )
            }

            // Code 3 binds a rule editor whose root is a FrameLayout. It holds a toolbar and three
            // ThemeEditText fields, and the result is DialogTocRegexEditBinding.
            3 -> {
                val rootView = fragment.requireView()
                // The toolbar is looked up first here, so a layout missing both the toolbar and
                // the edit fields reports tool_bar in the exception.
                val tool_bar_two =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                val tv_rule_example_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_rule_example)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_rule_example)}")
                // tv_rule_name is also read by code 11, again as ThemeEditText. The two branches
                // make the same demand of their own layouts but never share a view, because each
                // call searches only the given fragment's view.
                val tv_rule_name_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_rule_name)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_rule_name)}")
                val tv_rule_regex_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_rule_regex)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_rule_regex)}")
                // The root is cast to FrameLayout and the three edit fields follow in the order
                // example, name, regex.
                return DialogTocRegexEditBinding(
                    rootView as FrameLayout, tool_bar_two, tv_rule_example_one,
                    tv_rule_name_one, tv_rule_regex_one
                )
            }

            // Code 4 binds a comment dialog with a ConstraintLayout root. The result takes the
            // root and five children: a list, a send button, an edit field, its input layout and a
            // toolbar.
            4 -> {
                val rootView = fragment.requireView()
                val linearLayout_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.linearLayout)}")
                // This list is requested as FastScrollRecyclerView, the same class code 1 uses for
                // the same id.
                val recycler_view_four =
                    ViewBindings.findChildViewById<FastScrollRecyclerView>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                // send_comment is typed as android.widget.Button, so a layout that declares a
                // subclass of Button under this id still binds.
                val send_comment_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.send_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.send_comment)}")
                val tie_my_comment_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tie_my_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tie_my_comment)}")
                // til_comment_jj is looked up as the app's own TextInputLayout from
                // io.legado.app.ui.widget.text, not a library class of the same simple name. A
                // layout that uses another TextInputLayout class fails the cast here.
                val til_comment_jj_one =
                    ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_comment_jj)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.til_comment_jj)}")
                val tool_bar_three =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The constructor receives the root followed by list, send button, edit field,
                // input layout and toolbar, in that order.
                return DialogCommentViewBinding(
                    rootView as ConstraintLayout, recycler_view_four, send_comment_one,
                    tie_my_comment_one, til_comment_jj_one, tool_bar_three
                )
            }

            // Code 5 reads the same ids as code 4 except recycler_view, with the same classes. It
            // returns DialogReplyViewBinding, whose constructor has no list slot.
            5 -> {
                val rootView = fragment.requireView()
                val linearLayout_two =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.linearLayout)}")
                // As in code 4, the send button is a Button and the edit field a ThemeEditText;
                // the branches are independent copies, so a class change in one layout has to be
                // made in its own branch.
                val send_comment_two =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.send_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.send_comment)}")
                val tie_my_comment_two =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tie_my_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tie_my_comment)}")
                val til_comment_jj_two =
                    ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_comment_jj)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.til_comment_jj)}")
                val tool_bar_four =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The root is cast to ConstraintLayout and the four children follow in the order
                // button, edit field, input layout, toolbar.
                return DialogReplyViewBinding(
                    rootView as ConstraintLayout, send_comment_two, tie_my_comment_two,
                    til_comment_jj_two, tool_bar_four
                )
            }

            // Code 6 binds a settings dialog with a LinearLayout root: five ThemeCheckBox views,
            // one ThemeEditText, a toolbar and two AccentTextView actions, all nine passed to
            // DialogCheckSourceConfigBinding.
            6 -> {
                val rootView = fragment.requireView()
                // The five check boxes are looked up in alphabetical order of their ids, so a
                // layout missing several of them reports check_category first.
                val check_category_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.check_category)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_category)}")
                val check_content_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.check_content)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_content)}")
                val check_discovery_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.check_discovery)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_discovery)}")
                val check_info_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.check_info)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_info)}")
                val check_search_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.check_search)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_search)}")
                // check_source_timeout is requested as a ThemeEditText, not a check box, even
                // though it sits among the check ids.
                val check_source_timeout_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.check_source_timeout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.check_source_timeout)}")
                val tool_bar_five =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // This branch asks for tv_cancel as AccentTextView, so a layout using a plain
                // TextView under this id fails the cast even though codes 2 and 7 accept one.
                val tv_cancel_two =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_cancel)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_cancel)}")
                val tv_ok_two =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_ok)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_ok)}")
                // Argument order is root, the five check boxes in lookup order, the timeout field,
                // toolbar, cancel, ok. A reorder among the check boxes would compile and silently
                // swap them, since they share one class.
                return DialogCheckSourceConfigBinding(
                    rootView as LinearLayout, check_category_one, check_content_one,
                    check_discovery_one, check_info_one, check_search_one,
                    check_source_timeout_one, tool_bar_five, tv_cancel_two, tv_ok_two
                )
            }

            // Code 7 binds a cover rule dialog with a LinearLayout root holding a ThemeCheckBox,
            // two ThemeEditText fields, a toolbar and three text actions.
            7 -> {
                val rootView = fragment.requireView()
                val cb_enable_one =
                    ViewBindings.findChildViewById<ThemeCheckBox>(rootView, R.id.cb_enable)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cb_enable)}")
                // Both edit fields share the ThemeEditText class, so their order in the
                // constructor call below is not checked by the compiler.
                val edit_cover_url_rule_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.edit_cover_url_rule)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.edit_cover_url_rule)}")
                val edit_search_url_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.edit_search_url)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.edit_search_url)}")
                val tool_bar_six =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // tv_cancel is requested as a plain TextView here while tv_footer_left and tv_ok
                // are AccentTextView.
                val tv_cancel_three =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_cancel)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_cancel)}")
                // tv_footer_left appears only in codes 7 and 8, each time as AccentTextView.
                val tv_footer_left_one =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_footer_left)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_footer_left)}")
                val tv_ok_three =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_ok)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_ok)}")
                // The constructor order is root, check box, cover rule field, search field,
                // toolbar, cancel, footer text, ok.
                return DialogCoverRuleConfigBinding(
                    rootView as LinearLayout, cb_enable_one, edit_cover_url_rule_one,
                    edit_search_url_one, tool_bar_six, tv_cancel_three,
                    tv_footer_left_one, tv_ok_three
                )
            }

            // Code 8 binds an upload settings dialog with a LinearLayout root: three ThemeEditText
            // fields, a toolbar and three AccentTextView actions.
            8 -> {
                val rootView = fragment.requireView()
                val edit_download_url_rule_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.edit_download_url_rule)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.edit_download_url_rule)}")
                // Three fields of the same class are looked up in a row; the constructor below
                // receives them in lookup order, and the compiler cannot tell them apart.
                val edit_summary_two =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.edit_summary)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.edit_summary)}")
                val edit_upload_url_rule_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.edit_upload_url)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.edit_upload_url)}")
                val tool_bar_eight =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // Unlike codes 2 and 7, this branch requires tv_cancel to be an AccentTextView.
                val tv_cancel_four =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_cancel)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_cancel)}")
                val tv_footer_left_two =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_footer_left)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_footer_left)}")
                val tv_ok_four =
                    ViewBindings.findChildViewById<AccentTextView>(rootView, R.id.tv_ok)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_ok)}")
                // The result takes the root, the three fields, the toolbar, and cancel, footer and
                // ok in that order.
                return DialogDirectLinkUploadConfigBinding(
                    rootView as LinearLayout, edit_download_url_rule_one, edit_summary_two,
                    edit_upload_url_rule_one, tool_bar_eight,
                    tv_cancel_four, tv_footer_left_two, tv_ok_four
                )
            }

            // Code 9 performs no lookups of its own. The fragment and the string "fragment" go to
            // ViewHelper.bindRecyclerDialog and its result is returned unchanged, so what is
            // checked and thrown here depends on that helper.
            9 -> {
                return ViewHelper.bindRecyclerDialog(fragment, "fragment")
            }

            // Code 10 binds a ConstraintLayout holding a RotateLoading, a TabLayout from the
            // Material library and a ScrollTextView, and returns DialogDictBinding.
            10 -> {
                val rootView = fragment.requireView()
                val rotate_loading =
                    ViewBindings.findChildViewById<RotateLoading>(rootView, R.id.rotate_loading)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rotate_loading)}")
                val tab_layout =
                    ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tab_layout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tab_layout)}")
                // tv_dict is requested as the app's ScrollTextView, the same class used for
                // text_view in codes 24, 26, 27 and 28.
                val tv_dict =
                    ViewBindings.findChildViewById<ScrollTextView>(rootView, R.id.tv_dict)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_dict)}")
                // The root and three children go to the constructor in lookup order.
                return DialogDictBinding(rootView as ConstraintLayout, rotate_loading, tab_layout, tv_dict)
            }

            // Code 11 binds a rule editor with a FrameLayout root, like code 3. It holds a toolbar
            // and three ThemeEditText fields and returns DialogDictRuleEditBinding.
            11 -> {
                val rootView = fragment.requireView()
                val tool_bar_seven =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                val tv_rule_name_two =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_rule_name)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_rule_name)}")
                // tv_show_rule and tv_url_rule appear only in this branch; both are ThemeEditText,
                // so their order below is not compiler-checked.
                val tv_show_rule_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_show_rule)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_show_rule)}")
                val tv_url_rule_one =
                    ViewBindings.findChildViewById<ThemeEditText>(rootView, R.id.tv_url_rule)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_url_rule)}")
                // The arguments are root, toolbar, name field, show rule field and url rule field.
                return DialogDictRuleEditBinding(
                    rootView as FrameLayout, tool_bar_seven, tv_rule_name_two,
                    tv_show_rule_one, tv_url_rule_one
                )
            }

            // Code 12 binds a file chooser with a LinearLayout root holding two RecyclerView
            // lists, a toolbar and an action, and returns DialogFileChooserBinding.
            12 -> {
                val rootView = fragment.requireView()
                // rv_file and rv_path are both plain RecyclerView, so any RecyclerView subclass in
                // the layout passes; their order in the constructor call decides which list the
                // binding exposes under which name.
                val rv_file_one =
                    ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_file)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_file)}")
                val rv_path_one =
                    ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_path)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_path)}")
                val tool_bar_nine =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                val tv_empty_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_empty)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_empty)}")
                // This is the only branch that requests tv_ok as AccentBgTextView; the other
                // branches with tv_ok ask for AccentTextView.
                val tv_ok_five =
                    ViewBindings.findChildViewById<AccentBgTextView>(rootView, R.id.tv_ok)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_ok)}")
                // The constructor receives the root cast to LinearLayout, then file list, path
                // list, toolbar and ok action.
                return DialogFileChooserBinding(
                    rootView as LinearLayout, rv_file_one, rv_path_one, tool_bar_nine, tv_ok_five
                )
            }

            // Code 13 needs only a RecyclerView and a toolbar under a LinearLayout root, and
            // returns DialogFontSelectBinding.
            13 -> {
                val rootView = fragment.requireView()
                val recycler_view_five =
                    ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                val tool_bar_ten =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // With two children of different classes, a swapped argument order would not
                // compile, unlike the branches with several same-class fields.
                return DialogFontSelectBinding(rootView as LinearLayout, recycler_view_five, tool_bar_ten)
            }

            // Code 14 binds a login dialog whose root is a FrameLayout containing a FlexboxLayout
            // from the flexbox library and a toolbar.
            14 -> {
                val rootView = fragment.requireView()
                val flexbox_one =
                    ViewBindings.findChildViewById<FlexboxLayout>(rootView, R.id.flexbox)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.flexbox)}")
                val tool_bar_eleven =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                val vw_bg_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.vw_bg)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vw_bg)}")
                // DialogLoginBinding is built from the root, the flexbox and the toolbar, in that
                // order.
                return DialogLoginBinding(rootView as FrameLayout, flexbox_one, tool_bar_eleven)
            }

            // Code 15 binds a web login fragment: a ConstraintLayout root with a
            // RefreshProgressBar, a TitleBar and an android.webkit.WebView.
            15 -> {
                val rootView = fragment.requireView()
                val progress_bar =
                    ViewBindings.findChildViewById<RefreshProgressBar>(rootView, R.id.progress_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progress_bar)}")
                // title_bar is requested as the app's TitleBar in codes 15 to 18; these fragment
                // layouts use it where the dialog layouts look up tool_bar.
                val title_bar_one =
                    ViewBindings.findChildViewById<TitleBar>(rootView, R.id.title_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_bar)}")
                // The WebView is bound, not created, here; any setup of it is left to the code
                // that receives the binding.
                val web_view =
                    ViewBindings.findChildViewById<WebView>(rootView, R.id.web_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.web_view)}")
                // FragmentWebViewLoginBinding takes the root, progress bar, title bar and web view
                // in that order.
                return FragmentWebViewLoginBinding(rootView as ConstraintLayout, progress_bar, title_bar_one, web_view)
            }

            // Code 16 binds an explore screen: a ConstraintLayout root holding a
            // RecyclerViewAtPager2 list, a TitleBar and an empty-message TextView.
            16 -> {
                val rootView = fragment.requireView()
                // rv_find is requested as RecyclerViewAtPager2, so a plain RecyclerView under this
                // id fails the cast.
                val rv_find_one =
                    ViewBindings.findChildViewById<RecyclerViewAtPager2>(rootView, R.id.rv_find)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_find)}")
                val title_bar_two =
                    ViewBindings.findChildViewById<TitleBar>(rootView, R.id.title_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_bar)}")
                val tv_empty_msg_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_empty_msg)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_empty_msg)}")
                // The constructor receives the root, list, title bar and empty message in lookup
                // order.
                return FragmentExploreBinding(rootView as ConstraintLayout, rv_find_one, title_bar_two, tv_empty_msg_one)
            }

            // Code 17 binds a ConstraintLayout root with a RecyclerViewAtPager2 list, a TitleBar
            // and four TextView labels, and returns FragmentFindbookBinding.
            17 -> {
                val rootView = fragment.requireView()
                val ll_labels_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_labels)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_labels)}")
                val rv_findbook_one =
                    ViewBindings.findChildViewById<RecyclerViewAtPager2>(rootView, R.id.rv_findbook)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_findbook)}")
                val title_bar_three =
                    ViewBindings.findChildViewById<TitleBar>(rootView, R.id.title_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_bar)}")
                // The four labels are all plain TextView; their order in the constructor call
                // below is the only thing keeping each binding field on the right view.
                val tv_findbook_hot_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_findbook_hot)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_findbook_hot)}")
                val tv_findbook_night_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_findbook_night)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_findbook_night)}")
                val tv_findbook_reward_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_findbook_reward)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_findbook_reward)}")
                val tv_readfeel_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_readfeel)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_readfeel)}")
                // The arguments are root, list, title bar, then the hot, night, reward and
                // readfeel labels.
                return FragmentFindbookBinding(
                    rootView as ConstraintLayout, rv_findbook_one, title_bar_three,
                    tv_findbook_hot_one, tv_findbook_night_one, tv_findbook_reward_one, tv_readfeel_one
                )
            }

            // Code 18 binds a ConstraintLayout root with a RecyclerViewAtPager2 under the
            // recycler_view id and a TitleBar, and returns FragmentRssBinding.
            18 -> {
                val rootView = fragment.requireView()
                val recycler_view_six =
                    ViewBindings.findChildViewById<RecyclerViewAtPager2>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                val title_bar_four =
                    ViewBindings.findChildViewById<TitleBar>(rootView, R.id.title_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_bar)}")
                // Like every lookup in the building branches, this one is required: a layout
                // without tv_empty_msg throws here before the binding is built.
                val tv_empty_msg_two =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_empty_msg)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_empty_msg)}")
                // FragmentRssBinding is built from the root, list and title bar.
                return FragmentRssBinding(rootView as ConstraintLayout, recycler_view_six, title_bar_four)
            }

            // Code 19 is handled exactly like code 9, through ViewHelper.bindRecyclerDialog with
            // the same arguments.
            19 -> {
                return ViewHelper.bindRecyclerDialog(fragment, "fragment")
            }

            // Code 20 has a single required child, a RecyclerViewAtPager2 under recycler_view,
            // inside a SwipeRefreshLayout root.
            20 -> {
                val rootView = fragment.requireView()
                val recycler_view_seven =
                    ViewBindings.findChildViewById<RecyclerViewAtPager2>(rootView, R.id.recycler_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
                // rootView is passed twice: once cast as the SwipeRefreshLayout root and once,
                // uncast, as the last argument, so both constructor slots hold the same view
                // object. The cast throws ClassCastException when the layout root is not a
                // SwipeRefreshLayout.
                return FragmentRssArticlesBinding(rootView as SwipeRefreshLayout, recycler_view_seven, rootView)
            }

            // Code 21 also goes to ViewHelper.bindRecyclerDialog with the fragment and "fragment",
            // doing no lookups here.
            21 -> {
                return ViewHelper.bindRecyclerDialog(fragment, "fragment")
            }

            // Code 22 binds a LinearLayout root with the app's CodeView and a toolbar, returning
            // DialogCodeViewBinding.
            22 -> {
                val rootView = fragment.requireView()
                val code_view =
                    ViewBindings.findChildViewById<CodeView>(rootView, R.id.code_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.code_view)}")
                val tool_bar_twelve =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The root comes first, then the code view and the toolbar.
                return DialogCodeViewBinding(rootView as LinearLayout, code_view, tool_bar_twelve)
            }

            // Code 23 is the last numbered code that is delegated to
            // ViewHelper.bindRecyclerDialog.
            23 -> {
                return ViewHelper.bindRecyclerDialog(fragment, "fragment")
            }

            // Code 24 binds a ConstraintLayout root with a Button, a ScrollTextView and a toolbar,
            // returning DialogLogoutViewBinding.
            24 -> {
                val rootView = fragment.requireView()
                val bt_logout_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.bt_logout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bt_logout)}")
                // text_view is looked up as ScrollTextView here and in codes 26, 27 and 28, so
                // those layouts must all use that class for this id.
                val text_view =
                    ViewBindings.findChildViewById<ScrollTextView>(rootView, R.id.text_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_view)}")
                val tool_bar_thirteen =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The constructor takes root, button, text view and toolbar in that order.
                return DialogLogoutViewBinding(rootView as ConstraintLayout, bt_logout_one, text_view, tool_bar_thirteen)
            }

            // Code 25 needs just one PhotoView, the app's own class, under a ConstraintLayout
            // root.
            25 -> {
                val rootView = fragment.requireView()
                val photo_view =
                    ViewBindings.findChildViewById<PhotoView>(rootView, R.id.photo_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.photo_view)}")
                // DialogPhotoViewBinding receives the root and the photo view.
                return DialogPhotoViewBinding(rootView as ConstraintLayout, photo_view)
            }

            // Code 26 binds a ConstraintLayout root with two Buttons, a ScrollTextView and a
            // toolbar, returning DialogPrivacyViewBinding.
            26 -> {
                val rootView = fragment.requireView()
                // bt_agrees and bt_refuse are both Button, so the order of the first two child
                // arguments below decides which button each binding field refers to.
                val bt_agrees_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.bt_agrees)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bt_agrees)}")
                val bt_refuse_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.bt_refuse)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bt_refuse)}")
                val ll_bottom_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_bottom)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_bottom)}")
                val text_view_one =
                    ViewBindings.findChildViewById<ScrollTextView>(rootView, R.id.text_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_view)}")
                val tool_bar_fourteen =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The arguments are root, agree button, refuse button, text view and toolbar.
                return DialogPrivacyViewBinding(
                    rootView as ConstraintLayout, bt_agrees_one, bt_refuse_one, text_view_one, tool_bar_fourteen
                )
            }

            // Code 27 binds the largest layout here, with a ConstraintLayout root. Every lookup in
            // the branch must succeed before DialogReadfeelViewBinding is built from the root and
            // fifteen children.
            27 -> {
                val rootView = fragment.requireView()
                val badge_view_one =
                    ViewBindings.findChildViewById<BadgeView>(rootView, R.id.badge_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.badge_view)}")
                val bookLinearLayout_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.bookLinearLayout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bookLinearLayout)}")
                // create_time, hot_comment and hot_user are plain TextView, so any TextView
                // subclass under these ids passes.
                val create_time_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.create_time)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.create_time)}")
                val hot_comment_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.hot_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.hot_comment)}")
                val hot_user_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.hot_user)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.hot_user)}")
                // ll_comment must be a LinearLayout or one of its subclasses.
                val ll_comment_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_comment)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_comment)}")
                val ll_user_info_one =
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_user_info)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_user_info)}")
                val novel_auth_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.novel_auth)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.novel_auth)}")
                val novel_name_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.novel_name)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.novel_name)}")
                // novel_photo is requested as the app's CoverImageView, the only branch that asks
                // for that class.
                val novel_photo_one =
                    ViewBindings.findChildViewById<CoverImageView>(rootView, R.id.novel_photo)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.novel_photo)}")
                // novelUrl and tender_book are both Button; since they share a class, swapping
                // them in the call below would compile and bind them the wrong way round.
                val novelUrl_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.novelUrl)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.novelUrl)}")
                val tender_book_one =
                    ViewBindings.findChildViewById<Button>(rootView, R.id.tender_book)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tender_book)}")
                val text_view_two =
                    ViewBindings.findChildViewById<ScrollTextView>(rootView, R.id.text_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_view)}")
                val tie_book_author_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tie_book_author)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tie_book_author)}")
                val tie_book_name_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tie_book_name)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tie_book_name)}")
                // The toolbar is looked up near the end here, so a layout missing several views
                // reports an earlier id, such as create_time, before tool_bar.
                val tool_bar_fifteen =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The three counter views and user_id are plain TextView and are the last lookups,
                // so they are reached only after every earlier lookup has succeeded.
                val tv_comment_num_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_comment_num)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_comment_num)}")
                val tv_save_num_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_save_num)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_save_num)}")
                val tv_tender_num_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_tender_num)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_tender_num)}")
                val user_id_one =
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.user_id)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.user_id)}")
                // The constructor order is root, then create time, the two hot fields, comment
                // row, author, name, photo, the two buttons, text view, toolbar, the three
                // counters and user id. Most of these are TextView, so the compiler cannot catch a
                // reordering.
                return DialogReadfeelViewBinding(
                    rootView as ConstraintLayout, create_time_one,
                    hot_comment_one, hot_user_one, ll_comment_one, novel_auth_one,
                    novel_name_one, novel_photo_one, novelUrl_one, tender_book_one, text_view_two,
                    tool_bar_fifteen, tv_comment_num_one,
                    tv_save_num_one, tv_tender_num_one, user_id_one
                )
            }

            // Code 28 binds a ConstraintLayout root with a BadgeView, a ScrollTextView and a
            // toolbar, returning DialogTextViewBinding.
            28 -> {
                val rootView = fragment.requireView()
                val badge_view_two =
                    ViewBindings.findChildViewById<BadgeView>(rootView, R.id.badge_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.badge_view)}")
                val text_view_three =
                    ViewBindings.findChildViewById<ScrollTextView>(rootView, R.id.text_view)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_view)}")
                val tool_bar_sixteen =
                    ViewBindings.findChildViewById<Toolbar>(rootView, R.id.tool_bar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tool_bar)}")
                // The root is followed by the badge, the text view and the toolbar.
                return DialogTextViewBinding(rootView as ConstraintLayout, badge_view_two, text_view_three, tool_bar_sixteen)
            }

            else -> {
                // Any other code, including negative values and values above 28, goes to the same
                // helper as codes 9, 19, 21 and 23. An out-of-range bindingType therefore causes
                // no failure of its own in this method.
                return ViewHelper.bindRecyclerDialog(fragment, "fragment")
            }

        }
    }
}
