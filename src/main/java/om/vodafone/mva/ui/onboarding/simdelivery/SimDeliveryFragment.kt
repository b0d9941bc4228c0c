/*
 * Shows a map where the user picks a delivery or store point. It draws POI markers, keeps the
 * selected POI in App.state and moves the camera to a location. onActivityCreated builds a
 * SimDeliveryController that holds this fragment, its view model and binding. It then wires the
 * toolbar, help and submit listeners and creates the MapSearchScreen that later callbacks reach
 * through utilsSimDeliveryFragment.customMap. Loading is a chain keyed on
 * App.state.useCaseState.useCaseClassName: onReady steps from POIs to countries to address details
 * and then refreshes the UI, while onViewModelReady repeats the step named there.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener

import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i0

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.StoreLocatorBinding
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.MapSearchScreen
import om.vodafone.mva.ui.common.utils.LanguageDirectionViews
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener

class SimDeliveryFragment :
    BaseFragment<StoreLocatorBinding, SimDeliveryViewModel>(
        SimDeliveryViewModel::class,
        R.layout.fragment_sim_delivery,
        R.color.color_white
    ), GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Assigned only in onActivityCreated, so any method that reads it earlier throws because it is
     * lateinit.
     */
    lateinit var utilsSimDeliveryFragment: SimDeliveryController

    /**
     * Keys are compared with POI ids, both in updateMarkerIcons and in onMarkerClick.
     */
    val markers: HashMap<String, Marker> = HashMap()

    /**
     * Only the marker whose key equals the selected POI's id gets the large icon; when no POI is
     * selected, every marker gets the small one.
     */
    fun updateMarkerIcons() {
        for ((key, marker) in markers) {
            marker.setIcon(
                when (key == App.state.orderState.addressOrderState.selectedPoi?.id) {
                    true -> i0.k("POI_LARGE")
                    false -> i0.k("POI_SMALL")
                }
            )
        }
    }

    /**
     * Does nothing unless both coordinates are non-null.
     */
    fun zoomToLocation(lat: Double?, lng: Double?) {
        if (lat != null && lng != null) {
            try {
                // With no stored user location there is nothing to frame, so the camera centres on
                // the point at zoom level 16.
                if (App.state.orderState.addressOrderState.location == null) {
                    utilsSimDeliveryFragment.customMap.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
                } else {
                    // Otherwise the bounds cover both the point and the stored location, so both
                    // stay on screen.
                    val builder = LatLngBounds.Builder()
                    builder.include(LatLng(lat, lng))
                    App.state.orderState.addressOrderState.location?.let {
                        builder.include(LatLng(it.latitude, it.longitude))
                    }
                    // Padding is in dp converted to pixels. At a density of 2.0, the top becomes
                    // 240 px and the bottom 100 px, leaving room for the overlays above and below
                    // the map.
                    utilsSimDeliveryFragment.customMap.map.setPadding(
                        (0 * Resources.getSystem().displayMetrics.density).toInt(),
                        (120 * Resources.getSystem().displayMetrics.density).toInt(),
                        (0 * Resources.getSystem().displayMetrics.density).toInt(),
                        (50 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    // The bounds fit inside the MapView's current width and height with 80 dp of
                    // inner padding, which is 160 px at a density of 2.0.
                    utilsSimDeliveryFragment.customMap.map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            binding.mapView.width,
                            binding.mapView.height,
                            (80 * Resources.getSystem().displayMetrics.density).toInt()
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure is only logged. This includes reading customMap before it is set,
                // since that read is inside the try.
                timber.log.Timber.e("Error zooming map.")
            }
        }
    }

    /**
     * Finds the marker's key and selects the POI with that id. The selection becomes null if no
     * loaded POI matches. It then refreshes the icons and scrolls the store list to the selection.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for ((key, value) in markers) {
            if (value == marker) {
                val selection = App.state.orderState.addressOrderState
                val pois = selection.pois
                if (pois != null) {
                    selection.selectedPoi = pois.firstOrNull { it.id == key }
                    updateMarkerIcons()
                    utilsSimDeliveryFragment.scrollToSelectedPoi()
                }
            }
        }
        // Returning true consumes the click, so Google Maps skips its default camera move and info
        // window.
        return true
    }

    /**
     * The tap goes to MapSearchScreen first, then the title changes to ask whether to deliver
     * here.
     */
    override fun onMapClick(latLng: LatLng) {
        utilsSimDeliveryFragment.customMap.onMapClick(latLng)
        binding.titleText.text =
            App.getLocalization().getString("onboarding.delivery.pick.do_you_want_here")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val controller = SimDeliveryController(
            savedInstanceState = savedInstanceState,
            fragment = this,
            lifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel,
            binding = binding
        )
        utilsSimDeliveryFragment = controller

        // In flow step 2 with delivery enabled, the screen navigates straight back and skips the
        // rest of the setup. In that case customMap and smoothScroller stay unset.
        if (App.state.orderState.flowStep == 2 &&
            App.state.flagsState.isDeliveryEnabled
        ) {
            controller.viewModel.navigateBack()
        } else {
            // Help icon: event observer, click handler and bottom margin
            val tag = SimDeliveryController::class.java.simpleName
            @Suppress("UNCHECKED_CAST")
            val baseFragment = controller.fragment as BaseFragment<ViewDataBinding, BaseFragmentViewModel>
            App.state.commonState.event.observe(controller.lifecycleOwner, o0(controller.viewModel, 8))
            controller.binding.locationIcon.setOnClickListener(MultiActionClickListener(tag, baseFragment, 0))
            val helpParams = controller.binding.locationIcon.layoutParams as ConstraintLayout.LayoutParams
            // Sets a 16 dp bottom margin on the help icon.
            helpParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            controller.binding.locationIcon.layoutParams = helpParams

            // When the screen height is below 1928, the map is fixed at 350 dp tall.
            if (UtilsUI.screenHeight < 1928) {
                val mapParams = controller.binding.mapView.layoutParams as ConstraintLayout.LayoutParams
                mapParams.height = (350 * Resources.getSystem().displayMetrics.density).toInt()
                controller.binding.mapView.layoutParams = mapParams
            }

            val topContent = controller.binding.toolbar
            // The back button is shown with a listener only in flow step 2 when not editing. In
            // every other case it stays invisible. The close button is wired in all cases.
            if (App.state.orderState.flowStep == 2) {
                if (App.state.flagsState.isEditing) {
                    topContent.btnBackImg.visibility = View.INVISIBLE
                } else {
                    topContent.btnBackImg.setOnClickListener(PortNumberClickListener(controller, 7))
                }
            } else {
                topContent.btnBackImg.visibility = View.INVISIBLE
            }
            topContent.btnCloseImg.setOnClickListener(ViewClickDispatcher(controller, 10))
            // The submit button starts disabled. The same button is also passed to
            // MapSearchScreen.
            controller.binding.submitButton.isEnabled = false
            controller.binding.submitButton.setOnClickListener(PortNumberSignatureClickListener(controller, 5))

            controller.smoothScroller = SimDeliveryController.CenterSmoothScroller(controller.binding.rvStores.context)
            // Takes the saved state, the root view and the address, layout and button views. The
            // LocationUpdateHandler wraps the controller.
            controller.customMap = MapSearchScreen(
                controller.savedInstanceState,
                controller.fragment.requireView(),
                controller.binding.mapView,
                controller.binding.addressInput,
                controller.binding.bottomLayout,
                controller.binding.actionsLayout,
                controller.binding.startLayout,
                controller.binding.lblAddress,
                controller.binding.submitButton,
                LocationUpdateHandler(controller)
            )

            // When editing in flow step 2, POIs are requested at once rather than waiting for the
            // use-case chain.
            if (App.state.orderState.flowStep == 2 && App.state.flagsState.isEditing) {
                controller.viewModel.getPois()
            }
            // ADJUST_NOTHING keeps the keyboard from resizing the map layout. onDestroyView puts
            // back ADJUST_RESIZE, so other screens are not affected.
            controller.fragment.requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    /**
     * MapView needs the host's lifecycle calls passed on to it, so this and the next three
     * overrides do that.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    /**
     * Text and layout direction are applied again on every resume. This lets the current language
     * and RTL mirroring take effect after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()

        LanguageDirectionViews.mirrorForArabic(utilsSimDeliveryFragment.binding.locationIcon)
        LanguageDirectionViews.mirrorForArabic(utilsSimDeliveryFragment.binding.toolbar.imgArrowLeft)
        utilsSimDeliveryFragment.binding.toolbar.lblToolbarTitle.text =
            App.getLocalization().getString("onboarding.delivery.pick.screen_title")
        LanguageDirectionViews.setLayoutDirection(utilsSimDeliveryFragment.binding.bottomLayout)
        LanguageDirectionViews.setTextDirection(utilsSimDeliveryFragment.binding.addressInput)
        utilsSimDeliveryFragment.binding.addressInput.hint =
            App.getLocalization().getString("onboarding.delivery.pick.search_hint")
        utilsSimDeliveryFragment.binding.subtitleText.text =
            App.getLocalization().getString("onboarding.delivery.pick.move_map")
        utilsSimDeliveryFragment.binding.submitButton.text =
            App.getLocalization().getString("onboarding.delivery.pick.button_deliver")
        utilsSimDeliveryFragment.binding.errorText.text =
            App.getLocalization().getString("onboarding.delivery.pick.nearby_stores")
    }

    /**
     * Sets a white status bar, hides the divider and shows layMain. onFragmentShown sets the
     * opposite.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(utilsSimDeliveryFragment.fragment, R.color.color_white)
        utilsSimDeliveryFragment.binding.divider.visibility = View.GONE
        utilsSimDeliveryFragment.binding.layMain.visibility = View.VISIBLE
    }

    /**
     * Sets a grey status bar, shows the divider and hides layMain.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(utilsSimDeliveryFragment.fragment, R.color.color_gray_f4f4f4)
        utilsSimDeliveryFragment.binding.divider.visibility = View.VISIBLE
        utilsSimDeliveryFragment.binding.layMain.visibility = View.GONE
    }

    /**
     * Calls again the loader whose use case is named in App.state. Any other class name does
     * nothing.
     */
    override fun onViewModelReady() {
        val controller = utilsSimDeliveryFragment
        when (App.state.useCaseState.useCaseClassName) {
            PoisUseCase::class.java.name -> {
                controller.viewModel.getPois()
            }

            GetCountriesUseCase::class.java.name -> {
                controller.viewModel.getCountries()
            }

            GetAddressDetailsUseCase::class.java.name -> {
                controller.viewModel.getAddressDetails()
            }
        }
    }

    /**
     * Moves the chain one step forward: after POIs it loads countries, after countries it loads
     * address details, and after address details it refreshes the UI.
     */
    override fun onReady() {
        val controller = utilsSimDeliveryFragment
        when (App.state.useCaseState.useCaseClassName) {
            PoisUseCase::class.java.name -> {
                controller.viewModel.getCountries()
            }

            GetCountriesUseCase::class.java.name -> {
                controller.viewModel.getAddressDetails()
            }

            GetAddressDetailsUseCase::class.java.name -> {
                controller.refreshUi()
            }
        }
    }
}
