/*
 * Forwards the given prompt text unchanged to MessageStore.post.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.ui.main.home.MessageStore

/**
 * 发送提示消息
 */
suspend fun SendPromptMessage(prompt: String) {
    MessageStore.post(prompt)
}
