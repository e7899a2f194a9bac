@file:JvmName("Alerts")

package io.legado.app.lib.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows an alert titled [titleResource], with [messageResource] if given, as [init] sets it up. */
fun alert(
    context: Context,
    titleResource: Int,
    messageResource: Int?,
    init: (AlertDialog.Builder) -> Unit
): AlertDialog = AlertDialog.Builder(context).setTitle(titleResource).apply {
    messageResource?.let { setMessage(it) }
    init(this)
}.show()
