/*
 * Keeps the store map in step with a snapping POI list. When the list comes to rest, the POI on
 * the snapped card is stored as the selected one in the shared store locator cache. The fragment
 * then refreshes its marker icons and zooms the map to that POI's location.
 */
package om.vodafone.mva.ui.dashboard.storelocator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;

public final class PoiScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final RecyclerView.LayoutManager layoutManager;
    public final PoiListAdapter poiAdapter;
    public final StoreLocatorMapController controller;

    // When scrolling settles, the snapped POI becomes the selected one and the map follows it
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        g0.k(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this work runs once per settled scroll, not on
        // every dragging or settling step.
        if (newState == 0) {
            View snapView = this.snapHelper.findSnapView(this.layoutManager);
            if (snapView == null) {
                // When there is no snap view, as with an empty list, the previous selection stays
                // in place.
                return;
            }
            int position = this.layoutManager.getPosition(snapView);
            App.appSettings.cache.storeLocator.selectedPoi = (Poi) this.poiAdapter.getItemAt(position);
            this.controller.fragment.updatePoiMarkerIcons();
            Poi selectedPoi = App.appSettings.cache.storeLocator.selectedPoi;
            if (selectedPoi != null) {
                Location location = selectedPoi.getLocation();
                if (location == null) {
                    // The marker icons have already been refreshed at this point, so a POI without
                    // a location skips only the zoom.
                    return;
                }
                this.controller.fragment.zoomToLocation(location.getLatitude(), location.getLongitude());
            }
        }
    }

    public PoiScrollListener(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager, PoiListAdapter poiAdapter, StoreLocatorMapController controller) {
        super();
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.poiAdapter = poiAdapter;
        this.controller = controller;
    }
}
