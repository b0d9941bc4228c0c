/*
 * When the POI list's scroll settles, it finds the snapped item and stores it as the selected POI
 * in the shared order state on App.appSettings. It then refreshes the map markers and zooms the
 * map to that POI's location. Scroll events in the dragging and settling states are ignored.
 */
package om.vodafone.mva.ui.onboarding.simdelivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.Poi;

public final class PoiScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.LayoutManager layoutManager;
    public final SnapHelper snapHelper;
    public final PoiListAdapter adapter;
    public final SimDeliveryController mapController;

    public PoiScrollListener(
            SnapHelper snapHelper,
            RecyclerView.LayoutManager layoutManager,
            PoiListAdapter adapter,
            SimDeliveryController mapController
    ) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.mapController = mapController;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        g0.k(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this work runs only once motion has stopped.
        if (newState == 0) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                // When no view is snapped, for example in an empty list, the selection, the
                // markers and the zoom are all left as they were.
                return;
            }

            int position = layoutManager.getPosition(snapView);
            // The selection is stored before updateMarkerIcons is called and is read back from the
            // order state below.
            App.appSettings.orderState.addressOrderState.selectedPoi = (Poi) adapter.getItemAt(position);
            mapController.fragment.updateMarkerIcons();

            Poi selectedPoi = App.appSettings.orderState.addressOrderState.selectedPoi;
            // If the item is null or has no location, the markers are still refreshed but the map
            // does not zoom.
            if (selectedPoi != null) {
                Location location = selectedPoi.getLocation();
                if (location != null) {
                    mapController.fragment.zoomToLocation(location.getLatitude(), location.getLongitude());
                }
            }
        }
    }
}
