/*
 * Small stateless helpers that screens call to bind a recycler dialog, build Compose vector paths,
 * switch Compose replace groups before reading remembered or changed state, run SQL, and look up
 * protobuf message descriptors. Each helper does its work in a single call and shares no state
 * with the others. The path helpers extend a caller-owned PathBuilder in place; startPath creates
 * one, and the closing helpers also return its node list.
 */
package app.helper

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBindings

import kotlin.reflect.KProperty1

import io.legado.app.R
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.api.user.User
import io.legado.app.databinding.DialogRecyclerViewBinding
import io.legado.app.ui.widget.anima.RotateLoading
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView
import io.legado.app.ui.widget.text.AccentTextView
import io.legado.app.utils.ToastUtils

import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.PropertyReference1Impl

import io.legado.app.constant.AppLog

import okio.Path

/** View, dialog, Compose and path helpers that screens call as ViewHelper.x. */
object ViewHelper {

fun logConcatError(prefix: String, message: String, logger: AppLog, throwable: Throwable) {
    // The prefix and message are joined with no separator, and the throwable is passed along
    // unchanged.
    logger.log("${prefix}${message}", throwable)
}

fun getUserMessageType(index: Int): Any {
    // The index is checked against the descriptor's message type list, so an index that is out of
    // range throws IndexOutOfBoundsException.
    return User.getDescriptor().messageTypes[index]
}

// name is the parameter name reported by the caller's null check on fragment
fun bindRecyclerDialog(fragment: Fragment, name: String): DialogRecyclerViewBinding {
    // requireView throws if the fragment has no view yet, so this must run after the view is
    // created.
    val view = fragment.requireView()
    // id always holds the last ID looked up, so when a lookup fails, the error names the first
    // missing view. For example, if tool_bar is absent, the message reports tool_bar, not
    // tv_cancel.
    var id = R.id.recycler_view
    val recyclerView = ViewBindings.findChildViewById<FastScrollRecyclerView>(view, id)
    if (recyclerView != null) {
        id = R.id.rotate_loading
        val rotateLoading = ViewBindings.findChildViewById<RotateLoading>(view, id)
        if (rotateLoading != null) {
            id = R.id.tool_bar
            val toolBar = ViewBindings.findChildViewById<Toolbar>(view, id)
            if (toolBar != null) {
                id = R.id.tv_cancel
                val tvCancel = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCancel != null) {
                    id = R.id.tv_footer_left
                    val tvFooterLeft = ViewBindings.findChildViewById<AccentTextView>(view, id)
                    if (tvFooterLeft != null) {
                        id = R.id.tv_msg
                        val tvMsg = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvMsg != null) {
                            id = R.id.tv_ok
                            val tvOk = ViewBindings.findChildViewById<AccentTextView>(view, id)
                            if (tvOk != null) {
                                // The root is cast to LinearLayout, so a layout with a different
                                // root type fails here with ClassCastException.
                                return DialogRecyclerViewBinding(
                                    view as LinearLayout, recyclerView, rotateLoading, toolBar,
                                    tvCancel, tvFooterLeft, tvMsg, tvOk
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

fun getRecMessageType(index: Int): Any {
    return RecOuterClass.getDescriptor().messageTypes[index]
}

fun addMoveAndHorizontal(
    pathBuilder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // The first point is absolute and the next two steps are relative: moving to (1,2) with 3 and
    // 4 gives lines to (4,2), then (4,6).
    pathBuilder.moveTo(x1, y1)
    pathBuilder.horizontalLineToRelative(x2)
    pathBuilder.verticalLineToRelative(y2)
}



fun addReflectiveCurveClosed(
    pathBuilder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): List<PathNode> {
    // (x1,y1) is the second control point and (x2,y2) the end point, both relative to the current
    // point. The first control point is the mirror of the previous curve's second control point.
    pathBuilder.reflectiveCurveToRelative(x1, y1, x2, y2)
    pathBuilder.close()
    return pathBuilder.nodes
}



fun rememberValueOf(composer: Composer, key: Int): Any? {
    composer.endReplaceGroup()
    // The current replace group must be open. It is ended and a new one is started under key
    // before the slot is read, so the value comes from the new group. If nothing is stored there
    // yet, rememberedValue returns Composer.Empty.
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

fun concatPath(it: Path, prefix: String): String {
    return "${prefix}${it}"
}

fun addLineAndVerticalClose(
    pathBuilder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float
) {
    pathBuilder.lineTo(x1, y1)
    // close returns to the start of the current subpath, so the shape ends where the last moveTo
    // began.
    pathBuilder.verticalLineToRelative(x2)
    pathBuilder.close()
}

fun showToastConcat(context: Context, first: String, second: String?) {
    // A null second appears in the toast as the text "null".
    ToastUtils.showToast(context, "${first}${second}")
}


fun startPath(x: Float, y: Float): PathBuilder {
    val pathBuilder = PathBuilder()
    pathBuilder.moveTo(x, y)
    return pathBuilder
}

fun addRelativeTriangle(
    pathBuilder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): List<PathNode> {
    // Both legs are offsets from the current point. Starting at (0,0) with (2,0) and (-1,2), the
    // path reaches (2,0), then (1,2), and close returns it to (0,0).
    pathBuilder.lineToRelative(x1, y1)
    pathBuilder.lineToRelative(x2, y2)
    pathBuilder.close()
    return pathBuilder.nodes
}

fun getTendMessageType(index: Int): Any {
    return TendOuterClass.getDescriptor().messageTypes[index]
}

fun propertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: ReflectionFactory
): KProperty1<*, *> {
    return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
}

fun showDialogFragment(
    factory: ReflectionFactory,
    dialogClass: Class<*>,
    fragment: DialogFragment,
    fm: FragmentManager
) {
    // The tag is the Kotlin simple name of dialogClass; for an anonymous class it is null.
    fragment.show(fm, factory.getOrCreateKotlinClass(dialogClass).simpleName)
}

fun changedNavController(composer: Composer, key: Int, navController: NavHostController): Boolean {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    // changedInstance compares by identity with the value stored for the new group and records
    // navController, so it returns true when the instance differs from that stored value.
    return composer.changedInstance(navController)
}

fun execSqlStatements(
    db: SupportSQLiteDatabase,
    first: String,
    second: String,
    third: String,
    fourth: String
) {
    // The statements run in argument order with no transaction here. If one fails, the later ones
    // do not run, and the earlier ones stay applied unless the caller wraps the call in a
    // transaction.
    db.execSQL(first)
    db.execSQL(second)
    db.execSQL(third)
    db.execSQL(fourth)
}

fun putColumnAndCreateSet(
    map: HashMap<String, TableInfo.Column>,
    key: String,
    value: TableInfo.Column,
    initialCapacity: Int
): HashSet<String> {
    // An existing column under the same key is replaced. The returned set is new, empty, and not
    // linked to the map.
    map.put(key, value)
    val result = HashSet<String>(initialCapacity)
    return result
}

fun addLinesClosed(
    pathBuilder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): List<PathNode> {
    pathBuilder.lineTo(x1, y1)
    pathBuilder.lineTo(x2, y2)
    pathBuilder.close()
    return pathBuilder.nodes
}

fun concatTableInfo(
    prefix: String,
    first: TableInfo,
    mid: String,
    second: TableInfo
): String {
    // Each TableInfo is rendered with its toString, and the pieces are joined with no separators.
    return "${prefix}${first}${mid}${second}"
}

fun getReadUserMessageType(index: Int): Any {
    return ReadUserOuterClass.getDescriptor().messageTypes[index]
}
}
