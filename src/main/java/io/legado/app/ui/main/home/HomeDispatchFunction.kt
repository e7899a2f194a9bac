package io.legado.app.ui.main.home

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.KeyboardAssist
import io.legado.app.data.entities.RuleSub
import io.legado.app.databinding.DialogEditTextBinding
import io.legado.app.databinding.DialogMultipleEditTextBinding
import io.legado.app.databinding.DialogRuleSubEditBinding
import io.legado.app.ui.association.UserClickAction
import io.legado.app.ui.book.changesource.ChangeSourceLambda
import io.legado.app.ui.file.FilePickerBuilder
import io.legado.app.ui.main.book.MainBookLambda
import io.legado.app.ui.main.message.AnalyseMessageItemRow
import io.legado.app.ui.main.message.AnalyseMessageViewModel
import io.legado.app.ui.main.message.MessageViewModel
import io.legado.app.ui.main.user.SourceListItemBinding
import io.legado.app.ui.main.user.UserHomeViewModel
import io.legado.app.ui.replace.GroupManageDialog
import io.legado.app.ui.rss.read.ReadRssActivity
import io.legado.app.ui.rss.subscription.RuleSubActivity
import io.legado.app.ui.widget.keyboard.KeyboardAssistsConfig
import io.legado.app.utils.DialogUtils
import io.legado.app.utils.HtmlUtils
import kotlinx.coroutines.launch
import dialogs.AlertBuilder
import dialogs.AlertBuilderImpl
import buttons.ZipPatcher
import dispatch.HandlerDispatcher
import sync.OwnedContinuation
import sync.OwnerLock

/**
 * Single-argument callback shared by several screens; [kind] selects which body runs.
 */
class HomeDispatchFunction(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any {
        // Each branch casts arg, owner and extra to fixed types with no checks, so the creator
        // must pair each kind with matching values; a mismatch throws ClassCastException when the
        // callback fires, not when it is built.
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val spanItems = extra as List<*>
                val gridItems = owner as List<*>
                // The grid layout uses four columns, and each cell is also given the full span
                // list.
                scope.items(gridItems, span = ChangeSourceLambda(spanItems, 4)) { item ->
                    HomeGridItem(item, spanItems)
                }
            }

            1 -> {
                val content = arg as String
                // The review is posted against the id of the feel in extra, not anything taken
                // from arg.
                val feelId = (extra as TendOuterClass.GetFeelInfoResponse).info.id
                val model = owner as BookReviewViewModel
                model.postReview(content, feelId)
            }

            2 -> {
                // The comment state must already hold a value here; the !! throws if it is still
                // null.
                val comment = (extra as State<TendOuterClass.CommentInfo?>).value!!
                (owner as (String) -> Unit).invoke(comment.uid)
            }

            3 -> {
                val navGraph = arg as NavGraphBuilder

                // The start route draws nothing.
                navGraph.composable(route = "Init") {
                }

                val navController = owner as NavHostController

                navGraph.composable(route = "Home") {
                    with(ReviewNavComposable(navController)) { Content(it) }
                }

                // One fragment instance is captured by every route below that takes one.
                val fragment = extra as ComposePlaceholderFragment

                // In Navigation Compose, path segments like {id} are required while query
                // parameters like itemId and itemType must be optional, so only id has to be
                // present to match this route.
                navGraph.composable(
                    route = "BookReviewDetailRoute/{id}?itemId={itemId}&itemType={itemType}",
                    arguments = listOf(
                        navArgument("id", MainBookLambda(14) as NavArgumentBuilder.() -> Unit),
                        navArgument("itemId", MainBookLambda(19) as NavArgumentBuilder.() -> Unit),
                        navArgument("itemType", MainBookLambda(20) as NavArgumentBuilder.() -> Unit)
                    ),
                ) {
                    ReviewDetailRouteContent(navController, fragment)(this, it)
                }

                navGraph.composable(route = "TenderHome") {
                    TenderChatRouteContent(navController)(this, it)
                }

                navGraph.composable(route = "TenderHomeSelect") {
                    AnalyseNavRoute(navController = navController)
                }

                navGraph.composable(
                    route = "AnalyserRoute?args={args}",
                    arguments = listOf(navArgument("args", MainBookLambda(21) as NavArgumentBuilder.() -> Unit)),
                ) {
                    TenderAnalyseNavRoute(
                        navController = navController,
                        fragment = fragment
                    )
                }

                navGraph.composable(
                    route = "AnalyzingRoute?args={args}",
                    arguments = listOf(navArgument("args", MainBookLambda(7) as NavArgumentBuilder.() -> Unit)),
                ) {
                    DetailRouteContent(navController, fragment)(this, it)
                }

                navGraph.composable(
                    route = "TenderHistory/{analyseType}/{tendSourceId}",
                    arguments = listOf(
                        navArgument("analyseType", MainBookLambda(8) as NavArgumentBuilder.() -> Unit),
                        navArgument("tendSourceId", MainBookLambda(9) as NavArgumentBuilder.() -> Unit)
                    ),
                ) {
                    ComposeNavRouteContent(navController, fragment)(this, it)
                }

                navGraph.composable(
                    route = "TenderDetailPage/{tendId}",
                    arguments = listOf(navArgument("tendId", MainBookLambda(10) as NavArgumentBuilder.() -> Unit)),
                ) {
                    TenderChatComposable(navController)(this, it)
                }

                navGraph.composable(
                    route = "PublishReviewRoute?args={args}",
                    arguments = listOf(navArgument("args", MainBookLambda(11) as NavArgumentBuilder.() -> Unit)),
                ) {
                    PublishReviewComposable(navController)(this, it)
                }

                navGraph.composable(route = "PublishTender") {
                    with(PublishTenderComposable(navController)) { Content(it) }
                }

                navGraph.composable(route = "TenderHistorySelect") {
                    NavDestinationContent(it, navController, 0)
                }

                navGraph.composable(route = "MyHome") {
                    ComposeNavHostLambda(navController, fragment)(this, it)
                }

                navGraph.composable(
                    route = "UserHome/{uid}",
                    arguments = listOf(navArgument("uid", MainBookLambda(12) as NavArgumentBuilder.() -> Unit)),
                ) {
                    UserNavContentComposable(navController, fragment)(this, it)
                }

                navGraph.composable(route = "MessageHome") {
                    MessageNavContentComposable(navController, fragment)(this, it)
                }

                navGraph.composable(
                    route = "TendMessagePage/{lastTime}",
                    arguments = listOf(navArgument("lastTime", MainBookLambda(15) as NavArgumentBuilder.() -> Unit)),
                ) {
                    with(LastTimeRouteWithFragment(navController, fragment)) { invoke(it) }
                }

                navGraph.composable(
                    route = "LikeMessagePage/{lastTime}",
                    arguments = listOf(navArgument("lastTime", MainBookLambda(16) as NavArgumentBuilder.() -> Unit)),
                ) {
                    with(LastTimeRoute(navController)) { invoke(it) }
                }

                navGraph.composable(
                    route = "AnalyseMessagePage/{lastTime}",
                    arguments = listOf(navArgument("lastTime", MainBookLambda(17) as NavArgumentBuilder.() -> Unit)),
                ) {
                    NavHostComposable(navController, it)
                }

                navGraph.composable(
                    route = "PublishTopicPage?feelId={feelId}",
                    arguments = listOf(navArgument("feelId", MainBookLambda(18) as NavArgumentBuilder.() -> Unit)),
                ) {
                    NavDestinationContent(it, navController, 1)
                }
            }

            4 -> {
                val content = arg as String
                val model = owner as MessageViewModel
                model.viewModelScope.launch {
                    model.sendReply(content)
                }
                (extra as MutableState<Boolean>).value = false
            }

            5 -> {
                val scope = arg as LazyListScope
                val messages = (owner as AnalyseMessageViewModel).analyseMessages
                val label = extra as String
                // Lazy list keys must be unique within the list; two messages with the same key
                // make Compose throw.
                scope.items(messages, key = DefaultLambda(5) as (Any?) -> Any) { message ->
                    AnalyseMessageItemRow(message = message, text = label)
                }
            }

            6 -> {
                val scope = arg as LazyListScope
                val messages = (owner as UserHomeViewModel).messages
                val onHomeClick = extra as (String) -> Unit
                // Keys must be unique here too, or Compose throws on a duplicate.
                scope.items(messages, key = HomeLambda(22)) { element ->
                    SourceListItemBinding(
                        element = element,
                        onHomeClick = onHomeClick
                    )
                }
            }

            // A null or blank name is dropped without notice and no group is added.
            7 -> {
                // Confirm button of the replace-rule group name dialog
                (owner as DialogEditTextBinding).editView.text?.toString()?.let { group ->
                    if (!group.isBlank()) {
                        (extra as GroupManageDialog).viewModel.addGroup(group)
                    }
                }
            }

            // The field starts with the current group name and the binding goes to the confirm
            // handler, so it reads whatever text is in the field when the button is pressed.
            8 -> {
                val alert = arg as AlertBuilder
                val dialog = owner as GroupManageDialog
                val binding = DialogEditTextBinding.inflate(dialog.layoutInflater)
                binding.editView.setHint(R.string.group_name)
                val group = extra as String
                binding.editView.setText(group)
                val impl = alert as AlertBuilderImpl
                impl.dialogBuilder.setView(binding.root)
                impl.yesButton(UserClickAction(dialog, 20, group, binding))
                ZipPatcher.noButton(alert)
            }

            9 -> {
                val param = arg as FilePickerBuilder
                // The builder takes the list object itself, not a copy, so later changes to that
                // list reach the picker.
                param.extraActions = owner as ArrayList<Any?>
                param.value = extra as String
            }

            10 -> {
                DialogUtils.openUri(owner as ReadRssActivity, extra as Uri)
            }

            // Same rule as kind 7: a null or blank name adds nothing.
            11 -> {
                // Confirm button of the rss source group name dialog
                (owner as DialogEditTextBinding).editView.text?.toString()?.let { group ->
                    if (!group.isBlank()) {
                        (extra as io.legado.app.ui.rss.source.manage.GroupManageDialog).viewModel
                            .addGroup(group)
                    }
                }
            }

            // Same dialog as kind 8, built for the rss source group dialog type.
            12 -> {
                val alert = arg as AlertBuilder
                val dialog = owner as io.legado.app.ui.rss.source.manage.GroupManageDialog
                val binding = DialogEditTextBinding.inflate(dialog.layoutInflater)
                binding.editView.setHint(R.string.group_name)
                val group = extra as String
                binding.editView.setText(group)
                val impl = alert as AlertBuilderImpl
                impl.dialogBuilder.setView(binding.root)
                impl.yesButton(UserClickAction(dialog, 22, group, binding))
                ZipPatcher.noButton(alert)
            }

            13 -> {
                val alert = arg as AlertBuilder
                val activity = owner as RuleSubActivity
                val binding = DialogRuleSubEditBinding.inflate(activity.layoutInflater)
                val ruleSub = extra as RuleSub
                // The spinner position comes straight from ruleSub.type, so type must be a valid
                // index into the spinner's entries.
                binding.spType.setSelection(ruleSub.type)
                binding.etName.setText(ruleSub.name)
                binding.etUrl.setText(ruleSub.url)
                val impl = alert as AlertBuilderImpl
                impl.dialogBuilder.setView(binding.root)
                impl.okButton(UserClickAction(activity, 23, ruleSub, binding))
                ZipPatcher.cancelButton(alert)
            }

            14 -> {
                val alert = arg as AlertBuilder
                val impl = alert as AlertBuilderImpl
                impl.setTitle("\u8f85\u52a9\u6309\u952e")
                val config = owner as KeyboardAssistsConfig
                val binding = DialogMultipleEditTextBinding.inflate(config.layoutInflater)
                binding.layout1.hint = "key"
                // A null assist leaves both fields empty, since setText(null) shows no text.
                val assist = extra as KeyboardAssist?
                binding.edit1.setText(assist?.key)
                binding.layout2.hint = "value"
                HtmlUtils.applyEditStyle(binding.layout2)
                binding.edit2.setText(assist?.value)
                impl.dialogBuilder.setView(binding.root)
                ZipPatcher.cancelButton(alert)
                // The binding and the possibly null assist both go to the confirm handler, which
                // reads the edited key and value from the binding.
                impl.okButton(UserClickAction(config, 24, binding, assist))
            }

            15 -> {
                (owner as HandlerDispatcher).handler.removeCallbacks(extra as Runnable)
            }

            else -> {
                // The lock is released on behalf of the continuation's owner, not this object's
                // owner, which here is the lock itself.
                val lockOwner = (extra as OwnedContinuation).owner
                (owner as OwnerLock).unlock(lockOwner)
            }
        }
        // The function type requires Any, so every kind returns Unit.
        return Unit
    }
}
