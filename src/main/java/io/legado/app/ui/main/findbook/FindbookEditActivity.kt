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
import io.legado.app.utils.HtmlUtils
import io.legado.app.utils.LogUtils

/**
 *  注释说明：发布找书帖
 */
class FindbookEditActivity : VMBaseActivity<ActivityFindbookEditBinding, FindBookViewModel>() {

    override val binding by lazy {
        ActivityFindbookEditBinding.inflate(layoutInflater)
    }

    override val viewModel: FindBookViewModel by viewModels()

    /** 初始化头部菜单*/
    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_info_edit, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    /** 响应点击事件*/
    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                binding.run {
                    // Focus is dropped and the keyboard hidden before the request starts, so the
                    // keyboard does not stay on screen while the post is sent or after finish().
                    f.clearFocus()
                    HtmlUtils.hideKeyboard(f)
                    // When no publisher is returned, the run block is skipped and the tap does
                    // nothing beyond the super call.
                    ApiProvider.getCommentPublisher()
                        ?.run {
                            // The text of g is parsed as days, and the labels of d are joined with
                            // single spaces. For example, ["a", "b"] becomes "a b". The request
                            // runs in lifecycleScope, so it is tied to this activity's lifecycle.
                            publishFindBook(
                                lifecycleScope, FyFindbook(
                                    solicited = f.text?.toString(),
                                    days = g.text.toString().toInt(),
                                    tags = d.lableList.joinToString(" ")
                                )
                            )
                                .onSuccess { findbook: FyFindbook ->
                                    LogUtils.logInfo(
                                        javaClass.name,
                                        "发布找书贴成功！id：${findbook.id}"
                                    )
                                    // The activity closes only on success. On error the screen
                                    // stays open with the input kept.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                                .onError { e: Throwable ->
                                    LogUtils.logInfo(
                                        javaClass.name,
                                        "发布找书贴失败！msg：${e.localizedMessage}"
                                    )
                                    ViewHelper.showToastConcat(
                                        viewModel.contextForToast,
                                        "找书贴发布失败！",
                                        e.localizedMessage
                                    )
                                }
                        }
                }
            }

        }
        // Super runs for every item, including after a save.
        return super.onCompatOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // The indices 0 to 4 pick the branches of FindbookEditClickListener's when and must
            // stay in step with it.
            b.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 0))
            c.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 1))
            h.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 2))
            j.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 3))
            i.setOnClickListener(FindbookEditClickListener(this, this@FindbookEditActivity, 4))
        }
    }

}
