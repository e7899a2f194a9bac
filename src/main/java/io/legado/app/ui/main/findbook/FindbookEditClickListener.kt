package io.legado.app.ui.main.findbook

import android.content.Context
import android.view.View
import io.legado.app.R
import io.legado.app.databinding.ActivityFindbookEditBinding
import io.legado.app.lib.theme.primaryColor
import io.legado.app.lib.theme.secondaryTextColor
import io.legado.app.utils.gone
import io.legado.app.utils.visible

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
                    // Labels are cleared first so that lbKind only ever holds one of the two type
                    // labels.
                    lbKind.clearLabels()
                    lbKind.addLabel(context.getString(R.string.findbook_night))
                    tvGrains.setText("0")
                    llReward.gone()
                }
            }
            // 悬赏
            1 -> {
                binding.run {
                    lbKind.clearLabels()
                    lbKind.addLabel(context.getString(R.string.findbook_reward))
                    // This is the same amount that the last branch sets.
                    tvGrains.setText("100")
                    llReward.visible()
                }
            }
            // 十金
            2 -> {
                binding.run {
                    tvGrains.setText("10")
                    // Exactly one of the three amounts gets the primary color, and the other two get the
                    // secondary color. Keep all three branches in sync when adding an option.
                    tvMultiply1.setTextColor(context.primaryColor)
                    tvMultiply5.setTextColor(context.secondaryTextColor)
                    tvMultiply10.setTextColor(context.secondaryTextColor)
                }
            }
            // 五十金
            3 -> {
                binding.run {
                    tvGrains.setText("50")
                    tvMultiply5.setTextColor(context.primaryColor)
                    tvMultiply1.setTextColor(context.secondaryTextColor)
                    tvMultiply10.setTextColor(context.secondaryTextColor)
                }
            }
            // 百金
            else -> {
                binding.run {
                    tvGrains.setText("100")
                    tvMultiply10.setTextColor(context.primaryColor)
                    tvMultiply5.setTextColor(context.secondaryTextColor)
                    tvMultiply1.setTextColor(context.secondaryTextColor)
                }
            }
        }
    }
}
