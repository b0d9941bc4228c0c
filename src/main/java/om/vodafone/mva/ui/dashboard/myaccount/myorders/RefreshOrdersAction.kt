/*
 * Callback that shows how long ago the orders were last updated. It writes this into the header
 * badge on the main thread, using the days, hours, minutes and now localization keys. It then asks
 * the view model's countdown timer, if one exists, to schedule its next run; the scheduling
 * happens on the calling thread.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import om.vodafone.mva.ui.common.utils.UtilsUI

class RefreshOrdersAction(private val fragment: MyOrdersFragment) : () -> Unit {
  override fun invoke() {
    UtilsUI.runOnMainThread {
      val binding = fragment.binding
      UtilsUI.showTimeAgo(binding.headerBadge,
              fragment.viewModel.lastUpdated,
              "orders.list.updated",
              "orders.list.days",
              "orders.list.hours",
              "orders.list.minutes",
              "orders.list.now")
    }

    fragment.viewModel.countdownTimer?.scheduleNext()
  }
}
