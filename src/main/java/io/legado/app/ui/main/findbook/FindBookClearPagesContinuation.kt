/*
 * Empties the fragment's group list, then refreshes its group menu so the menu matches.
 */
package io.legado.app.ui.main.findbook

import kotlinx.coroutines.CoroutineScope

class FindBookClearPagesContinuation(private val fragment: FindBookFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        fragment.groups.clear()
        fragment.updateGroupMenu()
    }
}
