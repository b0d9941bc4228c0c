package om.vodafone.mva.ui.common;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.h0;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.internal.common.l0;

import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.ui.base.OnClickDispatcher;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.common.utils.TextChangeForwarder;
import om.vodafone.mva.ui.common.utils.LocationSearchHelper;

/**
 * Map screen that wires the search box, map-type toggle and location lookup, and receives the
 * callbacks c, h and e below
 */
public final class MapSearchScreen implements com.google.android.gms.maps.c, com.google.android.gms.maps.d, com.google.android.gms.maps.a.a {
    public final View rootView;
    public final TextInputEditText searchInput;
    public final LinearLayout changeMapTypeLayout;
    public com.google.android.gms.maps.a map;
    public final LocationSearchHelper searchController;
    public final kotlin.jvm.functions.Function1<Location, Unit> onLocationFound;
    public boolean initialized;
    public int pendingCount = 0;
    public com.google.android.gms.maps.model.a currentMarker;

    @SuppressWarnings("unchecked")
    public MapSearchScreen(Bundle bundle,
                           View view,
                           MapView mapObject,
                           TextInputEditText etSearch,
                           ConstraintLayout laySearchBackground,
                           LinearLayout laySearchIcon,
                           LinearLayout layChangeTypeOfMapIcon,
                           TextView tvAddressDetail,
                           Button btnFind,
                           kotlin.jvm.functions.Function1<? super Location, Unit> onLocationFound) {
        this.rootView = view;
        this.searchInput = etSearch;
        this.changeMapTypeLayout = layChangeTypeOfMapIcon;
        this.onLocationFound = (kotlin.jvm.functions.Function1<Location, Unit>) onLocationFound;
        // Set before the map exists, so it does not mean the map is ready; getMap still throws
        // until c runs
        initialized = true;

        searchController = new LocationSearchHelper(this, view, etSearch, laySearchBackground, laySearchIcon, tvAddressDetail, btnFind);

        // Asks for the LATEST renderer with this as listener; e logs which one is reported
        com.google.android.gms.maps.b.a(App.getInstance3(), com.google.android.gms.maps.b.a.LATEST, this);

        etSearch.addTextChangedListener(new TextChangeForwarder(searchController));

        // Computes the initial search state for empty input before any typing
        searchController.updateSearchState("");

        laySearchIcon.setOnClickListener(new OnClickDispatcher(this, 1));

        layChangeTypeOfMapIcon.setOnClickListener(new ActionClickListener(this, 0));

        // The saved bundle goes to the map view before this is registered for the map
        mapObject.b(bundle);
        mapObject.a(this);
    }

    /**
     * With isFresh true the stored mode is applied unchanged; with false it toggles first. Any
     * mode other than 1 toggles to 1, and only mode 2 selects map type 2
     */
    public final void applyMapType(boolean isFresh) {
        if (!isFresh) {
            MainUiState.SupportState supportState = App.appSettings.supportState;

            supportState.setMode(supportState.mode == 1 ? 2 : 1);
        }

        // Throws if called before c has stored the map
        com.google.android.gms.maps.a currentMap = getMap();
        // 2 = satellite, 1 = normal
        int mapType = App.appSettings.supportState.mode == 2 ? 2 : 1;

        try {
            currentMap.a.p(mapType);
        } catch (RemoteException e) {
            // RemoteException is rethrown wrapped in c, so callers handle no checked exception
            throw new com.google.android.gms.maps.model.c(e);
        }

        changeMapTypeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(App.getInstance3(),
                App.appSettings.supportState.mode == 2 ? R.color.color_primary : R.color.color_gray_cccccc
        ));
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // Ask for the current location
        com.google.android.gms.location.a locationClient = new com.google.android.gms.location.a(App.getInstance3());

        // The result is handed to l0 with tag 2 on n.a
        com.google.android.gms.tasks.l locationTask = locationClient.d(0, new com.google.android.gms.location.l());

        ((h0) locationTask).d(com.google.android.gms.tasks.n.a, new l0(this, 2));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void c(com.google.android.gms.maps.a googleMap) {
        map = googleMap;
        getMap().c(this);
        applyMapType(true);

        com.google.android.gms.maps.a currentMap = getMap();
        androidx.work.impl.d uiSettings;

        // Lazily fetch the map's UI settings
        try {
            // The UI settings are wrapped once and cached on the map, so later calls reuse them
            if (currentMap.b == null) {
                currentMap.b = new androidx.work.impl.d(currentMap.a.I());
            }
            uiSettings = currentMap.b;
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.c(e);
        }

        // Switch one of the map's UI controls off
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings.m).L(false);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.c(e);
        }

        // checkSelfPermission returns 0 for PERMISSION_GRANTED
        if (androidx.core.content.ContextCompat.checkSelfPermission(App.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            try {
                getMap().a.v0(true);
            } catch (RemoteException e) {
                throw new com.google.android.gms.maps.model.c(e);
            }
            requestLocation();
        } else {
            // No location permission: report that no location was found
            onLocationFound.j(null);
        }
    }

    @Override
    public void h(LatLng latLng) {
        UtilsUI.INSTANCE.hideKeyboard(rootView);
        searchInput.setText("");

        MainUiState.OrderState.AddressOrderState addressState = App.appSettings.orderState.addressOrderState;

        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.m);
        newLocation.setLongitude(latLng.n);

        addressState.location = newLocation;

        searchController.updateAddressFromLocation();
    }

    /**
     * Fails before c has stored the map; throw null is reached only if g0.u returns
     */
    public final com.google.android.gms.maps.a getMap() {
        com.google.android.gms.maps.a currentMap = this.map;

        if (currentMap != null) return currentMap;

        g0.u("map");

        throw null;
    }

    /**
     * Only logs; any other renderer value is ignored
     */
    public void e(com.google.android.gms.maps.b.a renderer) {
        switch (renderer) {
            case LATEST:
                timber.log.Timber.d("The latest version of the renderer is used.");
                break;
            case LEGACY:
                timber.log.Timber.d("The legacy version of the renderer is used.");
                break;
            default:
                break;
        }
    }
}
