package io.legado.app.help.book

/** Kind 29: the callback that does nothing, for actions a screen leaves unset. */
class BlockedHostsInit(kind: Int) : () -> Unit {
    override fun invoke() {}
}
