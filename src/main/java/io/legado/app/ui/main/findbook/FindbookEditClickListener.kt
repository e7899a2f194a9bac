package io.legado.app.ui.main.findbook

import android.content.Context
import android.view.View
import io.legado.app.R
import io.legado.app.databinding.ActivityFindbookEditBinding
import io.legado.app.utils.HtmlUtils
import theme.ThemeColorHelper

/**
 * A single listener class serves five views. Any value of which other than 0 to 3 falls through to
 * the last branch.
 */
class FindbookEditClickListener(
    private val binding: ActivityFindbookEditBinding,
    private val activity: FindbookEditActivity,
    private val which: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val context: Context = activity
        when (which) {
            0 -> {
                binding.run {
                    // Labels are cleared first so that d only ever holds one of the two type
                    // labels.
                    d.clearLabels()
                    d.addLabel(context.getString(R.string.findbook_night))
                    g.setText("0")
                    HtmlUtils.hideView(e)
                }
            }
            // 悬赏
            1 -> {
                binding.run {
                    d.clearLabels()
                    d.addLabel(context.getString(R.string.findbook_reward))
                    // This is the same amount that the last branch sets.
                    g.setText("100")
                    HtmlUtils.showView(e)
                }
            }
            // 十金
            2 -> {
                binding.run {
                    g.setText("10")
                    // Exactly one of h, j and i gets the primary color, and the other two get the
                    // secondary color. Keep all three branches in sync when adding an option.
                    h.setTextColor(ThemeColorHelper.getPrimaryColor(context))
                    j.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                    i.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                }
            }
            // 五十金
            3 -> {
                binding.run {
                    g.setText("50")
                    j.setTextColor(ThemeColorHelper.getPrimaryColor(context))
                    h.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                    i.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                }
            }
            // 百金
            else -> {
                binding.run {
                    g.setText("100")
                    i.setTextColor(ThemeColorHelper.getPrimaryColor(context))
                    j.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                    h.setTextColor(ThemeColorHelper.getSecondaryColor(context))
                }
            }
        }
    }
}
