/*
 * Turns one untyped callback argument into a navigation call. The index fixed at construction
 * picks both the argument's expected type and the destination. Most branches build a route string
 * and navigate. Two branches instead hand a value back to the previous screen through its saved
 * state and pop. One branch encodes a whole AnalyzingRoute as JSON. Several indices share the same
 * behaviour, so a callback site only needs the right index.
 */
package io.legado.app.ui.main.home

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavOptions
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.book.MainBookLambda
import kotlinx.serialization.json.Json

/**
 * actionIndex never changes, so every call on one instance takes the same branch. For example,
 * indices 1, 11, 13, 20, 22 and 24 all open TenderDetailPage/<id>.
 */
class NavCallbackLambda(val navController: NavHostController, val actionIndex: Int) :
    Function1<Any?, Unit> {
  public override operator fun invoke(it: Any?) {
    // Each branch casts `it` with `as`, so an argument of the wrong type, or null, throws before
    // any navigation happens.
    when(actionIndex)     {
       0->     {
        val value = it as Long
        // Only the review id is set; the other two route fields stay null, and toPath turns the
        // route into its path string.
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath())
      }
       1->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value")
      }
       2->     {
        val value = it as String
        navController.navigate("UserHome/$value")
      }
       3->     {
        val info = it as TendOuterClass.AnalyseInfo
        // Only the analyse info's id is taken, paired with the constant 1.
        navController.navigate(PublishReviewRoute(info.id, 1).toRoute())
      }
       4->     {
        val value = it as Long
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath())
      }
       5->     {
        val value = it as Int
        navController.navigate("TenderHistory/2/$value")
      }
       6->     {
        val value = it as Long
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath())
      }
       7->     {
        val value = it as Long
        // Same destination as index 0, but the nav options come from MainBookLambda(24), cast to a
        // NavOptionsBuilder lambda.
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath(), MainBookLambda(24) as NavOptionsBuilder.() -> Unit)
      }
       8->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value", MainBookLambda(26) as NavOptionsBuilder.() -> Unit)
      }
       9->     {
        val analyseId = it as Long
        val prevEntry = navController.previousBackStackEntry
        // The id is stored before popping because previousBackStackEntry is read relative to the
        // current entry. The screen below then finds "selectAnalyseId" in its SavedStateHandle
        // when it resumes. With no previous entry nothing is stored, but the pop still runs.
        prevEntry?.savedStateHandle?.set("selectAnalyseId", analyseId)
        navController.popBackStack()
      }
       10->     {
        val value = it as Long
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath())
      }
       11->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value")
      }
       12->     {
        val value = it as Long
        navController.navigate(BookReviewDetailRoute(value, null, null).toPath())
      }
       13->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value")
      }
       14->     {
        val route = it as BookReviewDetailRoute
        navController.navigate(route.toPath())
      }
       15->     {
        val it = it as String
        navController.navigate("TendMessagePage/$it")
      }
       16->     {
        val it = it as String
        navController.navigate("LikeMessagePage/$it")
      }
       17->     {
        val it = it as String
        navController.navigate("AnalyseMessagePage/$it")
      }
       18->     {
        val route = it as BookReviewDetailRoute
        navController.navigate(route.toPath())
      }
       19->     {
        val value = it as String
        navController.navigate("UserHome/$value")
      }
       20->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value")
      }
       21->     {
        val fellId = it as Long
        // The id goes in as the optional query argument feelId, for example 42 gives
        // "PublishTopicPage?feelId=42".
        navController.navigate("PublishTopicPage?feelId=$fellId")
      }
       22->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/${value}")
      }
       23->     {
        val sourceId = it as Int
        val prevEntry = navController.previousBackStackEntry
        // Same hand-back pattern as index 9, under the key "selectSourceId".
        prevEntry?.savedStateHandle?.set("selectSourceId", sourceId)
        navController.popBackStack()
      }
       24->     {
        val value = it as Int
        navController.navigate("TenderDetailPage/$value")
      }
       25->     {
        val route = it as AnalyzingRoute
        // The route is serialized to JSON and then URL-encoded, so braces, quotes, spaces or '?'
        // in fields such as bookName or extraQuestion stay inside the single args value.
        val encoded = java.net.URLEncoder.encode(
            Json.encodeToString(AnalyzingRouteSerializer, route),
            "UTF-8"
        )
        navController.navigate("AnalyzingRoute?args=$encoded")
      }
      else ->     {
        // Reached by any index outside 0..25, including negative ones.
        val novelId = it as Int
        navController.navigate(
            "TenderDetailPage/$novelId",
            NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).build()
        )
      }
    }
  }

}
