package om.vodafone.mva.ui.dashboard.storelocator.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.vodafone.mva.databinding.MapPlanBinding
import om.vodafone.mva.R

/**
 * The store detail screen's parts, made in StoreLocatorDetailFragment.onActivityCreated (the saved
 * state for the map view, the fragment, its view lifecycle owner, view model and binding).
 * [toggleServices] opens or closes the store's services and [toggleOpeningHours] its opening hours,
 * each with the chevron beside its title.
 */
class StoreDetailParts(
    @JvmField val m: Bundle?,
    @JvmField val n: StoreLocatorDetailFragment,
    @JvmField val o: LifecycleOwner,
    @JvmField val p: StoreLocatorDetailViewModel,
    @JvmField val q: MapPlanBinding
) {
    fun toggleServices() = toggle(q.rvAssistance, q.imgAssistanceBreakdown)

    fun toggleOpeningHours() = toggle(q.rvTiming, q.imgShopTimingBreakdown)

    private fun toggle(list: View, chevron: ImageView) {
        val open = list.visibility != View.VISIBLE
        list.visibility = if (open) View.VISIBLE else View.GONE
        chevron.setImageResource(if (open) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
    }
}
