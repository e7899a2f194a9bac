package io.legado.app.lib.dialogs

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/** The export-done alert: it shows where the file went. */
class ExportAlertConfig(private val uri: Uri, context: Context) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(uri.toString())
        builder.setPositiveButton(android.R.string.ok, null)
    }
}
