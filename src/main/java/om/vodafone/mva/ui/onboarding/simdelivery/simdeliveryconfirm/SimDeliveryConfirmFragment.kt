/*
 * Shows the confirmation step for SIM delivery, either a home or office address form or a chosen
 * pick-up store, with a map centred on that location. The fragment owns the lifecycle wiring and
 * hands every click to a SimDeliveryConfirmPresenter that holds the binding, view model and saved
 * state. onActivityCreated must build that presenter before initCommon and onResume use it. The
 * address mode in App.appSettings.orderState.addressState decides which layout is shown, which
 * listeners are attached and where the map points. When the current use case is
 * PatchOrderDxlUseCase, onViewModelReady saves the delivery data and onReady picks the next
 * navigation step.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i0
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.getCityCode
import om.vodafone.mva.data.dto.getDistrictCode
import om.vodafone.mva.data.dto.getRegionCode
import app.vodafone.mva.databinding.MapDetailsBinding
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

class SimDeliveryConfirmFragment :
    BaseFragment<MapDetailsBinding, SimDeliveryConfirmViewModel>(
        SimDeliveryConfirmViewModel::class,
        R.layout.fragment_sim_delivery_confirm,
        R.color.color_white
    ), OnMapReadyCallback {

    /**
     * Created in onActivityCreated; touching it earlier, for example from an override that the
     * base class calls sooner, throws UninitializedPropertyAccessException.
     */
    lateinit var utilsSimDeliveryConfirmFragment: SimDeliveryConfirmPresenter

    /**
     * Uses the presenter's class name, not this fragment's, as the owner key handed to
     * MultiActionClickListener.
     */
    private val ownerId get() = SimDeliveryConfirmPresenter::class.java.simpleName

    override fun onMapReady(googleMap: GoogleMap) {
        // A stored mapType of exactly 2 gives satellite tiles, and every other value gives the
        // normal map.
        googleMap.mapType = if (App.appSettings.supportState.mapType != 2) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
        // The coordinates are set later in initCommon; if either is still null here, the map keeps
        // its default camera and gets no marker.
        viewModel.latitude?.let { latitude ->
            viewModel.longitude?.let { longitude ->
                val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                // Zoom level 16 is close enough to show individual streets around the point.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

                // marker icon depends on the selected mode
                val icon = when (App.appSettings.orderState.addressState.mode) {
                    "STORE" -> "POI_LARGE"
                    else -> "MY_LOCATION"
                }
                // The store mode gets the POI_LARGE icon key and every other mode gets
                // MY_LOCATION, both passed to i0.k.
                googleMap.addMarker(MarkerOptions().position(latLng).icon(i0.k(icon)))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter keeps the saved state and this fragment, and initCommon reads them back
        // for MapView.onCreate and getMapAsync.
        utilsSimDeliveryConfirmFragment = SimDeliveryConfirmPresenter(
            savedInstanceState,
            this,
            viewLifecycleOwner,
            viewModel,
            binding
        )

        initCommon()
    }

    override fun onDestroy() {
        // MapView needs every lifecycle event forwarded by hand, so destroy, low memory, pause and
        // resume are all passed on.
        binding.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
        // Runs on every resume, so a language change made while the screen was in the background
        // is picked up when it returns.
        utilsSimDeliveryConfirmFragment.binding.run {
            // flip
            secondIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            footerInclude.imgArrowLeft.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f

            // localize title
            ViewUtils.INSTANCE.setTranslatedText(footerInclude.lblToolbarTitle, "onboarding.delivery.confirm.screen_title")

            val type = App.appSettings.orderState.addressState.mode
            // Only the address form has extra labels to translate; the store layout gets none
            // here.
            when (type) {
                "ADDRESS" -> {
                    initLocalizeGui()
                }
            }

            ViewUtils.INSTANCE.setTranslatedText(confirmButton, "onboarding.delivery.confirm.button_confirm")
        }
    }

    /**
     * Uses a white status bar, hides the divider and shows the main layout, which onFragmentShown
     * reverses with a gray bar.
     */
    override fun onBindingReady() {
        utilsSimDeliveryConfirmFragment.run {
            UtilsUI.setStatusBarColor(fragment, R.color.color_white)
            binding.dividerView.isVisible = false
            binding.layMain.isVisible = true
        }
    }

    override fun onFragmentShown() {
        utilsSimDeliveryConfirmFragment.run {
            UtilsUI.setStatusBarColor(fragment, R.color.color_gray_f4f4f4)
            binding.dividerView.isVisible = true
            binding.layMain.isVisible = false
        }
    }

    override fun onViewModelReady() {
        val utils = utilsSimDeliveryConfirmFragment
        val useCase = App.appSettings.useCaseState.currentUseCase
        // The use case is compared by its fully qualified class name, so any other current use
        // case skips the save.
        if (useCase == PatchOrderDxlUseCase::class.java.name) {
            // Launched in viewModelScope, so the save is cancelled if the view model is cleared
            // before it finishes.
            utils.viewModel.viewModelScope.launch { utils.viewModel.saveDeliveryDataDxl() }
        }
    }

    override fun onReady() {
        val utils = utilsSimDeliveryConfirmFragment
        val useCase = App.appSettings.useCaseState.currentUseCase
        if (useCase == PatchOrderDxlUseCase::class.java.name) {
            // The e1 checks are tried in order, and only the first that returns true runs.
            when {
                e1.f() -> {
                    App.appSettings.flowState.run {
                        // The pending-back flag is raised only for a flow that has not finished;
                        // then two back steps are posted.
                        if (!isCompleted) {
                            isBackPending = true
                        }
                    }
                    utils.viewModel.navigateBack()
                    utils.viewModel.navigateBack()
                }
                e1.s() ->
                    utils.viewModel.navigateTo(ActionOnlyNavDirections(R.id.paymentFromSimDelivery))
                else -> {
                    e1.c()
                    val nav = androidx.navigation.fragment.NavHostFragment.findNavController(this)
                    nav.popBackStack(R.id.simDelivery, true) // this screen and the map below it: two posted backs merge into one
                    if (nav.currentDestination?.id == R.id.simDeliveryIntro) nav.popBackStack() // and the delivery intro the map was opened from: back to the buying steps
                }
            }
        }
    }

    /**
     * The cast of the presenter's fragment to a BaseFragment with generic types is unchecked,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initCommon() {

        // observe events
        App.appSettings.dashboardState.actionClick.observe(viewLifecycleOwner) { viewModel.handleEvent(it) }

        // action
        binding.secondIcon.run {
            setOnClickListener(
                MultiActionClickListener(
                    ownerId,
                    utilsSimDeliveryConfirmFragment.fragment as BaseFragment<ViewDataBinding, BaseFragmentViewModel>,
                    0
                )
            )

            // margin
            val params = layoutParams as ConstraintLayout.LayoutParams
            // 16 dp is turned into pixels with the system display density; at a density of 2.0
            // that gives a 32 px bottom margin.
            params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            layoutParams = params
        }

        viewModel.hideLoading()

        binding.mapView.run {
            // MapView.onCreate must run before getMapAsync; this fragment is the
            // OnMapReadyCallback passed in.
            onCreate(utilsSimDeliveryConfirmFragment.savedState)
            getMapAsync(utilsSimDeliveryConfirmFragment.fragment)
        }

        binding.footerInclude.run {
            btnBackImg.setOnClickListener { utilsSimDeliveryConfirmFragment.onBackPressed() }
            secondImage.setOnClickListener { utilsSimDeliveryConfirmFragment.onHelpPressed() }
        }

        val type = App.appSettings.orderState.addressState.mode
        // A mode other than ADDRESS or STORE matches neither branch and leaves both layouts as
        // they are in the XML.
        when (type) {
            "ADDRESS" -> {
                binding.run {
                    // hide pick-up
                    layAddressContent.isVisible = true
                    listLayout.isVisible = false
                }
            }
            "STORE" -> {

                // hide delivery
                ViewUtils.hide(binding.layAddressContent)
                ViewUtils.show(binding.listLayout)

                // get selected item
                App.appSettings.orderState.addressState.poi?.let { item ->

                    // bind GUI
                    binding.run {
                        labelSeven.text = item.name
                        labelSix.text = item.distanceDisplay
                        val address = item.address?.run {
                            "${ViewUtils.localize(street)}${houseNumber?.let { ViewUtils.localize(it) }.orEmpty()}" +
                                "${city?.let { ViewUtils.localize(it) }.orEmpty()}${country?.label ?: ""}"
                        } ?: ""
                        // When the text after the last ", " is empty the trailing separator is
                        // dropped, so "Street 1, " shows as "Street 1"; otherwise the text is kept
                        // whole, and an empty address stays empty.
                        labelFive.text = address.run {
                            val separator = ", "
                            val lastWord = substringAfterLast(separator)
                            if (lastWord != "") this else substringBeforeLast(separator)
                        }
                        // Without opening hours, labelEight keeps whatever text the layout gave
                        // it.
                        item.openingHours?.let { labelEight.text = OpeningHoursUtils.buildOpeningHoursText(utilsSimDeliveryConfirmFragment.fragment.requireContext(), false, it) }
                        rightImage.setOnClickListener { utilsSimDeliveryConfirmFragment.onMapPressed(item) }
                        // The call button is shown only when the store has a contact whose type
                        // code is PHONE.
                        val phoneContact = item.contact?.firstOrNull { it.type?.code == "PHONE" }
                        if (phoneContact != null) {
                            leftImage.isVisible = true
                            leftImage.setOnClickListener { utilsSimDeliveryConfirmFragment.onCallOfficePressed(item) }
                        }
                        else {
                            leftImage.isVisible = false
                            // The empty listener replaces any earlier one so a hidden button
                            // cannot start a call.
                            leftImage.setOnClickListener { }
                        }
                    }
                }

            }
        }

        // These inputs exist only on the address form, so the store mode attaches no listeners to
        // them.
        if (type == "ADDRESS") {
            binding.run {
                firstCheckBox.setOnClickListener { utilsSimDeliveryConfirmFragment.onHomePressed() }
                secondCheckBox.setOnClickListener { utilsSimDeliveryConfirmFragment.onOfficePressed() }
                fifthInput.setOnClickListener { utilsSimDeliveryConfirmFragment.onRegionPressed(binding) }
                secondInput.setOnClickListener { utilsSimDeliveryConfirmFragment.onDistrictPressed(binding) }
                firstInput.setOnClickListener { utilsSimDeliveryConfirmFragment.onCityPressed(binding) }
                prefixInput.setOnClickListener { utilsSimDeliveryConfirmFragment.onPrefixPressed(binding) }
                thirdInput.addTextChangedListener(SimDeliveryTextWatcher(utilsSimDeliveryConfirmFragment))
                thirdInput.setOnFocusChangeListener { _, hasFocus -> utilsSimDeliveryConfirmFragment.onNumberFocusChanged(hasFocus) }
                optionRadio.setOnClickListener { utilsSimDeliveryConfirmFragment.onFreeDeliveryPressed() }
                layPayAtCheckoutContent.payAtCheckoutButton.setOnClickListener { utilsSimDeliveryConfirmFragment.onPayAtCheckoutPressed() }
            }
        }

        binding.confirmButton.setOnClickListener {
            utilsSimDeliveryConfirmFragment.onConfirmPressed()
        }

        // init-confirm
        utilsSimDeliveryConfirmFragment.refreshConfirmButton()

        // update map
        if (type == "STORE") {
            App.appSettings.orderState.addressState.poi?.let { item ->
                item.location?.run {
                    // For a store, the map centres on the store's own location, and a store
                    // without one leaves the coordinates unset.
                    viewModel.latitude = latitude
                    viewModel.longitude = longitude
                }
            }
        }
        else {
            App.appSettings.orderState.addressState.run {
                currentLocation?.run {
                    // Passing through LatLng clamps latitude to -90..90 and wraps longitude into
                    // -180..180, so a stored longitude of 190 becomes -170.
                    val latLng = LatLng(latitude, longitude)
                    viewModel.latitude = latLng.latitude
                    viewModel.longitude = latLng.longitude
                }
            }

            // set free delivery by default
            utilsSimDeliveryConfirmFragment.onDeliveryTypeSelected("FREE")

            // initDelivery must come first, because initAddressViews reads the region, district
            // and city names from the state it sets.
            initDelivery()
            initAddressViews()
        }
    }

    /**
     * With a saved order address, each code is looked up from the address details by name, region
     * first, then district within region, then city within district, and any failed lookup or
     * missing details gives an empty code. Without one, the region named "Muscat" is picked along
     * with its first district and that district's first city. If details is null in that case,
     * nothing is set at all.
     */
    private fun initDelivery() {

        App.appSettings.orderState.run {
            val address = order?.deliveryData?.address
            if (address != null) {

                // set default values
                App.appSettings.orderState.addressState.run {
                    setRegionCode(details?.getRegionCode(address.region) ?: "")
                    setDistrictCode(details?.getDistrictCode(address.region, address.district) ?: "")
                    setCityCode(details?.getCityCode(address.region, address.district, address.city) ?: "")
                }
            } else {
                addressState.run {

                    // set default details
                    details?.let { details ->
                        setRegionCode(details.content?.firstOrNull { it.name == "Muscat" }?.name ?: "")
                        setDistrictCode(details.content?.firstOrNull { it.name == "Muscat" }?.districts?.firstOrNull()?.name ?: "")
                        setCityCode(details.content?.firstOrNull { it.name == "Muscat" }?.districts?.firstOrNull()?.cities?.firstOrNull()?.name ?: "")
                    }
                }
            }
        }
    }

    private fun initAddressViews() {
        // Each name is written into its field before that field's dropdown list is set up.
        binding.fifthInput.setText(App.appSettings.orderState.addressState.regionName)

        utilsSimDeliveryConfirmFragment.setupRegionList()

        binding.secondInput.setText(App.appSettings.orderState.addressState.districtName)

        utilsSimDeliveryConfirmFragment.setupDistrictList()

        binding.firstInput.setText(App.appSettings.orderState.addressState.cityName)

        utilsSimDeliveryConfirmFragment.setupCityList()

        // phone
        var phone = ""
        App.appSettings.orderState.order?.run {
            deliveryData?.contactNumber?.let {
                phone = it
            }
        }
        // A contact number shorter than four characters skips prefix matching. Otherwise lengths 4
        // down to 1 are tried, longest first.
        if (phone.length >= 4) {
            utilsSimDeliveryConfirmFragment.matchPhonePrefix(phone, 4)
            utilsSimDeliveryConfirmFragment.matchPhonePrefix(phone, 3)
            utilsSimDeliveryConfirmFragment.matchPhonePrefix(phone, 2)
            utilsSimDeliveryConfirmFragment.matchPhonePrefix(phone, 1)
        }

        // default phone prefix
        if (App.appSettings.phoneNumberState.selectedItem == null) {
            val omanPrefix = "OM"
            val code = App.appSettings.orderState.itemLists?.items?.firstOrNull { it.code == omanPrefix }
            App.appSettings.phoneNumberState.selectedItem = code
        }

        if (App.appSettings.phoneNumberState.selectedItem == null) {

            // get first item
            App.appSettings.phoneNumberState.selectedItem = App.appSettings.orderState.itemLists?.items?.run data@{
                this@data.firstOrNull()
            }
        }

        // init list
        utilsSimDeliveryConfirmFragment.showPrefix()
        utilsSimDeliveryConfirmFragment.setupPrefixList()

        App.appSettings.orderState.order?.deliveryData?.let { deliveryData ->
            binding.firstCheckBox.isChecked = deliveryData.address?.addressType == "HOME"
            binding.secondCheckBox.isChecked = deliveryData.address?.addressType == "OFFICE"

            deliveryData.deliveryMethod?.let { deliveryMethod ->
                utilsSimDeliveryConfirmFragment.onDeliveryTypeSelected(deliveryMethod)
            }

            deliveryData.paymentType?.let { payType ->
                if (payType.isNotEmpty()) {
                    utilsSimDeliveryConfirmFragment.onPaymentMethodSelected(payType)
                }
            }
        }
    }

    /**
     * Called from onResume only in the ADDRESS mode. It forces the details layout left to right
     * even in Arabic and sets every label and hint from the localization keys.
     */
    private fun initLocalizeGui() {
        binding.detailsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        ViewUtils.INSTANCE.setTranslatedText(binding.labelOne, "onboarding.delivery.additional_details")
        ViewUtils.INSTANCE.setTranslatedText(binding.labelNine, "onboarding.delivery.save_address_as")
        ViewUtils.INSTANCE.setTranslatedText(binding.firstCheckBox, "onboarding.delivery.address_type.home")
        ViewUtils.INSTANCE.setTranslatedText(binding.secondCheckBox, "onboarding.delivery.address_type.office")
        binding.thirdLayout.hint = App.localization.getString("onboarding.delivery.address.region")
        binding.secondLayout.hint = App.localization.getString("onboarding.delivery.address.district")
        binding.firstLayout.hint = App.localization.getString("onboarding.delivery.address.city")
        binding.noteLayout.hint = App.localization.getString("onboarding.delivery.confirm.contact_number_placeholder")
        ViewUtils.INSTANCE.setTranslatedText(binding.labelTwo, "onboarding.delivery.delivery_method.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.optionRadio, "onboarding.delivery.delivery_method.free")
        ViewUtils.INSTANCE.setTranslatedText(binding.labelThree, "onboarding.delivery.delivery_method.free_description")
        ViewUtils.INSTANCE.setTranslatedText(binding.labelFour, "onboarding.delivery.delivery_type.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.layPayAtCheckoutContent.lblTitle, "onboarding.delivery.delivery_type.PAY_AT_CHECKOUT")
    }
}
