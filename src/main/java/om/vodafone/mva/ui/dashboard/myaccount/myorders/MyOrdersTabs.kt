package om.vodafone.mva.ui.dashboard.myaccount.myorders

import com.google.android.material.tabs.TabLayoutMediator
import om.vodafone.mva.App

/**
 * The tab titles of the my-orders pager: page 0 holds the orders in progress, page 1 the history.
 */
object MyOrdersTabs {
    @JvmField
    val titles = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = App.localization.getString(
            if (position == 0) "orders.list.order.in_progress" else "orders.list.order.history"
        )
    }
}
