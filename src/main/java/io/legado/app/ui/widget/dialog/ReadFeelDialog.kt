/*
 * Shows one reading-feel entry in a dialog. The caller sets feel before the view is built.
 * onFragmentCreated then styles the toolbar, takes its title from the "title" argument and calls
 * bindFeel, which copies the entry's fields into the views. bindFeel also looks up novelId in the
 * local book table. When a shelved book is found, its author, name and URL overwrite those fields
 * on feel, and the layout switches to its shelved form.
 */
package io.legado.app.ui.widget.dialog

import android.os.Bundle
import android.view.View
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.data.appDb
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.databinding.DialogReadfeelViewBinding
import io.legado.app.utils.TimeUtils
import io.legado.app.utils.applyTint
import io.legado.app.utils.gone
import io.legado.app.utils.setLayout
import io.legado.app.utils.visible
import theme.ThemeColorHelper

/**
 * 阅读感受弹窗
 */
class ReadFeelDialog() : BaseDialogFragment(R.layout.dialog_readfeel_view, false) {

    private val binding by viewBinding { fragment: ReadFeelDialog ->
        DialogReadfeelViewBinding.bind(fragment.requireView())
    }
    /**
     * Must be assigned before the view is created, because bindFeel reads it during
     * onFragmentCreated; a null userId makes bindFeel throw at the non-null assertion.
     */
    var feel: FyFeel = FyFeel()
    var position: Int = 0

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setBackgroundColor(ThemeColorHelper.primaryColor(this))
        binding.toolBar.inflateMenu(R.menu.dialog_feel)
        binding.toolBar.menu.applyTint(requireContext())
        binding.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_ok -> {
                    dismiss()
                }
            }
            true
        }
        // Only the title comes from arguments; the entry itself arrives through the feel property.
        arguments?.let { bundle ->
            binding.toolBar.title = bundle.getString("title")
        }
        bindFeel()
        binding.dialogBtn.setOnClickListener {
            dismiss()
        }
        binding.comment.setOnClickListener {
        }
        binding.detail.setOnClickListener {
        }
    }

    fun bindFeel(){
        binding.run {
            user.text = TimeUtils.formatUser(feel.userId!!) //用户信息
            time.text = TimeUtils.formatTime(feel.createTime) //发布时间
            feelContent.text = feel.content  //笔记感受主体内容
            // The comment fields are set only when present, so a null keeps whatever text the
            // layout already holds.
            if (feel.commentUser != null) {
                commentUser.text = TimeUtils.formatUser(feel.commentUser!!) //评论用户信息
            }
            if (feel.commentContent != null) {
                commentContent.text = feel.commentContent //评论笔记
            }
            ivCover.loadCover(feel.novelPhoto, "", "") //封面
            commentCount.text = "${feel.numComment} 评"
            gather.text = "${feel.numTender} 采"
            save.text = "${feel.saveRate()}% 存"
            // A null novelId skips the database lookup and leaves book null, so the unshelved
            // layout stays.
            val book =
                feel.novelId?.let { appDb.bookDao.getBook(it) }
            if (book != null) { //网文如果可以从书架中获取信息直接展示第一时间信息
                // Because feel itself is mutated here, anyone holding the same FyFeel instance
                // sees the shelf's author, name and URL afterwards.
                binding.dialogBtn.gone() //已经加入书架的按钮有所不同
                feel.novelAuthor = book.author //更新网文信息
                feel.novelName = book.name //更新网文信息
                feel.novelUrl = book.bookUrl //书籍路径信息
                novelAuthor.text = book.author //作者信息
                bookDetail.text = book.name //书籍信息
                binding.comment.visible()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart after super, so the sizing is redone each time the dialog starts.
        setLayout(0.9f)
    }

}
