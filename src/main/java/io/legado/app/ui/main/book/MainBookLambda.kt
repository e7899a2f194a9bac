/*
 * Lets one class stand in for many small lambdas. Each instance fixes an index when it is built,
 * and invoke picks a branch by that index, casting the single argument to the type that branch
 * expects. Some branches only cast and return Unit, two return an id from a message, and most set
 * up a Navigation or kotlinx.serialization builder in place. Branches 24 and 26 create instances
 * 25 and 27 as their popUpTo blocks, so those pairs must stay matched. A null or wrongly typed
 * argument makes the cast throw.
 */
package io.legado.app.ui.main.book

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.api.tend.TendOuterClass
import kotlinx.serialization.json.JsonBuilder

/**
 * 按 [index] 分派的一组 Lambda
 */
class MainBookLambda(private val index: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the casts to function types in branches 24 and 26. The casts of it
     * are checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (index) {
        // Branches like this one only check the argument's type by casting it, then return Unit.
        0 -> {
            it as NovelOuterClass.NovelInfo
            Unit
        }

        1 -> {
            it as Int
            Unit
        }

        // Returns the message's id instead of Unit, so this branch works as a mapping from an
        // AnalyseTest to its id.
        2 -> (it as TendOuterClass.AnalyseTest).id

        3 -> {
            it as NovelOuterClass.NovelInfo
            Unit
        }

        4 -> {
            it as Long
            Unit
        }

        6 -> (it as TendOuterClass.CommentInfo).id

        7 -> {
            // Setting nullable to true lets this String argument hold null; branch 11 does the
            // same.
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }

        8 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.IntType
            // An Int argument that falls back to 1 when the route leaves it out. Branch 10 is the
            // same, and branches 9 and 20 fall back to 0.
            builder.defaultValue = 1
            Unit
        }

        9 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.IntType
            builder.defaultValue = 0
            Unit
        }

        10 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.IntType
            builder.defaultValue = 1
            Unit
        }

        11 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }

        12 -> {
            val builder = it as NavArgumentBuilder
            // With no default and no nullable flag, this String argument, like the one in 21, must
            // be given in the route.
            builder.type = NavType.StringType
            Unit
        }

        13 -> {
            val builder = it as PopUpToBuilder
            // inclusive = true also removes the popUpTo destination itself, not just the entries
            // above it.
            builder.inclusive = true
            Unit
        }

        14 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.LongType
            builder.defaultValue = 1L
            Unit
        }

        15 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            // The empty-string default in 15, 16 and 17 keeps these arguments non-null when they
            // are absent.
            builder.defaultValue = ""
            Unit
        }

        16 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.defaultValue = ""
            Unit
        }

        17 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.defaultValue = ""
            Unit
        }

        18 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.LongType
            builder.defaultValue = 0L
            Unit
        }

        19 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.LongType
            builder.defaultValue = 0L
            Unit
        }

        20 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.IntType
            builder.defaultValue = 0
            Unit
        }

        21 -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }

        22 -> {
            val builder = it as JsonBuilder
            // A Json built with this skips unknown fields instead of throwing; 23 is identical.
            builder.ignoreUnknownKeys = true
            Unit
        }

        23 -> {
            val builder = it as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }

        24 -> {
            val builder = it as NavOptionsBuilder
            // Pops back to the PublishReviewRoute destination, and branch 25 makes the pop
            // inclusive.
            builder.popUpTo("PublishReviewRoute", MainBookLambda(25) as PopUpToBuilder.() -> Unit)
            Unit
        }

        25 -> {
            val builder = it as PopUpToBuilder
            builder.inclusive = true
            Unit
        }

        26 -> {
            val builder = it as NavOptionsBuilder
            // Same pattern for PublishTender, with branch 27 as its inclusive block.
            builder.popUpTo("PublishTender", MainBookLambda(27) as PopUpToBuilder.() -> Unit)
            Unit
        }

        27 -> {
            val builder = it as PopUpToBuilder
            builder.inclusive = true
            Unit
        }

        28 -> {
            it as String
            Unit
        }

        else -> {
            // Any index not matched above, including 5 and negative values, lands here and expects
            // a String.
            it as String
            Unit
        }
    }

}
