/*
 * Wraps a file callback as a suspendable action that passes the file straight to it and ignores
 * the scope.
 */
package io.legado.app.ui.rss.source.manage

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileSuccessAction(private val success: (File) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, file: File) {
        success.invoke(file)
    }
}
