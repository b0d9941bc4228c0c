/*
 * Runs on its timer's thread and posts a main-thread step that moves the pager to tabIndex and
 * then refreshes the pager's drawable state.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import java.util.TimerTask

import app.vodafone.mva.databinding.TabbedPagerBinding
import om.vodafone.mva.ui.common.utils.UtilsUI

class DelayedSelectTabTask(
    private val binding: TabbedPagerBinding,
    private val tabIndex: Int
) : TimerTask() {

    override fun run() {
        UtilsUI.instance.runOnMainThread {
            binding.pager.setCurrentItem(tabIndex)
            binding.pager.refreshDrawableState()
        }
    }
}
