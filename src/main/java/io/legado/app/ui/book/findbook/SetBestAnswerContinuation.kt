/*
 * Applies the result of setting the best answer. On true, it records the state in the view model,
 * updates the label, marks the answer by its ID and redraws the row at `position`. On false, it
 * shows a failure toast.
 */
package io.legado.app.ui.book.findbook

import app.util.AppContextHolder
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.utils.ToastUtils

suspend fun FindbookAnswerActivity.setBestAnswer(feel: FyFeel, position: Int, data: Boolean) {
    if (data) {
        viewModel.bestAnswerSet = true
        binding.tvBestAnswer.setText("已设置最佳答案")
        markBestAnswer(feel.id);
        adapter.refreshItem(position)
    } else {
        ToastUtils.showToast(AppContextHolder.appContext, "设置最佳答案失败")
    }
}
