package io.legado.app.ui.file

import android.net.Uri

/** The document a file launcher returned, or a null [uri] when none was chosen. */
class FileResult(@JvmField val uri: Uri?)
