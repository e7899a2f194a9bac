package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass.FeelInfo

/**
 * Binds a callback to one FeelInfo so it can serve as a no-argument click handler.
 */
class FeelInfoClickAction(val onClick: (Any) -> Unit, val feelInfo: FeelInfo, val mode: Int) :
    () -> Unit {
    override fun invoke() {
        // Mode 0 passes the user id, every other mode the feel id
        when (mode) {
            0 -> {
                onClick(feelInfo.uid)
            }

            else -> {
                onClick(feelInfo.id)
            }
        }
    }
}
