package io.legado.app.ui.book.changesource

import io.legado.app.ui.main.login.LoginHostFragment
import io.legado.app.ui.main.message.LikeMessageViewModel
import io.legado.app.ui.main.message.TendMessageViewModel

/**
 * The callbacks the code asks of this class: kind 27 closes the login screen, kinds 28 and 29 load
 * the likes and the tend messages again.
 */
class PagerPageCountProvider(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (owner as LoginHostFragment).requireActivity().finish()
            28 -> (owner as LikeMessageViewModel).loadMessages()
            29 -> (owner as TendMessageViewModel).loadMessages()
        }
    }
}
