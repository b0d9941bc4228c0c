/*
 * Holds the map-side state of the store locator screen and scrolls its POI list to the selected
 * store. The constructor takes the saved state, fragment, lifecycle owner, view model and binding.
 * customMap and smoothScroller are assigned later, and reading them throws until then.
 * scrollToSelectedPoi finds the cached selected POI among the cached POIs by id and smooth-scrolls
 * the list so that its card is centered, using CenteringSmoothScroller.
 */
package om.vodafone.mva.ui.dashboard.storelocator;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.MapFormBinding;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.common.MapSearchScreen;

public final class StoreLocatorMapController {
    public Bundle savedState;
    public MapSearchScreen customMap;
    public StoreLocatorFragment fragment;
    public LifecycleOwner lifecycleOwner;
    public CenteringSmoothScroller smoothScroller;
    public MapFormBinding binding;
    public StoreLocatorViewModel viewModel;

    public static final class CenteringSmoothScroller extends LinearSmoothScroller {
        // Scrolls so that the target view ends up centered in the list
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that moves the view's center onto the box's center, and ignores
            // snapPreference. For example, a box from 0 to 1000 and a view from 100 to 300 give
            // 500 minus 200, a shift of 300. Integer division drops odd halves.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }

        public CenteringSmoothScroller(Context context) {
            super(context);
        }
    }

    public final MapSearchScreen getCustomMap() {
        MapSearchScreen mapSearchScreen = this.customMap;
        if (mapSearchScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customMap");
            throw null;
        }
        return mapSearchScreen;
    }

    public final void scrollToSelectedPoi() {
        List<Poi> pois = App.appSettings.cache.storeLocator.pois;
        // A null POI list skips everything.
        if (pois != null) {
            Iterator<Poi> it = pois.iterator();
            Poi match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Poi next = it.next();
                String str = next.getId();
                Poi poi = App.appSettings.cache.storeLocator.selectedPoi;
                if (g0.b(str, poi != null ? poi.getId() : null)) {
                    match = next;
                    break;
                }
            }
            // When no cached POI matches, match stays null and indexOf then returns -1 unless the
            // list holds a null entry, so nothing scrolls.
            int i = pois.indexOf(match);
            if (i != -1) {
                CenteringSmoothScroller centeringSmoothScroller = this.smoothScroller;
                if (centeringSmoothScroller == null) {
                    // smoothScroller must be assigned before this method is called, otherwise this
                    // line throws.
                    Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                    throw null;
                }
                // The target has to be set before startSmoothScroll. With no layout manager the
                // target is set but no scroll starts.
                centeringSmoothScroller.setTargetPosition(i);
                RecyclerView.LayoutManager layoutManager = this.binding.itemList.getLayoutManager();
                if (layoutManager != null) {
                    CenteringSmoothScroller scroller = this.smoothScroller;
                    if (scroller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                        throw null;
                    }
                    layoutManager.startSmoothScroll(scroller);
                }
            }
        }
    }

    public StoreLocatorMapController(Bundle bundle, StoreLocatorFragment fragment, LifecycleOwner lifecycleOwner, StoreLocatorViewModel viewModel, MapFormBinding binding) {
        g0.k(viewModel, "viewModel");
        this.savedState = bundle;
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
