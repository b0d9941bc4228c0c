/*
 * Drives the SIM delivery pick screen from the shared App.appState.orderState.addressOrderState.
 * refreshUi reads the current location, the poi list and any saved delivery data from that state.
 * From them it rebuilds the poi RecyclerView, the map markers, the location label and the camera.
 * LocationUpdateHandler stores a new location there and calls refreshUi, while PoiSelectHandler
 * and StoreSelectHandler write the chosen poi there. customMap and smoothScroller are lateinit and
 * must be assigned before refreshUi, moveToCurrentLocation or scrollToSelectedPoi read them.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.camera.view.o
import androidx.core.content.ContextCompat
import androidx.lifecycle.i0
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Poi
import app.vodafone.mva.databinding.StoreLocatorBinding
import om.vodafone.mva.ui.common.MapSearchScreen
import om.vodafone.mva.ui.dashboard.pullreveal.DashboardClickListener
import om.vodafone.mva.ui.onboarding.payment.PaymentDialogClickListener

class SimDeliveryController(
    val savedInstanceState: Bundle?,
    @JvmField val fragment: SimDeliveryFragment,
    val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SimDeliveryViewModel,
    val binding: StoreLocatorBinding
) {

    /**
     * Nothing in this class assigns it, so it must be set from outside; scrollToSelectedPoi throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var smoothScroller: CenterSmoothScroller
    /**
     * Map wrapper used for location requests, camera moves and address lookup; refreshUi and
     * moveToCurrentLocation both read it.
     */
    lateinit var customMap: MapSearchScreen

    /**
     * Nothing here checks location permission; the lint warning is only suppressed. refreshUi
     * passes false, so a refresh never starts another location request. With a known location, the
     * camera moves there and is then set to zoom 8 around it. Last, zoomToLocation is called with
     * the first poi's coordinates. With no current location, only the keyboard is hidden.
     */
    @SuppressLint("MissingPermission")
    fun moveToCurrentLocation(providerRequired: Boolean) {
        if (providerRequired)
            customMap.requestLocation()

        fragment.hideKeyboard()
        App.appState.orderState.addressOrderState.currentLocation?.let {
            customMap.moveCamera(LatLng(it.latitude, it.longitude))
            binding.lblLocationDescription.text = App.localization.getText("onboarding.delivery.pick.your_current_location")
            val cu = CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 8f)
            fragment.utilsSimDeliveryFragment.customMap.map.moveCamera(cu)
            App.appState.orderState.addressOrderState.pois?.firstOrNull()?.location?.let { location ->
                fragment.zoomToLocation(
                    location.latitude,
                    location.longitude
                )
            }
        }
    }

    /**
     * Looks up the selected poi by id in the current list and smooth-scrolls there; with no match
     * the index is -1 and nothing scrolls. With no selection the id compared is null, so only a
     * poi whose id is null would match.
     */
    fun scrollToSelectedPoi() {
        App.appState.orderState.addressOrderState.pois?.let { pois ->
            val position = pois.indexOfFirst { it.id == App.appState.orderState.addressOrderState.selectedPoi?.id }

            if (position != -1) {
                smoothScroller.targetPosition = position
                binding.rvPois.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * Rebuilds the whole screen from shared state and may run many times, for example after each
     * location update. The steps are ordered so the list is sorted before it is shown, old markers
     * are removed before new ones are added, and a saved selection is restored before the scroll,
     * label and camera read it.
     */
    fun refreshUi() {

        // The current location is known
        App.appState.orderState.addressOrderState.currentLocation?.let {
            PoiDistances.update()

            // Re-sort the pois
            App.appState.orderState.addressOrderState.pois?.let {
                // sortedWith returns a new, stably sorted list that replaces the stored one, so
                // the adapter and markers below see the sorted order.
                App.appState.orderState.addressOrderState.pois = it.sortedWith(PoiDistanceComparator<Poi>())
            }

            // false because the location is already known here, so no new request is started.
            moveToCurrentLocation(false)

            binding.cardContainer.setOnClickListener(PaymentDialogClickListener(this, 2))

            binding.layLocateMeIcon.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.color_primary))

        } ?: kotlin.run {
            // Reached only when currentLocation is null, since the let block above ends in a Unit
            // call and never yields null. Without a location, the card opens the chat and the
            // locate-me icon turns gray instead of the primary color.
            binding.cardContainer.setOnClickListener(DashboardClickListener.OPEN_CHAT)

            binding.layLocateMeIcon.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.color_gray_cccccc))
        }

        //Setup POI list
        val adapter = PoiListAdapter(
            false,
            PoiSelectHandler(this),
            StoreSelectHandler(this),
            PoiNavigateHandler.instance,
            PoiDialHandler.instance
        )

        // A fresh PoiListAdapter is built on every refresh. The select and store handlers are
        // bound to this controller, while navigate and dial share single stateless instances. Any
        // exception during list setup is logged with Timber, and the refresh goes on to the
        // markers.
        try {
            binding.rvPois.apply {
                val layoutManager = layoutManager
                    ?: throw IllegalStateException("Error inflating layout manager.")

                val snapHelper = LinearSnapHelper()
                // A snap helper won't attach while a fling listener is set, so the old one is
                // cleared first, with the scroll listeners of the earlier list.
                onFlingListener = null
                clearOnScrollListeners()
                snapHelper.attachToRecyclerView(this)

                this.adapter = adapter

                // Added after the clear above, so each refresh leaves exactly one
                // PoiScrollListener attached, tied to the new adapter and snap helper.
                addOnScrollListener(
                    PoiScrollListener(
                        snapHelper,
                        layoutManager,
                        adapter,
                        this@SimDeliveryController
                    )
                )

                post(o(this, 3))
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
        // The adapter receives a copy of the sorted list made by toList, not the list object held
        // in shared state.
        App.appState.orderState.addressOrderState.pois?.let {
            (binding.rvPois.adapter as PoiListAdapter).submitList(it.toList())
        }

        //Map
        //Clear the previous markers from the map if any.
        for (entry in fragment.markers) {
            entry.value.remove()
        }
        // Removing every old marker and clearing the map first stops repeated refreshes from
        // stacking duplicate markers.
        fragment.markers.clear()

        // Add the pois as markers to the map
        App.appState.orderState.addressOrderState.pois?.let {
            for (poi in it) {
                poi.location?.let { loc ->
                    val lat = loc.latitude
                    val lon = loc.longitude
                    // A poi gets a marker only when its location and both coordinates are
                    // non-null; the marker is stored under the poi's id.
                    lat?.let { latitude ->
                        lon?.let { longitude ->
                            val marker = fragment.utilsSimDeliveryFragment.customMap.map.addMarker(
                                MarkerOptions()
                                    .position(LatLng(latitude, longitude))
                                    .icon(i0.k("POI_SMALL"))
                            )
                            // addMarker can return null, and such a poi then has no entry in
                            // markers.
                            marker?.let { addedMarker ->
                                fragment.markers[poi.id ?: ""] = addedMarker
                            }
                        }
                    }
                }
            }
        }

        // Restore the selection from the order's delivery data
        if (App.appState.orderState.addressOrderState.selectionType == null && App.appState.orderState.order?.deliveryData != null) {
            // Runs only while no selection type is set and the order carries delivery data.
            // Because locationType is copied into selectionType first, later refreshes skip this
            // restore once that value is non-null.
            App.appState.orderState.order?.deliveryData?.let { deliveryData ->

                App.appState.orderState.addressOrderState.selectionType = deliveryData.locationType
                // Any locationType other than STORE or ADDRESS, null included, throws
                // IllegalStateException. Nothing in refreshUi catches it, and selectionType
                // already holds that value when it is thrown.
                when (deliveryData.locationType) {
                    "STORE" -> {
                        // For STORE, the selected poi is the one whose id equals poiId, or null if
                        // no poi matches or the list is not loaded. The current location, when
                        // known, becomes the selected location and the address is looked up from
                        // it.
                        App.appState.orderState.addressOrderState.selectedPoi =
                            App.appState.orderState.addressOrderState.pois?.firstOrNull {
                                it.id == deliveryData.poiId
                            }

                        App.appState.orderState.addressOrderState.currentLocation?.let {
                            App.appState.orderState.addressOrderState.selectedLocation = it
                            customMap.searchController.updateAddressFromLocation()
                        }

                    }
                    "ADDRESS" -> {
                        App.appState.orderState.addressOrderState.selectedAddress =
                            App.appState.orderState.order?.deliveryData?.address

                        // For ADDRESS, the saved address is restored and a Location is built from
                        // the saved coordinates; if either coordinate is null, the selected
                        // location becomes null.
                        App.appState.orderState.addressOrderState.selectedLocation =
                            deliveryData.location?.let {
                                if (it.latitude == null || it.longitude == null) null else
                                    Location("").apply {
                                        latitude = it.latitude
                                        longitude = it.longitude
                                    }
                            }
                    }
                    else -> {
                        throw IllegalStateException("Unknown type")
                    }
                }
            }
        }

        // The marker icons and list scroll follow the selection only when a poi is selected, for
        // example after a STORE restore that found its poi.
        if (App.appState.orderState.addressOrderState.selectedPoi != null) {
            fragment.updateMarkerIcons()
            scrollToSelectedPoi()
        }

        //check if selected location is the current location
        binding.lblLocationDescription.text = App.localization.getText(
            when {
                // Example: after a STORE restore, selectedLocation is the same object as
                // currentLocation, so this first case holds and the current-location text is
                // shown. A selected location that differs from the current one gives
                // do_you_want_here. With neither location set, the empty key is passed.
                App.appState.orderState.addressOrderState.selectedLocation != null && App.appState.orderState.addressOrderState.selectedLocation == App.appState.orderState.addressOrderState.currentLocation -> "onboarding.delivery.pick.your_current_location"
                App.appState.orderState.addressOrderState.selectedLocation != null -> "onboarding.delivery.pick.do_you_want_here"
                App.appState.orderState.addressOrderState.currentLocation != null -> "onboarding.delivery.pick.your_current_location"
                else -> ""
            }
        )

        // STORE zooms to the selected poi. ADDRESS zooms to the picked point, unless it has
        // exactly the current location's coordinates, in which case it zooms to the first poi. Any
        // other type, null included, zooms to the first poi.
        when (App.appState.orderState.addressOrderState.selectionType) {
            "STORE" -> {
                App.appState.orderState.addressOrderState.selectedPoi?.location?.let {
                    fragment.zoomToLocation(
                        it.latitude,
                        it.longitude
                    )
                }
            }
            "ADDRESS" -> {
                App.appState.orderState.addressOrderState.selectedLocation
                    ?.let { location ->

                        val latLng: LatLng = LatLng(location.latitude, location.longitude)

                        // If currentLocation is null, ADDRESS makes no zoom at all, even when a
                        // point was picked.
                        App.appState.orderState.addressOrderState.currentLocation?.let { currentLocation ->
                            if (latLng.latitude == currentLocation.latitude && latLng.longitude == currentLocation.longitude) {
                                //The current location was the selected location

                                App.appState.orderState.addressOrderState.pois?.firstOrNull()?.location?.let {

                                    fragment.zoomToLocation(
                                        it.latitude,
                                        it.longitude
                                    )

                                }

                            } else {
                                //A pick on the map was made

                                fragment.zoomToLocation(
                                    latLng.latitude,
                                    latLng.longitude
                                )

                            }
                        }
                    }
            }
            else -> {
                App.appState.orderState.addressOrderState.pois?.firstOrNull()?.location?.let {

                    fragment.zoomToLocation(
                        it.latitude,
                        it.longitude
                    )

                }
            }
        }

        // Runs last, after the selection and location are settled above; updateMarkerIcons
        // therefore runs twice in one refresh when a poi is selected.
        fragment.updateMarkerIcons()
        customMap.searchController.updateAddressFromLocation()
    }

    /**
     * Scrolls a target item to the centre of the list instead of an edge. calculateDtToFit ignores
     * snapPreference and returns the box centre minus the view centre. For example, a box of
     * 0..1000 and a view of 100..300 give 500 - 200 = 300. Integer division drops odd halves.
     */
    class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
