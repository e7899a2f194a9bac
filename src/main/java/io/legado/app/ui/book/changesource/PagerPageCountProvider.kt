package io.legado.app.ui.book.changesource

import io.legado.app.ui.main.login.LoginHostFragment

/** The callback the code asks of this class: kind 27 closes the login screen. */
class PagerPageCountProvider(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (owner as LoginHostFragment).requireActivity().finish()
        }
    }
}
