/*
 * Handles clicks in message and comment lists, with the behaviour chosen by kind. Kind 0 likes a
 * message, 1 likes a comment, 2 loads the next page of replies to a comment, and any other value
 * runs a login-dialog button. The four arguments are stored untyped and cast in onClick to the
 * types that kind expects, so a mismatch throws ClassCastException on click. Like state lives in a
 * caller-supplied Ref.IntRef, so it persists between clicks on the same row.
 */
package io.legado.app.ui.book.findbook.message

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.data.entities.BaseSource
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.data.entities.fuyou.MessageType
import io.legado.app.data.entities.rule.RowUi
import io.legado.app.databinding.ItemCommentListBinding
import io.legado.app.databinding.ItemMessageContentBinding
import io.legado.app.help.ApiProvider
import io.legado.app.help.FuyouApi
import io.legado.app.help.fuyou.WhitePostRequestBlock
import io.legado.app.ui.comment.CommentAdapter
import io.legado.app.ui.comment.CommentListFragment
import io.legado.app.ui.comment.ReplyAdapter
import io.legado.app.ui.comment.ReplyPageLoader
import io.legado.app.ui.login.SourceLoginDialog
import io.legado.app.utils.CommonUtils
import io.legado.app.utils.StringUtils
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class MessageActionListener: View.OnClickListener{
    private val target:Any
    private val ref: Any
    private val payload: Any
    private val holder: Any
    private val kind: Int
    /**
     * What target, ref, payload and holder hold depends on kind, as read in the matching onClick
     * branch.
     */
    constructor(target: Any, ref: Any, payload: Any, holder: Any, kind: Int) {
        this.target = target
        this.ref = ref
        this.payload = payload
        this.holder = holder
        this.kind = kind
    }
    //加载评论回复
    constructor(target: CommentAdapter, holder: ItemViewHolder, ref: Ref.ObjectRef<*>, payload: ItemCommentListBinding):
            this(target, ref, payload, holder, 2)
    override fun onClick(it: View) {
        when(kind) {
            0 -> { //点赞回复消息
                val binding: ItemMessageContentBinding = target as ItemMessageContentBinding
                val pos_like: Ref.IntRef = ref as Ref.IntRef
                val adapter: FuyouMessageAdapter = payload as FuyouMessageAdapter
                val holder_adapter: ItemViewHolder = holder as ItemViewHolder
                // The icon is selected only when the row was not liked yet. A second click clears
                // it and resets the flag to 0 without sending any request.
                binding.tvLike.isSelected = (pos_like.element == 0)
                if(pos_like.element == 0) { //点赞
                    pos_like.element = 1
                    // The row is looked up by its current layout position; if that is out of
                    // range, getOrNull returns null and nothing is sent.
                    val cur_pos = holder_adapter.layoutPosition
                    val message: FyMessage? = adapter.items.getOrNull(cur_pos)
                    message?.let {
                        // Messages of the ANSWER type are liked on screen only. For the others,
                        // contentId is sent with 2 when the message type is 2, and 3 otherwise.
                        if(it.type != MessageType.ANSWER.code) {
                            val dog: FuyouApi? = ApiProvider.getApi()
                            dog?.let {
                                it.sendLikeBehave(
                                    message.contentId!!,
                                    if(message.type == 2) 2 else 3)
                            }
                        }
                    }
                }
                else { //取消点赞没有
                    pos_like.element = 0
                }
            }
            1 -> { //点赞回复评论
                val binding: ItemCommentListBinding = target as ItemCommentListBinding
                val pos_like: Ref.IntRef = ref as Ref.IntRef
                val adapter: CommentAdapter = payload as CommentAdapter
                val holder_adapter: ItemViewHolder = holder as ItemViewHolder
                binding.tvLike.isSelected = (pos_like.element == 0)
                if(pos_like.element == 0) { //点赞
                    pos_like.element = 1
                    // Unlike kind 0, the shown like count also rises by one, parsing the label as
                    // an integer: "4" becomes "5".
                    binding.tvLike.text = (binding.tvLike.text.toString().toInt() + 1).toString()
                    val cur_pos = holder_adapter.layoutPosition
                    val comment: FyComment? = adapter.items.getOrNull(cur_pos)
                    comment?.let {
                        val dog: FuyouApi? = ApiProvider.getApi()
                        dog?.let { it.sendLikeBehave(comment.id!!, 2) }
                    }
                }
                else { //取消点赞没有
                    pos_like.element = 0
                }
            }
            2 -> { //回复评论
                val cur_pos = (holder as ItemViewHolder).layoutPosition
                val adapter: CommentAdapter = target as CommentAdapter
                val comment: FyComment? = adapter.items.getOrNull(cur_pos)
                comment?.let {
                    val ref_reply: Ref.ObjectRef<ReplyAdapter?> = ref as Ref.ObjectRef<ReplyAdapter?>
                    val reply_adapter: ReplyAdapter? = ref_reply.element
                    val comment_id = comment.id!!
                    // next_page is read before the check below, so the loader gets the current
                    // replyPage even when it already exceeds replyPages.
                    val next_page = adapter.replyPage
                    if(adapter.replyPage > adapter.replyPages) adapter.hasMoreReply = false
                    // The loader runs on Dispatchers.IO in the lifecycle scope of the
                    // CommentListFragment, so callBack must be that fragment or the cast fails.
                    val can_load = ReplyPageLoader(adapter, comment_id, next_page, reply_adapter)
                    (adapter.callBack as CommentListFragment).lifecycleScope
                        .launch(Dispatchers.IO, block = can_load)
                    //如果下次是结束页则不显示“更多>>”
                    val holder_up = payload as ItemCommentListBinding
                    // launch does not wait for the loader, so this label follows hasMoreReply as
                    // it stands at click time.
                    if(adapter.hasMoreReply) {
                        holder_up.tvMoreReply.text = "更多回复>>"
                        holder_up.tvMoreReply.visible()
                    }
                    else
                    {
                        holder_up.tvMoreReply.gone()
                    }
                }
            }
            else -> { //Login UI Button onclick
                // Login branch: payload is the source, holder its header list, target the button
                // row and ref the SourceLoginDialog.
                val name: BaseSource = payload as BaseSource
                val headers: List<Map<String, String>> = holder as List<Map<String, String>>
                val rowUi = (target as RowUi)
                if (StringUtils.isUrl(rowUi.action)) {
                    // If the dialog's context is null, the click does nothing.
                    val ctx: Context = (ref as SourceLoginDialog).context ?: return
                    CommonUtils.openUrl(ctx, rowUi.action!!)
                } else {
                    rowUi.action?.let { js ->
                        kotlin.runCatching {
                            // The action runs as JavaScript appended after the source's loginJs,
                            // so a source without loginJs runs nothing.
                            name.loginJs?.let { loginJs ->
                                name.evalJS(
                                    "$loginJs\n$js",
                                    WhitePostRequestBlock(27, ref, headers)
                                )
                            }
                        }.onFailure {
                            // Evaluation errors are caught by runCatching and only logged with the
                            // button name.
                            AppLog.log(
                                "LoginUI Button ${rowUi.name} JavaScript error",
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
