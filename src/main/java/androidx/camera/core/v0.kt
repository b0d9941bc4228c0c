package androidx.camera.core

import com.google.android.material.tabs.TabLayoutMediator
import om.vodafone.mva.App

/**
 * The app's tab titles of the my-orders pager (R8 placed them under this name): page 0 holds the
 * orders in progress, page 1 the history.
 */
object v0 {
    @JvmField
    val p = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = App.localization.getString(
            if (position == 0) "orders.list.order.in_progress" else "orders.list.order.history"
        )
    }
}
