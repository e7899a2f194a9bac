/*
 * An action with no arguments that passes a reply's id, uid and user name, the constant 3 and the
 * parent comment id to the callback.
 */
package io.legado.app.ui.comment

import io.legado.app.api.tend.TendOuterClass

internal class ReplyInfoAction(
    private val callback: (Long, Int, String, Long, String) -> Unit,
    private val replyInfo: TendOuterClass.ReplyInfo,
    private val commentId: Long
) : () -> Unit {
    override fun invoke() {
        callback(
            replyInfo.id,
            3,
            replyInfo.uid,
            commentId,
            replyInfo.userName
        )
    }
}
