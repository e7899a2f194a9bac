/*
 * Lets the user write and publish a find-book post. onActivityCreated wires the type and amount
 * buttons to FindbookEditClickListener, which fills the label box and the grains field. Tapping
 * save reads the text, grains and labels and sends them through the API. On success the activity
 * closes with RESULT_OK; on failure it logs the error and shows a toast.
 */
package io.legado.app.ui.main.findbook

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.helper.ViewHelper
import io.legado.app.R
import io.legado.app.base.VMBaseActivity
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.databinding.ActivityFindbookEditBinding
import io.legado.app.help.ApiProvider
import io.legado.app.utils.hideSoftInput
import io.legado.app.utils.LogUtils

/**
 *  注释说明：发布找书帖
 */
class FindbookEditActivity : VMBaseActivity<ActivityFindbookEditBinding, FindBookViewModel>() {

    /**
     * Inflated lazily, so the layout is built the first time binding is read.
     */
    override val binding by lazy {
        ActivityFindbookEditBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity. Here it is used only for its context when showing the error toast.
     */
    override val viewModel: FindBookViewModel by viewModels()

    /** 初始化头部菜单*/
    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the book-info edit menu, which supplies the menu_save item handled below.
        menuInflater.inflate(R.menu.book_info_edit, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    /** 响应点击事件*/
    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                binding.run {
                    // Focus is cleared and the keyboard hidden before the request, so the keyboard
                    // is closed while the request runs.
                    tieFindbook.clearFocus()
                    tieFindbook.hideSoftInput()
                    // If getApi returns null, tapping save does nothing and gives no feedback.
                    ApiProvider.getApi()
                        ?.run {
                            // The grains shown are parsed as days, and the labels are joined with
                            // single spaces. For example, ["a", "b"] becomes "a b". The request
                            // runs in lifecycleScope, so it is tied to this activity's lifecycle.
                            publishFindBook(
                                lifecycleScope, FyFindbook(
                                    solicited = tieFindbook.text?.toString(),
                                    days = tvGrains.text.toString().toInt(),
                                    labels = lbKind.lableList.joinToString(" ")
                                )
                            )
                                .onSuccess { findbook: FyFindbook ->
                                    LogUtils.logInfo(
                                        javaClass.name,
                                        "发布找书贴成功！id：${findbook.id}"
                                    )
                                    // RESULT_OK lets the starting screen tell a publish apart from
                                    // a cancel. The editor closes only after a successful publish.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                                .onError { e: Throwable ->
                                    LogUtils.logInfo(
                                        javaClass.name,
                                        "发布找书贴失败！msg：${e.localizedMessage}"
                                    )
                                    // On failure the activity stays open, so the user can retry
                                    // without typing the post again.
                                    ViewHelper.showToastConcat(
                                        viewModel.context,
                                        "找书贴发布失败！",
                                        e.localizedMessage
                                    )
                                }
                        }
                }
            }

        }
        // Every item, save included, is also passed to the base class, and its result is returned.
        return super.onCompatOptionsItemSelected(item)
    }

    /**
     * Each button gets its own listener with an index. 0 sets the night label and 0 grains and
     * hides the reward row. 1 sets the reward label and 100 grains and shows the row. 2 to 4 set
     * 10, 50 or 100 grains and highlight the chosen amount.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            btNight.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 0))
            btReward.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 1))
            tvMultiply1.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 2))
            tvMultiply5.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 3))
            tvMultiply10.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 4))
        }
    }

}
