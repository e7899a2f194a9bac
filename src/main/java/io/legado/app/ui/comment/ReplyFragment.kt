/*
 * A dialog for replying to a message. applyMessage turns the message type into a targetType and
 * the parent and content ids, and keeps the sender's user id. onFragmentCreated sets up the
 * toolbar and the input hint. updateHint runs only at creation, so a message applied after that
 * does not change the hint.
 */
package io.legado.app.ui.comment

import android.os.Bundle
import android.view.View
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.data.entities.fuyou.MessageType
import io.legado.app.databinding.DialogReplyViewBinding
import io.legado.app.utils.TimeUtils
import io.legado.app.utils.setWidthRatio
import io.legado.app.utils.tintMenu
import io.legado.app.utils.viewbindingdelegate.viewBinding
import theme.ThemeColorHelper

internal class ReplyFragment : BaseDialogFragment(
    R.layout.dialog_reply_view,
    false
) {
    private val binding by viewBinding { DialogReplyViewBinding.bind(it.requireView()) }
    private var parentId: Int? = null
    private var contentId: Int? = null
    /**
     * Null until applyMessage runs, then always 1.
     */
    private var replyReady: Int? = null
    private var userId: String? = null
    /**
     * 2 for an answer and 3 for any reply to a comment; it stays 2 until applyMessage changes it.
     */
    private var targetType: Int = 2

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        this.binding.toolbar.setBackgroundColor(ThemeColorHelper.getToolbarColor(this))
        this.binding.toolbar.inflateMenu(R.menu.dialog_text)
        this.binding.toolbar.menu.tintMenu(requireContext())
        // Returning true marks every menu click as handled.
        this.binding.toolbar.setOnMenuItemClickListener { true }
        this.binding.toolbar.title = "评论"

        updateHint()
        this.binding.button.setOnClickListener { }
    }

    override fun onStart() {
        super.onStart()
        // The 0.7 width ratio is applied again on every start.
        setWidthRatio(0.7f)
    }



    fun applyMessage(message: FyMessage) {
        // For example, an AGAIN_REPLY message sets targetType 3, contentId from the message and
        // parentId from its commentId rather than myId. A type that matches no branch leaves the
        // earlier ids unchanged, but userId and replyReady are still set.
        when (message.type) {
            MessageType.ANSWER.code -> {
                targetType = 2
                parentId = message.contentId
            }

            MessageType.COMMENT.code -> {
                targetType = 3
                contentId = message.contentId
                parentId = message.myId
            }

            MessageType.REPLY.code -> {
                targetType = 3
                contentId = message.contentId
                parentId = message.myId
            }

            MessageType.AGAIN_REPLY.code -> {
                targetType = 3
                contentId = message.contentId
                parentId = message.commentId
            }
        }
        userId = message.userId
        replyReady = 1
    }

    private fun updateHint() {
        // Uses the placeholder text when no user id has been set.
        this.binding.input.hint = "回复 ${TimeUtils.format(userId ?: "写评论")}:"
    }


}
