package om.vodafone.mva.ui.common;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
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
 * callbacks onMapReady, onMapClick and onMapsSdkInitialized below
 */
public final class MapSearchScreen implements com.google.android.gms.maps.OnMapReadyCallback, com.google.android.gms.maps.OnMapsSdkInitializedCallback, com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    public final View rootView;
    public final TextInputEditText searchInput;
    public final LinearLayout changeMapTypeLayout;
    public com.google.android.gms.maps.GoogleMap map;
    public final LocationSearchHelper searchController;
    public final kotlin.jvm.functions.Function1<Location, Unit> onLocationFound;
    public boolean initialized;
    public int pendingCount = 0;
    public com.google.android.gms.maps.model.Marker currentMarker;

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
        // until onMapReady runs
        initialized = true;

        searchController = new LocationSearchHelper(this, view, etSearch, laySearchBackground, laySearchIcon, tvAddressDetail, btnFind);

        // Asks for the LATEST renderer with this as listener; onMapsSdkInitialized logs which one is reported
        com.google.android.gms.maps.MapsInitializer.initialize(App.getInstance3(), com.google.android.gms.maps.MapsInitializer.Renderer.LATEST, this);

        etSearch.addTextChangedListener(new TextChangeForwarder(searchController));

        // Computes the initial search state for empty input before any typing
        searchController.updateSearchState("");

        laySearchIcon.setOnClickListener(new OnClickDispatcher(this, 1));

        layChangeTypeOfMapIcon.setOnClickListener(new ActionClickListener(this, 0));

        // The saved bundle goes to the map view before this is registered for the map
        mapObject.onCreate(bundle);
        mapObject.getMapAsync(this);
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

        // Throws if called before onMapReady has stored the map
        com.google.android.gms.maps.GoogleMap currentMap = getMap();
        // 2 = satellite, 1 = normal
        int mapType = App.appSettings.supportState.mode == 2 ? 2 : 1;

        currentMap.setMapType(mapType);

        changeMapTypeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(App.getInstance3(),
                App.appSettings.supportState.mode == 2 ? R.color.color_primary : R.color.color_gray_cccccc
        ));
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // Ask for the current location
        com.google.android.gms.location.FusedLocationProviderClient locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(App.getInstance3());

        // The location found (null when there is none) is handed to onLocationFound on the main thread
        com.google.android.gms.tasks.Task<Location> locationTask = locationClient.getCurrentLocation(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, new com.google.android.gms.tasks.CancellationTokenSource().getToken());

        locationTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, location -> onLocationFound.invoke(location));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        map = googleMap;
        getMap().setOnMapClickListener(this);
        applyMapType(true);

        com.google.android.gms.maps.GoogleMap currentMap = getMap();
        // The map's UI settings (the map caches them, so later calls reuse them)
        com.google.android.gms.maps.UiSettings uiSettings = currentMap.getUiSettings();

        // Switch the map's own my-location button off; the screen has its own
        uiSettings.setMyLocationButtonEnabled(false);

        // checkSelfPermission returns 0 for PERMISSION_GRANTED
        if (androidx.core.content.ContextCompat.checkSelfPermission(App.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            getMap().setMyLocationEnabled(true);
            requestLocation();
        } else {
            // No location permission: report that no location was found
            onLocationFound.invoke(null);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        UtilsUI.INSTANCE.hideKeyboard(rootView);
        searchInput.setText("");

        MainUiState.OrderState.AddressOrderState addressState = App.appSettings.orderState.addressOrderState;

        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.latitude);
        newLocation.setLongitude(latLng.longitude);

        addressState.location = newLocation;

        searchController.updateAddressFromLocation();
    }

    /**
     * Puts the one marker of the picked place at the location (the own-location icon), replacing
     * the previous one; null only removes it. Without a map there is nothing to mark.
     */
    public final void setLocation(Location location) {
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = null;
        }
        if (location != null && map != null) {
            currentMarker = map.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .icon(androidx.lifecycle.i0.k("MY_LOCATION")));
        }
    }

    /**
     * Centres the map on the point, keeping the zoom. Without a map the camera stays unset.
     */
    public final void moveCamera(LatLng latLng) {
        if (map != null) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
        }
    }

    /**
     * Zooms the map in on the location stored for the order (a found search result), at street
     * level (16, as the delivery screens zoom to a single point).
     */
    public final void zoomAreas() {
        Location location = App.appSettings.orderState.addressOrderState.location;
        if (location != null && map != null) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), 16f));
        }
    }

    /**
     * Fails before onMapReady has stored the map; throw null is reached only if g0.u returns
     */
    public final com.google.android.gms.maps.GoogleMap getMap() {
        com.google.android.gms.maps.GoogleMap currentMap = this.map;

        if (currentMap != null) return currentMap;

        Intrinsics.throwUninitializedPropertyAccessException("map");

        throw null;
    }

    /**
     * Only logs; any other renderer value is ignored
     */
    public void onMapsSdkInitialized(com.google.android.gms.maps.MapsInitializer.Renderer renderer) {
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
