package io.legado.app.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Shows [message] in a short toast; callable from any thread. */
    @JvmStatic
    fun showToast(context: Context, message: String?) {
        mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    /** The non-blank parts of [text] between matches of [regex], trimmed. */
    @JvmStatic
    fun split(text: String, regex: Regex): Array<String> =
        text.split(regex).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

    /** The text of the document at [uri]. */
    @JvmStatic
    fun readText(context: Context, uri: Uri): String =
        context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
}

/** Shows [message] in a long toast. */
fun Context.longToast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
