/*
 * Bundles many small deferred actions into one function object: each ViewBindingProvider pairs a
 * target with an integer kind, and invoke() casts the target to the type that kind expects and
 * runs only that branch. Most kinds inflate an activity's layout through its layoutInflater, look
 * up required child views by id and build the matching generated binding around the root, with
 * missingView turning an absent required id into a NullPointerException that names the resource.
 * The other kinds collect resolved store items into an array, run a nullable lazy list supplier,
 * wrap a source in a typeinfo wrapper, map type upper bounds, hash a map's entries, or tear down a
 * session's WebView. Nothing is cached between calls, so invoking the same provider again redoes
 * the work and, for layout kinds, inflates a fresh view tree.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.floatingactionbutton.FloatingActionButton

import typeinfo.ComponentHolder
import typeinfo.ListWrapper
import typeinfo.ObjectSource
import typeinfo.ReadOnlyWrapper
import typeinfo.SourceHolder
import typeinfo.TypeArgumentResolver
import typeinfo.TypeBoundWrapper
import typeinfo.TypeBoundsSource
import typeinfo.ValueSource
import typeinfo.ValueWrapper

import io.legado.app.R
import io.legado.app.databinding.ActivityAboutBinding
import io.legado.app.databinding.ActivityAllBookmarkBinding
import io.legado.app.databinding.ActivityArrangeBookBinding
import io.legado.app.databinding.ActivityAudioPlayBinding
import io.legado.app.databinding.ActivityBookInfoBinding
import io.legado.app.databinding.ActivityBookInfoEditBinding
import io.legado.app.databinding.ActivityBookReadBinding
import io.legado.app.databinding.ActivityCacheBookBinding
import io.legado.app.databinding.ActivityDonateBinding
import io.legado.app.databinding.ActivityExploreShowBinding
import io.legado.app.databinding.ActivityFindbookAnswerBinding
import io.legado.app.databinding.ActivityFuyouMessageBinding
import io.legado.app.databinding.ActivityFuyouMessageLikeBinding
import io.legado.app.databinding.ActivityFuyouMessageReadBinding
import io.legado.app.databinding.ActivityFuyouMessageTenderBinding
import io.legado.app.databinding.ActivityQrcodeCaptureBinding
import io.legado.app.databinding.ActivityReadFeelEditBinding
import io.legado.app.databinding.ActivityReadRecordBinding
import io.legado.app.databinding.ActivityTranslucenceBinding
import io.legado.app.help.http.HttpSession
import io.legado.app.lib.theme.view.ThemeEditText
import io.legado.app.lib.theme.view.ThemeSeekBar
import io.legado.app.ui.about.AboutActivity
import io.legado.app.ui.about.DonateActivity
import io.legado.app.ui.about.ReadRecordActivity
import io.legado.app.ui.association.FileAssociationActivity
import io.legado.app.ui.association.OnLineImportActivity
import io.legado.app.ui.association.VerificationCodeActivity
import io.legado.app.ui.book.audio.AudioPlayActivity
import io.legado.app.ui.book.bookmark.AllBookmarkActivity
import io.legado.app.ui.book.cache.CacheActivity
import io.legado.app.ui.book.explore.ExploreShowActivity
import io.legado.app.ui.book.findbook.FindbookAnswerActivity
import io.legado.app.ui.book.findbook.message.FuyouMessageActivity
import io.legado.app.ui.book.findbook.message.like.FuyouMessageLikeActivity
import io.legado.app.ui.book.findbook.message.read.FuyouMessageReadActivity
import io.legado.app.ui.book.findbook.message.tender.FuyouMessageTenderActivity
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.book.info.edit.BookInfoEditActivity
import io.legado.app.ui.book.info.edit.ReadFeelEditActivity
import io.legado.app.ui.book.manage.BookshelfManageActivity
import io.legado.app.ui.book.read.BaseReadBookActivity
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.SearchMenu
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.qrcode.QrCodeActivity
import io.legado.app.ui.widget.LabelsBar
import io.legado.app.ui.widget.SelectActionBar
import io.legado.app.ui.widget.TitleBar
import io.legado.app.ui.widget.dynamiclayout.DynamicFrameLayout
import io.legado.app.ui.widget.image.ArcView
import io.legado.app.ui.widget.image.CircleImageView
import io.legado.app.ui.widget.image.CoverImageView
import io.legado.app.ui.widget.image.ImageButton
import io.legado.app.ui.widget.text.AccentBgTextView
import io.legado.app.ui.widget.text.BadgeView
import io.legado.app.ui.widget.text.ScrollTextView
import io.legado.app.ui.widget.text.StrokeTextView
import io.legado.app.ui.widget.text.TextInputLayout

import result.ResultItem
import rule.RuleContext
import resolved.ResolvedItem
import items.ItemLists
import lists.LazyList

/**
 * A function object whose behaviour is fixed at construction by kind. The target must be of the
 * type the chosen branch casts it to, or invoke() fails with ClassCastException on that first
 * cast. Any kind outside 0 through 28, negatives included, takes the else branch and so needs a
 * BaseReadBookActivity target.
 */
class ViewBindingProvider(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Dispatches on kind alone. The result type differs by branch: an array, a list, a wrapper, an
     * Int, Unit or a view binding, so callers must know what their kind returns and cast it. Each
     * branch starts with a statement of the form `target as X`, and Kotlin's smart cast then lets
     * later lines use X's members without casting again.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 needs a StoreScope target. Example: if the store holds three items and the
            // resolver returns null for one of them, a two-element list goes to ItemLists.collect.
            // An empty store passes an empty list.
            0 -> {
                target as StoreScope
                val list = ArrayList<ResolvedItem>()
                // Only the map's values are iterated, in the map's own iteration order. The keys
                // play no part.
                for (item in target.store.storedItems.values) {
                    // This cast is repeated on every pass and throws ClassCastException if the
                    // context's components are not a RuleContext. With an empty store it is never
                    // evaluated, so the mismatch goes unnoticed.
                    val components = target.context.components as RuleContext
                    val store = target.store
                    // The resolver receives both the store and the current item. A null result
                    // skips that item instead of failing the whole collection.
                    val resolved = components.resolver.resolve(store, item)
                    if (resolved != null) {
                        list.add(resolved)
                    }
                }
                // The explicit type argument fixes the array's element type as ResultItem, so the
                // collection returned by ItemLists.collect must hold ResultItem elements.
                ItemLists.collect(list).toTypedArray<ResultItem>()
            }

            // Kind 1 runs the target's lazy supplier only if one is set. A null supplier yields
            // null rather than an error. A supplier that returns something other than a List or
            // null fails the cast.
            1 -> {
                (target as LazyList).lazy?.invoke() as List<*>?
            }

            // Kind 2 inflates the QR capture layout with no parent and attachToRoot false, so the
            // root comes back detached and attaching it is left to the caller.
            2 -> {
                target as QrCodeActivity
                // A null parent with attachToRoot false is the same call a generated binding's
                // plain inflate(inflater) makes. The root element's layout params are therefore
                // not resolved against any container here.
                val root = target.layoutInflater.inflate(R.layout.activity_qrcode_capture, null, false)
                // Every required lookup follows this pattern. findChildViewById searches the
                // inflated tree for the id, and the elvis hands a null result to missingView,
                // which throws, so the val has a non-null type.
                val flContent = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_content)
                    ?: missingView(root, R.id.fl_content)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                // The root element of this layout must be a LinearLayout, or this cast throws
                // ClassCastException after all the lookups have already succeeded.
                ActivityQrcodeCaptureBinding(
                root as LinearLayout,
                )
            }

            3 -> {
                // Kind 3 passes the holder's value straight to TypeArgumentResolver.resolve and
                // returns whatever that call produces.
                val thisRef = target as ComponentHolder
                TypeArgumentResolver.resolve(thisRef.holderValue())
            }

            4 -> {
                // Kinds 4, 5 and 6 each wrap the target in a new wrapper object on every call.
                // Nothing is cached, so two invocations yield two distinct instances around the
                // same source.
                ListWrapper(target as SourceHolder)
            }

            5 -> {
                ValueWrapper(target as ValueSource)
            }

            6 -> {
                ReadOnlyWrapper(target as ObjectSource)
            }

            7 -> {
                // Kind 7 maps each upper bound of the target's type, in array order, to a
                // TypeBoundWrapper whose second argument is null. A type with two bounds gives a
                // two-element list, and each call builds a new list.
                target as TypeBoundsSource
                target.type.upperBounds.map { TypeBoundWrapper(it, null) }
            }

            8 -> {
                // Sum of entry hashes; array values are hashed by their contents
                var hash = 0
                // Kind 8 needs a Map whose keys are all Strings and whose values are all non-null.
                // Iteration order does not affect the result, because per-entry values are
                // combined by addition, which stays commutative even when Int overflow wraps
                // around. An empty map gives 0.
                for (entry in (target as Map<*, *>).entries) {
                    // A non-String key throws ClassCastException here, before its value is
                    // examined.
                    val key = entry.key as String
                    val value = entry.value
                    // Each entry contributes (value hash) xor (127 * key hash). Example: key "a"
                    // hashes to 97, so 97 * 127 = 12319; an Int value 1 hashes to 1, and 1 xor
                    // 12319 = 12318 is added to the sum. Primitive arrays are matched before
                    // Array<*>, so each uses its own contentHashCode. An object array hashes its
                    // elements with their own hashCode, so arrays nested inside it count by
                    // identity. A null value reaches the else branch, and the !! throws
                    // NullPointerException.
                    hash += (when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                // The Int is returned boxed, because invoke's declared result is Any?.
                hash
            }

            9 -> {
                // Kind 9 reads the WebView once into a local and calls destroy only if it is
                // non-null. A target with no WebView simply has its field set to null again.
                target as HttpSession
                val webView = target.webView
                webView?.destroy()
                // The field is cleared after destroy, so a second invocation finds null and does
                // nothing further. Other code holding the session also stops seeing the destroyed
                // view.
                target.webView = null
                // Kotlin assignments are not expressions, so the block ends with an explicit Unit
                // to give this branch a value.
                Unit
            }

            10 -> {
                // Kind 10 builds the about-screen binding around a LinearLayout root. The layout
                // must contain all four looked-up ids for the branch to complete.
                target as AboutActivity
                val root = target.layoutInflater.inflate(R.layout.activity_about, null, false)
                val flFragment = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_fragment)
                    ?: missingView(root, R.id.fl_fragment)
                val llAbout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_about)
                    ?: missingView(root, R.id.ll_about)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvAppSummary = ViewBindings.findChildViewById<TextView>(root, R.id.tv_app_summary)
                    ?: missingView(root, R.id.tv_app_summary)
                // Constructor arguments are positional, so their order must match the binding's
                // parameter order. Swapping two views of the same class would still compile and
                // bind the wrong views.
                ActivityAboutBinding(
                root as LinearLayout,
              llAbout,
              tvAppSummary,
                )
            }

            11 -> {
                // Kind 11 casts the root to LinearLayout between the two lookups. A root of
                // another type fails with ClassCastException even when the title bar is present,
                // and fl_fragment has already been checked by then.
                target as DonateActivity
                val root = target.layoutInflater.inflate(R.layout.activity_donate, null, false)
                val flFragment = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_fragment)
                    ?: missingView(root, R.id.fl_fragment)
                val rootLayout = root as LinearLayout
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityDonateBinding(
                rootLayout,
                )
            }

            12 -> {
                // Kind 12 requires all five child ids and passes each to the read-record binding
                // in the order it was looked up.
                target as ReadRecordActivity
                val root = target.layoutInflater.inflate(R.layout.activity_read_record, null, false)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvBookName = ViewBindings.findChildViewById<TextView>(root, R.id.tv_book_name)
                    ?: missingView(root, R.id.tv_book_name)
                val tvReadingTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_reading_time)
                    ?: missingView(root, R.id.tv_reading_time)
                val tvRemove = ViewBindings.findChildViewById<TextView>(root, R.id.tv_remove)
                    ?: missingView(root, R.id.tv_remove)
                ActivityReadRecordBinding(
                root as LinearLayout,
              recyclerView,
              titleBar,
              tvBookName,
              tvReadingTime,
              tvRemove,
                )
            }

            13 -> {
                target as FileAssociationActivity
                // Kinds 13, 14 and 15 share the translucent layout and use the binding's generated
                // inflate with the activity's own inflater. Each call creates a new instance of
                // that layout for its activity.
                ActivityTranslucenceBinding.inflate(target.layoutInflater)
            }

            14 -> {
                target as OnLineImportActivity
                // Same layout and binding as kind 13, but the target must be an
                // OnLineImportActivity.
                ActivityTranslucenceBinding.inflate(target.layoutInflater)
            }

            15 -> {
                target as VerificationCodeActivity
                // Same layout and binding as kind 13, but the target must be a
                // VerificationCodeActivity.
                ActivityTranslucenceBinding.inflate(target.layoutInflater)
            }

            16 -> {
                // Kind 16 builds the audio player binding. Its root must be a ConstraintLayout,
                // and every id below must be present.
                target as AudioPlayActivity
                val root = target.layoutInflater.inflate(R.layout.activity_audio_play, null, false)
                val fabPlayStop = ViewBindings.findChildViewById<FloatingActionButton>(root, R.id.fab_play_stop)
                    ?: missingView(root, R.id.fab_play_stop)
                val ivBg = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_bg)
                    ?: missingView(root, R.id.iv_bg)
                // ImageButton here is the app's own widget class from its image package, not
                // android.widget.ImageButton. The view declared at each of these ids must be of
                // that class.
                val ivChapter = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_chapter)
                    ?: missingView(root, R.id.iv_chapter)
                val ivCover = ViewBindings.findChildViewById<CircleImageView>(root, R.id.iv_cover)
                    ?: missingView(root, R.id.iv_cover)
                val ivFastForward = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_fast_forward)
                    ?: missingView(root, R.id.iv_fast_forward)
                val ivFastRewind = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_fast_rewind)
                    ?: missingView(root, R.id.iv_fast_rewind)
                val ivSkipNext = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_skip_next)
                    ?: missingView(root, R.id.iv_skip_next)
                val ivSkipPrevious = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_skip_previous)
                    ?: missingView(root, R.id.iv_skip_previous)
                val ivTimer = ViewBindings.findChildViewById<ImageButton>(root, R.id.iv_timer)
                    ?: missingView(root, R.id.iv_timer)
                val llPlayMenu = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_play_menu)
                    ?: missingView(root, R.id.ll_play_menu)
                val llPlayerProgress = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_player_progress)
                    ?: missingView(root, R.id.ll_player_progress)
                val playerProgress = ViewBindings.findChildViewById<ThemeSeekBar>(root, R.id.player_progress)
                    ?: missingView(root, R.id.player_progress)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvAllTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_all_time)
                    ?: missingView(root, R.id.tv_all_time)
                val tvDurTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_dur_time)
                    ?: missingView(root, R.id.tv_dur_time)
                val tvSpeed = ViewBindings.findChildViewById<TextView>(root, R.id.tv_speed)
                    ?: missingView(root, R.id.tv_speed)
                val tvSubTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_sub_title)
                    ?: missingView(root, R.id.tv_sub_title)
                val tvTimer = ViewBindings.findChildViewById<TextView>(root, R.id.tv_timer)
                    ?: missingView(root, R.id.tv_timer)
                val vwBg = ViewBindings.findChildViewById<View>(root, R.id.vw_bg)
                    ?: missingView(root, R.id.vw_bg)
                // Several arguments are the same ImageButton type, and the compiler cannot catch a
                // reordering among them. Keep this list aligned with the binding's parameter
                // order.
                ActivityAudioPlayBinding(
                root as ConstraintLayout,
              fabPlayStop,
              ivBg,
              ivChapter,
              ivCover,
              ivFastForward,
              ivFastRewind,
              ivSkipNext,
              ivSkipPrevious,
              ivTimer,
              playerProgress,
              titleBar,
              tvAllTime,
              tvDurTime,
              tvSpeed,
              tvSubTitle,
              tvTimer,
              vwBg,
                )
            }

            17 -> {
                // Kind 17 is the bookmark list: a ConstraintLayout root with recycler_view and
                // title_bar required.
                target as AllBookmarkActivity
                val root = target.layoutInflater.inflate(R.layout.activity_all_bookmark, null, false)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityAllBookmarkBinding(
                root as ConstraintLayout,
              recyclerView,
                )
            }

            18 -> {
                // Kind 18 is the cache list: a LinearLayout root with the recycler view and title
                // bar both handed to the binding.
                target as CacheActivity
                val root = target.layoutInflater.inflate(R.layout.activity_cache_book, null, false)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityCacheBookBinding(
                root as LinearLayout,
              recyclerView,
              titleBar,
                )
            }

            19 -> {
                // Kind 19 is the explore results screen. All three ids are required, and the root
                // must be a ConstraintLayout.
                target as ExploreShowActivity
                val root = target.layoutInflater.inflate(R.layout.activity_explore_show, null, false)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityExploreShowBinding(
                root as ConstraintLayout,
              recyclerView,
              titleBar,
                )
            }

            20 -> {
                target as FindbookAnswerActivity
                // Kind 20 looks ids up in the order written, so when several are absent, the
                // exception names the first one reached.
                val root = target.layoutInflater.inflate(R.layout.activity_findbook_answer, null, false)
                val bookLinearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bookLinearLayout)
                    ?: missingView(root, R.id.bookLinearLayout)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val lbKind = ViewBindings.findChildViewById<LabelsBar>(root, R.id.lb_kind)
                    ?: missingView(root, R.id.lb_kind)
                val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout2)
                    ?: missingView(root, R.id.linearLayout2)
                val llBasteAnswer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_baste_answer)
                    ?: missingView(root, R.id.ll_baste_answer)
                val llFooter = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_footer)
                    ?: missingView(root, R.id.ll_footer)
                val llFragment = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_fragment)
                    ?: missingView(root, R.id.ll_fragment)
                val llKind = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_kind)
                    ?: missingView(root, R.id.ll_kind)
                val llUserInfo = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_user_info)
                    ?: missingView(root, R.id.ll_user_info)
                val novelAuth = ViewBindings.findChildViewById<TextView>(root, R.id.novel_auth)
                    ?: missingView(root, R.id.novel_auth)
                val novelName = ViewBindings.findChildViewById<TextView>(root, R.id.novel_name)
                    ?: missingView(root, R.id.novel_name)
                val novelPhoto = ViewBindings.findChildViewById<CoverImageView>(root, R.id.novel_photo)
                    ?: missingView(root, R.id.novel_photo)
                // novel_url and tender_book are looked up as plain android.widget.Button.
                val novelUrl = ViewBindings.findChildViewById<Button>(root, R.id.novelUrl)
                    ?: missingView(root, R.id.novelUrl)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val selectbookFragment = ViewBindings.findChildViewById<FrameLayout>(root, R.id.selectbook_fragment)
                    ?: missingView(root, R.id.selectbook_fragment)
                val tenderBook = ViewBindings.findChildViewById<Button>(root, R.id.tender_book)
                    ?: missingView(root, R.id.tender_book)
                val tieBookAuthor = ViewBindings.findChildViewById<TextView>(root, R.id.tie_book_author)
                    ?: missingView(root, R.id.tie_book_author)
                val tieBookName = ViewBindings.findChildViewById<TextView>(root, R.id.tie_book_name)
                    ?: missingView(root, R.id.tie_book_name)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvAddAnswer = ViewBindings.findChildViewById<TextView>(root, R.id.tv_add_answer)
                    ?: missingView(root, R.id.tv_add_answer)
                val tvAddCare = ViewBindings.findChildViewById<TextView>(root, R.id.tv_add_care)
                    ?: missingView(root, R.id.tv_add_care)
                val tvCloseBook = ViewBindings.findChildViewById<TextView>(root, R.id.tv_close_book)
                    ?: missingView(root, R.id.tv_close_book)
                val tvCommentNum = ViewBindings.findChildViewById<TextView>(root, R.id.tv_comment_num)
                    ?: missingView(root, R.id.tv_comment_num)
                val tvCreateTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_create_time)
                    ?: missingView(root, R.id.tv_create_time)
                val tvFeelContent = ViewBindings.findChildViewById<TextView>(root, R.id.tv_feel_content)
                    ?: missingView(root, R.id.tv_feel_content)
                val tvHadBestAnswer = ViewBindings.findChildViewById<TextView>(root, R.id.tv_had_bestAnswer)
                    ?: missingView(root, R.id.tv_had_bestAnswer)
                val tvSaveNum = ViewBindings.findChildViewById<TextView>(root, R.id.tv_save_num)
                    ?: missingView(root, R.id.tv_save_num)
                val tvTenderNum = ViewBindings.findChildViewById<TextView>(root, R.id.tv_tender_num)
                    ?: missingView(root, R.id.tv_tender_num)
                val tvUserName = ViewBindings.findChildViewById<TextView>(root, R.id.tv_user_name)
                    ?: missingView(root, R.id.tv_user_name)
                ActivityFindbookAnswerBinding(
                root as ConstraintLayout,
              lbKind,
              llBasteAnswer,
              llFooter,
              llFragment,
              llKind,
              novelAuth,
              novelName,
              novelPhoto,
              novelUrl,
              recyclerView,
              tenderBook,
              titleBar,
              tvAddAnswer,
              tvAddCare,
              tvCloseBook,
              tvCommentNum,
              tvCreateTime,
              tvFeelContent,
              tvSaveNum,
              tvTenderNum,
              tvUserName,
                )
            }

            21 -> {
                // Kind 21 is the message centre. Three BadgeViews and the rows that hold them are
                // required, along with the content view, recycler view and title bar.
                target as FuyouMessageActivity
                val root = target.layoutInflater.inflate(R.layout.activity_fuyou_message, null, false)
                val bvLoved = ViewBindings.findChildViewById<BadgeView>(root, R.id.bv_loved)
                    ?: missingView(root, R.id.bv_loved)
                val bvReaded = ViewBindings.findChildViewById<BadgeView>(root, R.id.bv_readed)
                    ?: missingView(root, R.id.bv_readed)
                val bvTender = ViewBindings.findChildViewById<BadgeView>(root, R.id.bv_tender)
                    ?: missingView(root, R.id.bv_tender)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val llLoved = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_loved)
                    ?: missingView(root, R.id.ll_loved)
                val llNumMessage = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_num_message)
                    ?: missingView(root, R.id.ll_num_message)
                val llReaded = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_readed)
                    ?: missingView(root, R.id.ll_readed)
                val llTendered = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_tendered)
                    ?: missingView(root, R.id.ll_tendered)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityFuyouMessageBinding(
                root as ConstraintLayout,
              bvLoved,
              bvReaded,
              bvTender,
              llLoved,
              llReaded,
              llTendered,
              recyclerView,
                )
            }

            22 -> {
                target as FuyouMessageLikeActivity
                // Kinds 22, 23 and 24 share one shape on their own layouts: three required ids,
                // with the binding built from the ConstraintLayout root and the recycler view.
                val root = target.layoutInflater.inflate(R.layout.activity_fuyou_message_like, null, false)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityFuyouMessageLikeBinding(
                root as ConstraintLayout,
              recyclerView,
                )
            }

            23 -> {
                target as FuyouMessageReadActivity
                // Same shape as kind 22, on the read-message layout.
                val root = target.layoutInflater.inflate(R.layout.activity_fuyou_message_read, null, false)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityFuyouMessageReadBinding(
                root as ConstraintLayout,
              recyclerView,
                )
            }

            24 -> {
                target as FuyouMessageTenderActivity
                // Same shape as kind 22, on the tender-message layout.
                val root = target.layoutInflater.inflate(R.layout.activity_fuyou_message_tender, null, false)
                val contentView = ViewBindings.findChildViewById<DynamicFrameLayout>(root, R.id.content_view)
                    ?: missingView(root, R.id.content_view)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityFuyouMessageTenderBinding(
                root as ConstraintLayout,
              recyclerView,
                )
            }

            25 -> {
                // Kind 25 is the book detail screen. Apart from the two nullable lookups below,
                // each id must be present.
                target as BookInfoActivity
                val root = target.layoutInflater.inflate(R.layout.activity_book_info, null, false)
                val arcView = ViewBindings.findChildViewById<ArcView>(root, R.id.arc_view)
                    ?: missingView(root, R.id.arc_view)
                val bgBook = ViewBindings.findChildViewById<ImageView>(root, R.id.bg_book)
                    ?: missingView(root, R.id.bg_book)
                val flAction = ViewBindings.findChildViewById<LinearLayout>(root, R.id.fl_action)
                    ?: missingView(root, R.id.fl_action)
                val icBookLast = ViewBindings.findChildViewById<ImageView>(root, R.id.ic_book_last)
                    ?: missingView(root, R.id.ic_book_last)
                val ivCover = ViewBindings.findChildViewById<CoverImageView>(root, R.id.iv_cover)
                    ?: missingView(root, R.id.iv_cover)
                val ivWeb = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_web)
                    ?: missingView(root, R.id.iv_web)
                val lbKind = ViewBindings.findChildViewById<LabelsBar>(root, R.id.lb_kind)
                    ?: missingView(root, R.id.lb_kind)
                val llInfo = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_info)
                    ?: missingView(root, R.id.ll_info)
                // These two are not required and may be null
                val llToc = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_toc)
                val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.refresh_layout)
                val scrollView = ViewBindings.findChildViewById<ScrollView>(root, R.id.scroll_view)
                    ?: missingView(root, R.id.scroll_view)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvAuthor = ViewBindings.findChildViewById<TextView>(root, R.id.tv_author)
                    ?: missingView(root, R.id.tv_author)
                val tvChangeGroup = ViewBindings.findChildViewById<AccentBgTextView>(root, R.id.tv_change_group)
                    ?: missingView(root, R.id.tv_change_group)
                val tvChangeSource = ViewBindings.findChildViewById<AccentBgTextView>(root, R.id.tv_change_source)
                    ?: missingView(root, R.id.tv_change_source)
                val tvGroup = ViewBindings.findChildViewById<TextView>(root, R.id.tv_group)
                    ?: missingView(root, R.id.tv_group)
                val tvIntro = ViewBindings.findChildViewById<ScrollTextView>(root, R.id.tv_intro)
                    ?: missingView(root, R.id.tv_intro)
                val tvLasted = ViewBindings.findChildViewById<TextView>(root, R.id.tv_lasted)
                    ?: missingView(root, R.id.tv_lasted)
                val tvName = ViewBindings.findChildViewById<TextView>(root, R.id.tv_name)
                    ?: missingView(root, R.id.tv_name)
                val tvOrigin = ViewBindings.findChildViewById<TextView>(root, R.id.tv_origin)
                    ?: missingView(root, R.id.tv_origin)
                val tvRead = ViewBindings.findChildViewById<AccentBgTextView>(root, R.id.tv_read)
                    ?: missingView(root, R.id.tv_read)
                val tvShelf = ViewBindings.findChildViewById<TextView>(root, R.id.tv_shelf)
                    ?: missingView(root, R.id.tv_shelf)
                val tvToc = ViewBindings.findChildViewById<TextView>(root, R.id.tv_toc)
                    ?: missingView(root, R.id.tv_toc)
                val tvTocView = ViewBindings.findChildViewById<AccentBgTextView>(root, R.id.tv_toc_view)
                    ?: missingView(root, R.id.tv_toc_view)
                val vwBg = ViewBindings.findChildViewById<View>(root, R.id.vw_bg)
                    ?: missingView(root, R.id.vw_bg)
                // llToc and refreshLayout can reach the constructor as null, so code using this
                // binding has to allow for their absence. Every other view argument is non-null by
                // this point.
                ActivityBookInfoBinding(
                root as ConstraintLayout,
              arcView,
              bgBook,
              flAction,
              ivCover,
              lbKind,
              llInfo,
              llToc,
              refreshLayout,
              titleBar,
              tvAuthor,
              tvChangeGroup,
              tvChangeSource,
              tvGroup,
              tvIntro,
              tvLasted,
              tvName,
              tvOrigin,
              tvRead,
              tvShelf,
              tvToc,
              tvTocView,
              vwBg,
                )
            }

            26 -> {
                // Kind 26 is the book info editor, with a LinearLayout root. Its four text fields
                // are ThemeEditText, and the cover actions are StrokeTextView.
                target as BookInfoEditActivity
                val root = target.layoutInflater.inflate(R.layout.activity_book_info_edit, null, false)
                val ivCover = ViewBindings.findChildViewById<CoverImageView>(root, R.id.iv_cover)
                    ?: missingView(root, R.id.iv_cover)
                val spType = ViewBindings.findChildViewById<AppCompatSpinner>(root, R.id.sp_type)
                    ?: missingView(root, R.id.sp_type)
                val tieBookAuthor = ViewBindings.findChildViewById<ThemeEditText>(root, R.id.tie_book_author)
                    ?: missingView(root, R.id.tie_book_author)
                val tieBookIntro = ViewBindings.findChildViewById<ThemeEditText>(root, R.id.tie_book_intro)
                    ?: missingView(root, R.id.tie_book_intro)
                val tieBookName = ViewBindings.findChildViewById<ThemeEditText>(root, R.id.tie_book_name)
                    ?: missingView(root, R.id.tie_book_name)
                val tieCoverUrl = ViewBindings.findChildViewById<ThemeEditText>(root, R.id.tie_cover_url)
                    ?: missingView(root, R.id.tie_cover_url)
                val tilBookAuthor = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.til_book_author)
                    ?: missingView(root, R.id.til_book_author)
                val tilBookJj = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.til_book_jj)
                    ?: missingView(root, R.id.til_book_jj)
                val tilBookName = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.til_book_name)
                    ?: missingView(root, R.id.til_book_name)
                val tilCoverUrl = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.til_cover_url)
                    ?: missingView(root, R.id.til_cover_url)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                val tvChangeCover = ViewBindings.findChildViewById<StrokeTextView>(root, R.id.tv_change_cover)
                    ?: missingView(root, R.id.tv_change_cover)
                val tvRefreshCover = ViewBindings.findChildViewById<StrokeTextView>(root, R.id.tv_refresh_cover)
                    ?: missingView(root, R.id.tv_refresh_cover)
                val tvSelectCover = ViewBindings.findChildViewById<StrokeTextView>(root, R.id.tv_select_cover)
                    ?: missingView(root, R.id.tv_select_cover)
                ActivityBookInfoEditBinding(
                root as LinearLayout,
              ivCover,
              spType,
              tieBookAuthor,
              tieBookIntro,
              tieBookName,
              tieCoverUrl,
              tvChangeCover,
              tvRefreshCover,
              tvSelectCover,
                )
            }

            27 -> {
                // Kind 27 reads tie_book_author and tie_book_name as TextView, whereas kind 26
                // reads the same ids as ThemeEditText. Each lookup is scoped to its own inflated
                // root, so a shared id name can carry a different class in each layout.
                target as ReadFeelEditActivity
                val root = target.layoutInflater.inflate(R.layout.activity_read_feel_edit, null, false)
                val ivCover = ViewBindings.findChildViewById<CoverImageView>(root, R.id.iv_cover)
                    ?: missingView(root, R.id.iv_cover)
                val lbKind = ViewBindings.findChildViewById<LabelsBar>(root, R.id.lb_kind)
                    ?: missingView(root, R.id.lb_kind)
                val tieBookAuthor = ViewBindings.findChildViewById<TextView>(root, R.id.tie_book_author)
                    ?: missingView(root, R.id.tie_book_author)
                val tieBookName = ViewBindings.findChildViewById<TextView>(root, R.id.tie_book_name)
                    ?: missingView(root, R.id.tie_book_name)
                val tieReadFeel = ViewBindings.findChildViewById<ThemeEditText>(root, R.id.tie_read_feel)
                    ?: missingView(root, R.id.tie_read_feel)
                val tilBookJj = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.til_book_jj)
                    ?: missingView(root, R.id.til_book_jj)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityReadFeelEditBinding(
                root as LinearLayout,
              ivCover,
              lbKind,
              tieBookAuthor,
              tieBookName,
              tieReadFeel,
                )
            }

            28 -> {
                // Kind 28 inflates activity_arrange_book for the bookshelf manager. The root must
                // be a ConstraintLayout.
                target as BookshelfManageActivity
                val root = target.layoutInflater.inflate(R.layout.activity_arrange_book, null, false)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
                    ?: missingView(root, R.id.recycler_view)
                val selectActionBar = ViewBindings.findChildViewById<SelectActionBar>(root, R.id.select_action_bar)
                    ?: missingView(root, R.id.select_action_bar)
                val titleBar = ViewBindings.findChildViewById<TitleBar>(root, R.id.title_bar)
                    ?: missingView(root, R.id.title_bar)
                ActivityArrangeBookBinding(
                root as ConstraintLayout,
              recyclerView,
              selectActionBar,
              titleBar,
                )
            }

            else -> {
                // Fallback branch: every kind not matched above, including any value past 28 or
                // below 0, inflates the reading screen and requires a BaseReadBookActivity target.
                target as BaseReadBookActivity
                val root = target.layoutInflater.inflate(R.layout.activity_book_read, null, false)
                val cursorLeft = ViewBindings.findChildViewById<ImageView>(root, R.id.cursor_left)
                    ?: missingView(root, R.id.cursor_left)
                val cursorRight = ViewBindings.findChildViewById<ImageView>(root, R.id.cursor_right)
                    ?: missingView(root, R.id.cursor_right)
                val fragmentCompose = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragment_compose)
                    ?: missingView(root, R.id.fragment_compose)
                val navigationBar = ViewBindings.findChildViewById<View>(root, R.id.navigation_bar)
                    ?: missingView(root, R.id.navigation_bar)
                val readMenu = ViewBindings.findChildViewById<ReadMenu>(root, R.id.read_menu)
                    ?: missingView(root, R.id.read_menu)
                val readView = ViewBindings.findChildViewById<ReadView>(root, R.id.read_view)
                    ?: missingView(root, R.id.read_view)
                val searchMenu = ViewBindings.findChildViewById<SearchMenu>(root, R.id.search_menu)
                    ?: missingView(root, R.id.search_menu)
                val textMenuPosition = ViewBindings.findChildViewById<View>(root, R.id.text_menu_position)
                    ?: missingView(root, R.id.text_menu_position)
                // The reading screen's root must be a FrameLayout. All eight looked-up views are
                // passed in the same order they were looked up.
                ActivityBookReadBinding(
                root as FrameLayout,
              cursorLeft,
              cursorRight,
              fragmentCompose,
              navigationBar,
              readMenu,
              readView,
              searchMenu,
              textMenuPosition,
                )
            }
        }

    /**
     * Never returns. The Nothing return type lets it sit on the right of ?:, so each looked-up
     * view keeps a non-null type.
     */
    private fun missingView(root: View, id: Int): Nothing {
        // getResourceName yields the package-qualified name, of the form package:id/entry. It
        // throws Resources.NotFoundException for an unknown id, and that exception would replace
        // the message built below.
        val resourceName = root.resources.getResourceName(id)
        // Uses the same exception type and message prefix that generated view bindings use when a
        // required view is missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
