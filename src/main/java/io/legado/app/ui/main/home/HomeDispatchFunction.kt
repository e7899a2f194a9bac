/*
 * A callable object that picks its behaviour by kind. For kind 2 it reads the comment currently
 * held in a State and passes that comment's uid to a String callback. For kind 3 it treats its
 * argument as a NavGraphBuilder and registers the home, review, tender, publishing, user and
 * message destinations. Every destination captures the NavHostController from owner, and many also
 * capture the ComposePlaceholderFragment from extra. Because owner and extra are untyped and cast
 * per kind, each kind must be paired with matching objects, or a ClassCastException is thrown.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.book.MainBookLambda
import io.legado.app.ui.main.book.PublishReviewRoute
import io.legado.app.ui.main.book.PublishTenderRoute
import io.legado.app.ui.main.book.PublishTopicRoute
import io.legado.app.ui.main.tenderchat.AnalyseNavRoute
import io.legado.app.ui.main.tenderchat.AnalyzingRoute
import io.legado.app.ui.main.tenderchat.TenderAnalyseNavRoute
import io.legado.app.ui.main.tenderchat.TenderChatPageRoute
import io.legado.app.ui.main.tenderchat.TenderChatRoute
import io.legado.app.ui.main.tenderchat.TenderHistoryRoute
import io.legado.app.ui.main.tenderchat.TenderHistorySelectRoute

/**
 * Single-argument callback shared by several screens; [kind] selects which body runs.
 */
class HomeDispatchFunction(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : (Any?) -> Any {
    /**
     * The generic casts to State of a comment and to function or builder types cannot be checked
     * at runtime because of erasure. A wrong element or parameter type only fails later, when the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any {
        // The when has no else branch, so any kind other than 2 or 3 does nothing and falls
        // through to return Unit. Kind 2 ignores arg entirely.
        when (kind) {
            2 -> {
                // The state is read at invocation time, so the uid is that of the comment shown at
                // that moment. The !! throws NullPointerException if the state holds no comment
                // then.
                val comment = (extra as State<TendOuterClass.CommentInfo?>).value!!
                (owner as (String) -> Unit).invoke(comment.uid)
            }

            3 -> {
                // Kind 3 requires arg to be the NavGraphBuilder of the graph being built.
                val navGraph = arg as NavGraphBuilder

                // The Init destination renders no content at all.
                navGraph.composable(route = "Init") {
                }

                // The same controller instance is captured by every destination lambda registered
                // below.
                val navController = owner as NavHostController

                navGraph.composable(route = "Home") {
                    with(ReviewNavComposable(navController)) { Content(it) }
                }

                // The fragment is handed only to the destinations whose composables take it; the
                // others receive just the controller.
                val fragment = extra as ComposePlaceholderFragment

                // id is a path segment, so it must be present. itemId and itemType are query
                // parameters, so the route also matches when they are left out. Each argument's
                // builder is a differently numbered MainBookLambda.
                navGraph.composable(
                    route = "BookReviewDetailRoute/{id}?itemId={itemId}&itemType={itemType}",
                    arguments = listOf(
                        navArgument("id", MainBookLambda(14) as NavArgumentBuilder.() -> Unit),
                        navArgument("itemId", MainBookLambda(19) as NavArgumentBuilder.() -> Unit),
                        navArgument("itemType", MainBookLambda(20) as NavArgumentBuilder.() -> Unit)
                    ),
                ) {
                    // The built content is invoked with this destination's composable scope as
                    // receiver and the current back stack entry.
                    ReviewDetailRouteContent(navController, fragment)(this, it)
                }

                navGraph.composable(route = "TenderHome") {
                    TenderChatRoute(navController = navController)
                }

                navGraph.composable(route = "TenderHomeSelect") {
                    AnalyseNavRoute(navController = navController)
                }

                // args is a query parameter, so navigating to plain AnalyserRoute still matches.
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
                    AnalyzingRoute(
                        navController = navController,
                        fragment = fragment
                    )
                }

                // Both analyseType and tendSourceId are path segments, so both are needed for the
                // route to match.
                navGraph.composable(
                    route = "TenderHistory/{analyseType}/{tendSourceId}",
                    arguments = listOf(
                        navArgument("analyseType", MainBookLambda(8) as NavArgumentBuilder.() -> Unit),
                        navArgument("tendSourceId", MainBookLambda(9) as NavArgumentBuilder.() -> Unit)
                    ),
                ) {
                    TenderHistoryRoute(
                        navController = navController,
                        fragment = fragment
                    )
                }

                navGraph.composable(
                    route = "TenderDetailPage/{tendId}",
                    arguments = listOf(navArgument("tendId", MainBookLambda(10) as NavArgumentBuilder.() -> Unit)),
                ) {
                    TenderChatPageRoute(navController = navController)
                }

                navGraph.composable(
                    route = "PublishReviewRoute?args={args}",
                    arguments = listOf(navArgument("args", MainBookLambda(11) as NavArgumentBuilder.() -> Unit)),
                ) {
                    // Pressing back simply pops this destination off the controller's back stack.
                    PublishReviewRoute(
                        onBackClick = { navController.popBackStack() },
                        navController = navController
                    )
                }

                // Both back and publish pop the back stack, so a publish returns to whatever
                // screen opened PublishTender.
                navGraph.composable(route = "PublishTender") {
                    PublishTenderRoute(
                        onBackClick = { navController.popBackStack() },
                        onPublishClick = { navController.popBackStack() },
                        navController = navController
                    )
                }

                navGraph.composable(route = "TenderHistorySelect") {
                    TenderHistorySelectRoute(navController = navController)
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

                // The three message pages share the {lastTime} path shape but each uses its own
                // argument builder. Only this one also receives the fragment.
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
                    // This destination passes the back stack entry directly, with no fragment.
                    NavHostComposable(navController, it)
                }

                navGraph.composable(
                    route = "PublishTopicPage?feelId={feelId}",
                    arguments = listOf(navArgument("feelId", MainBookLambda(18) as NavArgumentBuilder.() -> Unit)),
                ) {
                    PublishTopicRoute(
                        onBackClick = { navController.popBackStack() },
                        navController = navController
                    )
                }
            }
        }
        // Unit is returned on every path, which satisfies the Any return type that the function
        // interface requires.
        return Unit
    }
}
