/*
 * Copies all bytes from the receiver's a into a new Okio Buffer inside use, so the receiver is
 * closed even if reading fails.
 */
package coil3.network.internal

import coil3.network.v_2
import okio.Buffer

internal suspend fun v_2.a(): Buffer = use { body ->
    Buffer().also { body.a.readAll(it) }
}
