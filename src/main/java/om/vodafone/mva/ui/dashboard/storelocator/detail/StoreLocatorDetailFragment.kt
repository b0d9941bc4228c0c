/*
 * Shows the store held in App.appData.storeLocator.selectedPoi as a map with a marker plus its
 * name, note, phone, opening hours, address and services. onActivityCreated wraps the saved state,
 * fragment, view lifecycle owner, view model and binding in a StoreDetailParts holder, sets up
 * click listeners and starts the map load, which later calls onMapReady. onResume refills every
 * text and list from the selected store each time the screen comes back. The MapView lifecycle is
 * forwarded by hand from the fragment callbacks, and onResume reads the holder, so
 * onActivityCreated must have run first.
 */
package om.vodafone.mva.ui.dashboard.storelocator.detail

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.i0
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.MapPlanBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.NavigateClickListener
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils
import om.vodafone.mva.ui.common.utils.OpeningHourOrder
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.OptionClickListener

class StoreLocatorDetailFragment :
    BaseFragment<MapPlanBinding, StoreLocatorDetailViewModel>(
        StoreLocatorDetailViewModel::class,
        R.layout.fragment_store_locator_detail,
        R.color.color_white
    ), OnMapReadyCallback {

    /**
     * Runs after getMapAsync finishes loading the map. If no store is selected, or either
     * coordinate is missing, it returns without moving the camera or adding a marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val store =
            App.appData.storeLocator.selectedPoi
                ?: return
        val lat = store.location?.latitude?.toDouble() ?: return
        val lng = store.location?.longitude?.toDouble() ?: return
        val ll = LatLng(lat, lng)

        // The camera jumps to the store without animation before the marker is added, so the
        // marker appears already centred.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16f))

        val markerOption = MarkerOptions()
        markerOption.position(ll)
        markerOption.icon(i0.k("POI_LARGE"))
        googleMap.addMarker(markerOption)
    }

    /**
     * Set in onActivityCreated; reading it earlier, as onResume does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var utilsStoreLocatorDetailFragment: StoreDetailParts

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        utilsStoreLocatorDetailFragment = StoreDetailParts(
            savedInstanceState,
            this,
            viewLifecycleOwner,
            viewModel,
            binding
        )
        val utils = utilsStoreLocatorDetailFragment

        // Help button: observe the shared help state and open help on click
        val lifecycleOwner = utils.o as LifecycleOwner
        val detailViewModel = utils.p as StoreLocatorDetailViewModel
        val imgHelp = (utils.q as MapPlanBinding).imgHelp
        val tag = StoreLocatorDetailFragment::class.java.simpleName
        val baseFragment = utils.n as BaseFragment<ViewDataBinding, BaseFragmentViewModel>
        // The observation is bound to the lifecycle owner stored in the holder, so it ends with
        // that owner rather than with the fragment.
        App.appData.help.state.observe(lifecycleOwner, o0(detailViewModel, 8))
        imgHelp.setOnClickListener(MultiActionClickListener(tag, baseFragment, 0))
        val params = imgHelp.layoutParams as ConstraintLayout.LayoutParams
        // Converts 16 dp to pixels using the system display density, not the fragment's resources;
        // at density 2.75 this gives a bottom margin of 44 px.
        params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        imgHelp.layoutParams = params

        with(utils.q as MapPlanBinding) {
            // MapView needs onCreate with the saved bundle before getMapAsync. The fragment itself
            // is passed as the callback, which is how onMapReady gets called.
            mapView.onCreate(utils.m as Bundle?)
            val fragment = utils.n as StoreLocatorDetailFragment
            fragment.binding.mapView.getMapAsync(fragment)
            layTopContent.btnBackImg.setImageDrawable(
                ContextCompat.getDrawable(App.instance(), R.drawable.ic_store)
            )
            layTopContent.btnBack.setOnClickListener(DispatchingClickListener(utils, 23))
            btnCall.setOnClickListener(OptionClickListener.CALL_PHONE)
            btnPoiNavigate.setOnClickListener(NavigateClickListener.navigatePoiAction)
            layShopTimingContent.setOnClickListener(AutoPayClickListener(utils, 22))
            layAssistanceContent.setOnClickListener(TaggedClickListener(utils, 26))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
        // Mirror the help icon for Arabic
        val scaleX =
            if (App.appData.settings.language == Language.AR) -1f else 1f
        (utilsStoreLocatorDetailFragment.q as MapPlanBinding).let {
            it.imgHelp.scaleX = scaleX
            // The button labels are translated again on every resume, so they follow the current
            // localizer language.
            it.btnCall.text = App.localizer().translate("store_locator.detail.call_button")
            it.btnPoiNavigate.text = App.localizer().translate("store_locator.detail.get_directions_button")
        }
        val poi = App.appData.storeLocator.selectedPoi ?: return
        with(utilsStoreLocatorDetailFragment.q as MapPlanBinding) {
            layTopContent.lblTitle.apply {
                text = poi.name
                post {
                    isSelected = true
                }
            }
            lblDescription.text = poi.note
            // Uses the first contact whose type code is "PHONE". With no such contact, layPhone is
            // never touched here and keeps the visibility it has in the layout.
            val poiPhone = poi.contact?.find { it.type?.code == "PHONE" }
            poiPhone?.let {
                layPhone.visibility = View.VISIBLE
                lblPhone.text = it.value
            }
            // A null or empty list hides the whole timing block: dividers, icon, summary label,
            // the row that opens the schedule, and the list.
            if (poi.openingHours.isNullOrEmpty()) {
                lnDivider1.visibility = View.GONE
                imgTimeIcon.visibility = View.GONE
                lblTime.visibility = View.GONE
                lnDivider3.visibility = View.GONE
                layShopTimingContent.visibility = View.GONE
                rvTiming.visibility = View.GONE
            } else {
                lnDivider1.visibility = View.VISIBLE
                imgTimeIcon.visibility = View.VISIBLE
                lblTime.visibility = View.VISIBLE
                lblTime.text = OpeningHoursUtils.buildOpeningHoursText(
                    App.instance(),
                    true,
                    poi.openingHours
                )
                // Opening hours sorted by the fixed order of week days
                val openingHours =
                    OpeningHourOrder.days.mapNotNull { day ->
                        poi.openingHours.find { it.day == day }
                    }.toList()
                lnDivider3.visibility = View.VISIBLE

                layShopTimingContent.visibility = View.VISIBLE
                lblShopTiming.text = App.localizer().translate("store_locator.detail.shop_timing")
                // The list is the reordered copy, not poi.openingHours. Days missing from the
                // store are dropped, only the first entry for a repeated day is kept, and entries
                // whose day is not in OpeningHourOrder.days never appear.
                rvTiming.adapter =
                    StoreLocatorTimingAdapter().apply { submitList(openingHours) }
            }
            val poiAddress = poi.address
            val address = if (poiAddress != null) {
                val street = ViewUtils.formatText(poiAddress.street)
                val region = poiAddress.houseNumber?.let { r -> ViewUtils.formatText(r) }
                val city = poiAddress.city?.let { c -> ViewUtils.formatText(c) }
                // The country falls back to "", so a store without a country just ends its address
                // at the city part.
                val country = poiAddress.country?.label ?: ""
                "$street${region.orEmpty()}${city.orEmpty()}$country" // each part but the country ends in ", "; a missing one adds nothing
            } else {
                ""
            }
            // When the text starts with ", ", substringBefore yields "" and only what follows the
            // first separator is shown; for example ", City, Country" becomes "City, Country". An
            // empty address stays empty, because substringAfter returns the whole string when the
            // separator is missing.
            lblAddress.text =
                if (address.substringBefore(", ") == "") address.substringAfter(", ") else
                    address

            // With no service codes, layAssistanceContent is not touched and keeps its layout
            // visibility.
            if (poi.serviceCode.isNullOrEmpty()) {
                // Do nothing..
            } else {
                layAssistanceContent.visibility = View.VISIBLE
                lblAssistance.text = App.localizer().translate("store_locator.detail.services_title")
                rvAssistance.adapter =
                    StoreLocatorServiceAdapter().apply { submitList(poi.serviceCode) }
            }
        }
    }

    /**
     * MapView does not get lifecycle events by itself. This method, onResume, onPause and
     * onDestroy each pass theirs on through the nullable binding.mapView.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    /**
     * The map is destroyed in the fragment's onDestroy, after super.onDestroy, rather than when
     * the view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
    }
}
