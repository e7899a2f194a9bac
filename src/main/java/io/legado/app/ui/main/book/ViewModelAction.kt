/*
 * Packs the callbacks of several screens into one no-argument function object. Four untyped slots
 * hold view models, states and lambdas, and kind picks the branch that casts them back and runs.
 * The secondary constructors fix the kind and slot order for the review-page cases 1 and 2. The
 * state-based constructor takes its kind from the mode argument. Each branch relies on the slot
 * types it casts to, and a mismatch throws ClassCastException when the action is invoked.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.FollowUserCoroutine
import io.legado.app.ui.main.home.hideLoadingAfterDelay
import io.legado.app.ui.main.home.HomeViewModel
import io.legado.app.ui.main.home.TopicViewModel
import io.legado.app.ui.main.tenderchat.followUser
import io.legado.app.ui.main.tenderchat.TenderDetailViewModel
import io.legado.app.ui.main.user.FollowUserAction
import io.legado.app.ui.main.user.UserHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 按 [kind] 分派执行的界面回调。
 */
class ViewModelAction(
    private val secondary: Any?,
    private val kind: Int,
    private val tertiary: Any?,
    private val primary: Any?,
) : () -> Unit {

    /**
     * Kind 2: files is the list to edit and label is the entry to remove from it.
     */
    constructor(files: SnapshotStateList<String>, label: String, model: PublishReviewViewModel) :
        this(kind = 2, tertiary = model, secondary = files, primary = label)

    constructor(model: PublishReviewViewModel, onSource: () -> Unit, onTopic: () -> Unit) :
        this(kind = 1, tertiary = model, secondary = onSource, primary = onTopic)

    /**
     * Kind comes from mode, so this one constructor serves several branches that share the same
     * slot layout.
     */
    constructor(wanted: State<*>, model: ViewModel, ref: MutableState<*>, mode: Int) :
        this(kind = mode, tertiary = ref, secondary = model, primary = wanted)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = tertiary as PublishReviewViewModel
                // Fires only when the watched state holds a positive number. For example, 5 calls
                // the callback with 5L and then clears the review form, page and selection, while
                // zero or a negative value does nothing.
                if (((primary as State<*>).value as Number).toLong() > 0) {
                    (secondary as (Any?) -> Any?).invoke(((primary as State<*>).value as Number).toLong())
                    viewModel.analyseInfos.clear()
                    viewModel.titleState.value = ""
                    viewModel.contentState.value = ""
                    viewModel.pageState.value = 0
                    viewModel.selectIdFlow.value = 0L
                }
            }

            1 -> {
                val viewModel = tertiary as PublishReviewViewModel
                // Mode 1 runs the source callback, and any other mode runs the topic callback.
                if (viewModel.mode == 1) {
                    (secondary as () -> Unit).invoke()
                } else {
                    (primary as () -> Unit).invoke()
                }
            }

            2 -> {
                val viewModel = tertiary as PublishReviewViewModel
                val source = secondary as SnapshotStateList<String>
                val target = primary as String
                source.remove(target)
                // Removes every occurrence of a space followed by the target. For example, the
                // content "see a.png" with the target "a.png" becomes "see". A target that has no
                // leading space in the text stays in place.
                viewModel.contentState.value = viewModel.contentState.value.replace(" $target", "")
            }

            3 -> {
                val viewModel = tertiary as PublishTenderViewModel
                // Uses the same positive-value guard as kind 0 but with an Int. After the callback
                // it resets the tender page: book, counters, ids, test status and results, seen
                // test ids, saved source id and tenders.
                if (((primary as State<*>).value as Number).toInt() > 0) {
                    (secondary as (Any?) -> Any?).invoke(((primary as State<*>).value as Number).toInt())
                    viewModel.bookFlow.value = null
                    viewModel.countFlow.value = 0
                    viewModel.idFlow.value = 0L
                    viewModel.isIdle = true
                    viewModel.testStatusFlow.value = null
                    viewModel.testResults.clear()
                    viewModel.seenTestIds.clear()
                    viewModel.savedSourceIdFlow.value = 0
                    viewModel.tenders.clear()
                }
            }

            // Turns the tertiary flag off and the primary flag on, and marks the page idle.
            4 -> {
                val viewModel = secondary as PublishTenderViewModel
                (tertiary as MutableState<Boolean>).value = false
                (primary as MutableState<Boolean>).value = true
                viewModel.isIdle = true
            }

            5 -> {
                val action = secondary as (Any?) -> Any?
                val focusManager = tertiary as FocusManager
                // The text is read before the state is cleared, so action receives what was typed.
                val text = (primary as MutableState<String>).value
                action.invoke(text)
                (primary as MutableState<String>).value = ""
                focusManager.clearFocus()
            }

            6 -> {
                val actionState = secondary as PagerState
                val syncAction = tertiary as (Any?, Any?) -> Any?
                if (actionState.currentPage == 2) {
                    val viewModel = primary as HomeViewModel
                    syncAction.invoke(viewModel.count, viewModel.keyword)
                } else {
                    syncAction.invoke(null, "")
                }
            }

            7 -> {
                val viewModel = secondary as TopicViewModel
                (primary as MutableState<Boolean>).value = true
                viewModel.viewModelScope.launch { FollowUserCoroutine(
                    (tertiary as TendOuterClass.TopicInfo).id,
                    0,
                    0
                )() }
            }

            8 -> {
                val followAction = secondary as () -> Unit
                val visibleState = primary as MutableState<Boolean>
                val scope = tertiary as CoroutineScope
                // Raised before followAction runs, so the loading indicator already shows while it
                // executes.
                visibleState.value = true
                followAction.invoke()
                // Launched after followAction returns; hideLoadingAfterDelay is given the same
                // flag that was just raised.
                scope.launch { hideLoadingAfterDelay(visibleState) }
            }

            9 -> {
                val viewModel = secondary as TenderDetailViewModel
                val current = (primary as State<TendOuterClass.SourceInfo?>).value
                // A null source leaves both the flag and the request untouched.
                if (current != null) {
                    (tertiary as MutableState<Boolean>).value = true
                    viewModel.viewModelScope.launch { followUser(
                        current.id,
                        2,
                        0
                    ) }
                }
            }

            10 -> {
                val viewModel = secondary as UserHomeViewModel
                val current = (primary as State<ReadUserOuterClass.UserSimple?>).value
                // Follows the same pattern as kind 9, keyed on the user's uid instead of a source
                // id.
                if (current != null) {
                    (tertiary as MutableState<Boolean>).value = true
                    viewModel.viewModelScope.launch { FollowUserAction(
                        current.uid,
                        1,
                        0
                    ) }
                }
            }
        }
    }
}
