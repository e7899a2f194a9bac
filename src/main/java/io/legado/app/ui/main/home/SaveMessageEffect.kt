/*
 * Suspends while passing the message unchanged to MessageStore.post.
 */
package io.legado.app.ui.main.home

private suspend fun SaveMessageEffect(message: String) {
    MessageStore.post(message)
}
