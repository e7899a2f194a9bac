/*
 * Reads a named asset file as UTF-8 text on the IO dispatcher and puts the whole text into a
 * Compose state holder, so that observers recompose once it has loaded.
 */
package io.legado.app.ui.main.login

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class LoadAssetContent(
    private val context: Context,
    private val fileName: String,
    private val content: MutableState<String?>
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                context.assets.open(fileName).use { stream ->
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { bf ->
                        content.value = bf.readText()
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a missing asset, is only printed, and content keeps
                // whatever value it had before.
                e.printStackTrace()
            }
        }
    }
}
