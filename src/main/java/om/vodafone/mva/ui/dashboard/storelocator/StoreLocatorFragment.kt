package om.vodafone.mva.ui.dashboard.storelocator

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.vodafone.mva.databinding.MapFormBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Poi
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.MapSearchScreen
import om.vodafone.mva.ui.common.findMyLocationDelay
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.simdelivery.PoiDialHandler
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter
import om.vodafone.mva.ui.onboarding.simdelivery.PoiNavigateHandler
import org.koin.android.ext.android.get

/**
 * The store locator: a map with a marker for each store the server holds and, under it, the
 * stores as a list that snaps to one store at a time. The selected store has the large marker;
 * settling the list on a store moves the map to it (PoiScrollListener), tapping a marker scrolls
 * the list to its store (StoreLocatorMapController.scrollToSelectedPoi), and a store's details
 * open the store detail screen. The stores and the selection are kept in the address order state
 * (App.appSettings.cache.storeLocator), where PoisUseCase puts the stores.
 */
class StoreLocatorFragment :
    BaseFragment<MapFormBinding, StoreLocatorViewModel>(
        StoreLocatorViewModel::class,
        R.layout.fragment_store_locator,
        R.color.color_white
    ), GoogleMap.OnMarkerClickListener {

    companion object {
        const val CLASS_INIT = 0
    }

    lateinit var utilsStoreLocatorFragment: StoreLocatorMapController

    /** The map's markers by store id. */
    val markers: HashMap<String, Marker> = HashMap()

    lateinit var poiAdapter: PoiListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new view means a new map: markers of an earlier map are not on it.
        markers.clear()
        val controller = StoreLocatorMapController(
            savedInstanceState,
            this,
            viewLifecycleOwner,
            viewModel,
            binding
        )
        utilsStoreLocatorFragment = controller

        binding.headerState.btnBackImg.setOnClickListener { viewModel.navigateBack() }

        // One store at a time: the list snaps, and the snapped store becomes the selection.
        poiAdapter = PoiListAdapter(
            true,
            ::selectPoi,
            ::openPoiDetails,
            PoiNavigateHandler.instance,
            PoiDialHandler.instance
        )
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = LinearSnapHelper()
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = poiAdapter
        snapHelper.attachToRecyclerView(binding.itemList)
        binding.itemList.addOnScrollListener(PoiScrollListener(snapHelper, layoutManager, poiAdapter, controller))
        controller.smoothScroller = StoreLocatorMapController.CenteringSmoothScroller(binding.itemList.context)

        // The map reports the user's location (null without the permission) once it is ready.
        controller.customMap = MapSearchScreen(
            savedInstanceState,
            requireView(),
            binding.mapView,
            binding.inputField,
            binding.bottomLayout,
            binding.footerRow,
            binding.leftRow,
            null,
            null
        ) { location: Location? ->
            onMapLocation(location)
            kotlin.Unit
        }

        // Find my location: the device's location is asked for; a second later (findMyLocationDelay)
        // ClickDispatcher2 case 23 moves the map to it and focuses the nearest store.
        binding.formCard.setOnClickListener { v -> controller.customMap.requestLocation(); viewLifecycleOwner.lifecycleScope.launch { findMyLocationDelay(); ClickDispatcher2(controller, 23).onClick(v) } }

        if (App.appSettings.cache.storeLocator.pois == null) {
            loadPois()
        } else {
            showPois()
        }
    }

    /** Asks the server for the stores, then shows them. */
    fun loadPois() {
        viewModel.showLoading()
        viewModel.viewModelScope.launch {
            get<PoisUseCase>().loadPois()
            viewModel.hideLoading()
            showPois()
        }
    }

    /**
     * Nearest first once the user's location is known; the first store is selected when nothing
     * is.
     */
    fun showPois() {
        val state = App.appSettings.cache.storeLocator
        val pois = state.pois ?: return
        state.pois = if (pois.any { it.distance != null }) pois.sortedWith(PoiComparator()) else pois
        if (state.selectedPoi == null) state.selectedPoi = state.pois?.firstOrNull()
        binding.titleText.text = App.localization.getString("store_locator.nearby_stores")
        poiAdapter.submitList(state.pois)
        addPoiMarkers()
        utilsStoreLocatorFragment.scrollToSelectedPoi()
    }

    /** With the user's location (kept for find my location), each store gets its distance from it. */
    fun onMapLocation(location: Location?) {
        App.appSettings.cache.storeLocator.currentLocation = location
        val pois = App.appSettings.cache.storeLocator.pois
        if (location != null && pois != null) {
            for (poi in pois) {
                val poiLocation = poi.location ?: continue
                val lat = poiLocation.latitude ?: continue
                val lng = poiLocation.longitude ?: continue
                val result = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, lat, lng, result)
                poi.distance = result[0].toDouble()
                poi.distanceDisplay = String.format(java.util.Locale.US, "%.1f km", result[0] / 1000f)
            }
        }
        showPois()
    }

    /** Puts a marker on the map for every store with a location, once the map is ready. */
    fun addPoiMarkers() {
        val map = readyMap() ?: return
        map.setOnMarkerClickListener(this)
        for (poi in App.appSettings.cache.storeLocator.pois.orEmpty()) {
            val id = poi.id ?: continue
            if (markers.containsKey(id)) continue
            val lat = poi.location?.latitude ?: continue
            val lng = poi.location?.longitude ?: continue
            map.addMarker(MarkerOptions().position(LatLng(lat, lng)))?.let { markers[id] = it }
        }
        updatePoiMarkerIcons()
        App.appSettings.cache.storeLocator.selectedPoi?.location?.let {
            zoomToLocation(it.latitude, it.longitude)
        }
    }

    /** The map once MapSearchScreen has been handed it; null before that (and without the map service). */
    fun readyMap(): GoogleMap? = runCatching { utilsStoreLocatorFragment.customMap.map }.getOrNull()

    /** The selected store's marker is the large one, every other marker the small one. */
    fun updatePoiMarkerIcons() {
        val selectedId = App.appSettings.cache.storeLocator.selectedPoi?.id
        for ((id, marker) in markers) {
            marker.setIcon(androidx.lifecycle.i0.k(if (id == selectedId) "POI_LARGE" else "POI_SMALL"))
        }
    }

    /** Does nothing unless the map is ready and both coordinates are present. */
    fun zoomToLocation(lat: Double?, lng: Double?) {
        if (lat == null || lng == null) return
        val map = readyMap() ?: return
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
    }

    fun selectPoi(poi: Poi) {
        App.appSettings.cache.storeLocator.selectedPoi = poi
        updatePoiMarkerIcons()
        utilsStoreLocatorFragment.scrollToSelectedPoi()
        poi.location?.let { zoomToLocation(it.latitude, it.longitude) }
    }

    fun openPoiDetails(poi: Poi) {
        App.appSettings.cache.storeLocator.selectedPoi = poi
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.storeLocatorDetail))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val id = markers.entries.firstOrNull { it.value == marker }?.key ?: return true
        App.appSettings.cache.storeLocator.pois?.firstOrNull { it.id == id }?.let { selectPoi(it) }
        // Consumed, so the map neither centres on the marker nor opens its info window.
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.headerState.lblTitle.text = App.localization.getString("store_locator.screen_title")
        binding.inputField.hint = App.localization.getString("store_locator.search_hint")
    }

    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.mainLayout.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::utilsStoreLocatorFragment.isInitialized) binding.mapView.onDestroy()
    }
}
