/*
 * Fills the answer detail screen from an answer and stores that answer in the view model, which
 * `addBookFromAnswer` later reads. The counts are shown with short suffixes. The label string is
 * split on single spaces. When `novelId` matches a stored book, that book's author, name and URL
 * replace the answer's values in the view model and on screen.
 */
package io.legado.app.ui.book.findbook

import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.utils.TimeUtils
import io.legado.app.utils.gone
import io.legado.app.utils.visible

suspend fun FindbookAnswerActivity.bindAnswer(feel: FyFeel) {
    this.binding.contentLayout.visible()
    val binding = this.binding
    val model = this.viewModel
    model.feel = feel
    // A null `userId` throws here, after the content layout is already visible.
    binding.tvUserName.setText(TimeUtils.formatUserName(feel.userId!!))
    val timeStr = TimeUtils.formatTime(feel.createTime)
    binding.tvTime.setText(timeStr);
    binding.tvContent.setText(feel.content)
    binding.tvCommentNum.setText(feel.numComment.toString() + " 评")
    binding.tvTenderNum.setText(feel.numTender.toString() + " 采")
    binding.tvSaveNum.setText(feel.saveRate().toString() + " 存")
    binding.ivCover.load(feel.novelPhoto, "", "")
    if (feel.labels.isNullOrEmpty().not()) {
        // For example, "a b" gives two labels, while "a  b" gives three, the middle one empty.
        val ls = feel.labels!!.split(" ")
        val viewlb = binding.llLabels
        if (ls.isNullOrEmpty()) {
            viewlb.gone()
        } else {
            viewlb.visible()
            binding.labelsBar.setLabels(ls)
        }
    }
    if (feel.novelId != null) {
        // A matching stored book also hides the panel offered for adding a missing book.
        val db = io.legado.app.data.appDb.bookDao.getBook(feel.novelId!!)
        if (db != null) {
            binding.noBookLayout.gone()
            model.feel!!.novelAuthor = db.author
            model.feel!!.novelName = db.name
            model.feel!!.novelUrl = db.bookUrl
            binding.tvBookAuthor.setText(db.author)
            binding.tvBookName.setText(db.name)
            binding.bookInfoLayout.visible()
        }
    }
}
