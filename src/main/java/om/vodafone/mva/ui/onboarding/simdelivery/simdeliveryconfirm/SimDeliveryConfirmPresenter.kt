/*
 * Drives the delivery-confirmation form. It opens and closes the region, district, city and
 * phone-prefix lists, records the user's picks, and decides when the confirm button is enabled.
 * The region, district, city and prefix picks live in the app-wide App.appSettings state. The
 * open/closed flags and the delivery, payment and address-type choices live in
 * SimDeliveryConfirmViewModel. Each pick goes through onAddressItemSelected or the prefix adapter
 * callback, which writes the shared state, rebuilds the affected lists, closes the open list and
 * reruns refreshConfirmButton. onConfirmPressed packs that state into a DeliveryData and hands it
 * to the view model to send.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm

import android.os.Bundle
import android.view.View

import om.vodafone.mva.ui.common.utils.LanguageDirectionViews
import com.google.android.material.textfield.TextInputEditText

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.MapDetailsBinding
import om.vodafone.mva.domain.entity.Address
import om.vodafone.mva.domain.entity.DeliveryData
import om.vodafone.mva.domain.entity.DeliveryDataLocation
import om.vodafone.mva.domain.entity.ItemList
import om.vodafone.mva.ui.common.utils.AddressListBinder
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.StringCallbackWrapper
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportItemAdapter
import om.vodafone.mva.ui.common.utils.TwoValueJoin

/**
 * Keeps no mutable fields of its own: every method reads or writes the view model flags, the
 * binding's views or the App.appSettings order state, so the fragment may call these methods in
 * any order.
 */
class SimDeliveryConfirmPresenter(
    val savedState: Bundle?,
    val fragment: SimDeliveryConfirmFragment,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    @JvmField val viewModel: SimDeliveryConfirmViewModel,
    val binding: MapDetailsBinding,
) {

    /**
     * Closes each list that is open by toggling it once, so each flag ends false and each chevron
     * points down. With clearFocus true it also drops focus from the whole window.
     */
    fun collapseExpandedFields(clearFocus: Boolean) {
        fragment.hideKeyboard()
        binding.run {
            if (clearFocus) {
                fragment.requireActivity().window.decorView.clearFocus()
            }
            if (viewModel.regionExpanded) toggleDropDown(etRegion)
            if (viewModel.districtExpanded) toggleDropDown(etDistrict)
            if (viewModel.cityExpanded) toggleDropDown(etCity)
            if (viewModel.prefixExpanded) toggleDropDown(etPrefix)
        }
    }

    /**
     * Flips the open state of the list tied to editText and keeps at most one list open. Opening
     * one list closes every other open list by calling this method again for it, and that nested
     * call only closes, so it never recurses further. For example, with region open, tapping
     * district sets districtExpanded true and then toggles region back to false, which hides
     * layRegion and shows its down chevron. An editText that is not one of the four fields only
     * hides the keyboard.
     */
    fun toggleDropDown(editText: TextInputEditText) {
        fragment.hideKeyboard()
        binding.run {
            when (editText) {
                etRegion -> {
                    viewModel.regionExpanded = !viewModel.regionExpanded
                    if (viewModel.regionExpanded) {
                        if (viewModel.districtExpanded) toggleDropDown(etDistrict)
                        if (viewModel.cityExpanded) toggleDropDown(etCity)
                        if (viewModel.prefixExpanded) toggleDropDown(etPrefix)
                    }
                    // The hovered state of the surrounding layout follows the flag, so the
                    // container is marked while its list is open.
                    thirdLayout.isHovered = viewModel.regionExpanded
                    layRegion.visibility = if (viewModel.regionExpanded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    LanguageDirectionViews.setEndIcon(
                        etRegion,
                        if (viewModel.regionExpanded) {
                            R.drawable.ic_chevron_up
                        } else {
                            R.drawable.ic_chevron_down
                        }
                    )
                }

                etDistrict -> {
                    // The district list stays shut until a region has been picked; with an empty
                    // region the tap is ignored and the flag is left unchanged.
                    if (App.appSettings.orderState.deliveryState.region.isEmpty()) return
                    viewModel.districtExpanded = !viewModel.districtExpanded
                    if (viewModel.districtExpanded) {
                        if (viewModel.regionExpanded) toggleDropDown(etRegion)
                        if (viewModel.cityExpanded) toggleDropDown(etCity)
                        if (viewModel.prefixExpanded) toggleDropDown(etPrefix)
                    }
                    secondLayout.isHovered = viewModel.districtExpanded
                    layDistrict.visibility = if (viewModel.districtExpanded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    LanguageDirectionViews.setEndIcon(
                        etDistrict,
                        if (viewModel.districtExpanded) {
                            R.drawable.ic_chevron_up
                        } else {
                            R.drawable.ic_chevron_down
                        }
                    )
                }

                etCity -> {
                    // The city list needs both a region and a district; if either is empty the tap
                    // is ignored.
                    if (App.appSettings.orderState.deliveryState.region.isEmpty() ||
                        App.appSettings.orderState.deliveryState.district.isEmpty()
                    ) return
                    viewModel.cityExpanded = !viewModel.cityExpanded
                    if (viewModel.cityExpanded) {
                        if (viewModel.regionExpanded) toggleDropDown(etRegion)
                        if (viewModel.districtExpanded) toggleDropDown(etDistrict)
                        if (viewModel.prefixExpanded) toggleDropDown(etPrefix)
                    }
                    firstLayout.isHovered = viewModel.cityExpanded
                    layCity.visibility = if (viewModel.cityExpanded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    LanguageDirectionViews.setEndIcon(
                        etCity,
                        if (viewModel.cityExpanded) {
                            R.drawable.ic_chevron_up
                        } else {
                            R.drawable.ic_chevron_down
                        }
                    )
                }

                etPrefix -> {
                    // The prefix field has no precondition, because the prefixes do not depend on
                    // the address.
                    viewModel.prefixExpanded = !viewModel.prefixExpanded
                    if (viewModel.prefixExpanded) {
                        if (viewModel.regionExpanded) toggleDropDown(etRegion)
                        if (viewModel.districtExpanded) toggleDropDown(etDistrict)
                        if (viewModel.cityExpanded) toggleDropDown(etCity)
                    }
                    layPrefixDropDown.visibility = if (viewModel.prefixExpanded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The prefix arrow is flipped instead of swapping the drawable
                    imgArrowPrefix.scaleY = if (viewModel.prefixExpanded) -1f else 1f
                }
            }
        }
    }

    /**
     * Clears focus first so the field does not keep the cursor, then flips its list the same way a
     * tap does.
     */
    fun onFieldFocusChanged(editText: TextInputEditText) {
        fragment.requireActivity().window.decorView.clearFocus()
        toggleDropDown(editText)
    }

    /**
     * Rebuilds the region adapter from the names in addressDetails, passing the current region and
     * the first name. When addressDetails or its content is null, regions is null and null is
     * submitted as the list.
     */
    fun setupRegionList() {
        val regions = App.appSettings.orderState.deliveryState.addressDetails?.content?.map {
            it.name
        }
        binding.rvRegion.adapter = SimDeliveryConfirmAdapter(
            App.appSettings.orderState.deliveryState.region,
            regions?.firstOrNull(),
            StringCallbackWrapper { option ->
                onAddressItemSelected(
                    editText = binding.etRegion,
                    selection = option
                )
            }
        ).apply {
            submitList(regions)
        }
    }

    /**
     * Shows the prefixes not marked deleted, sorted by label; a null deleted flag counts as kept.
     * Nothing happens when the item lists or their items are null.
     */
    fun setupPrefixList() {
        val itemLists = App.appSettings.orderState.itemLists
        if (itemLists?.items != null) {
            val prefixes = itemLists.items.filter {
                it.deleted != true
            }.sortedWith(ItemOrderComparator())
            binding.thirdList.adapter = PassportItemAdapter(
                App.appSettings.phoneNumberState.selectedPrefix,
                prefixes.firstOrNull(),
                true,
                {
                    // Picking a prefix stores it, writes it into the field, rebuilds this list,
                    // closes it and rechecks the button. The rebuild must follow the store because
                    // the adapter is handed selectedPrefix when it is created.
                    App.appSettings.phoneNumberState.selectedPrefix = it
                    showPrefix()
                    setupPrefixList()
                    toggleDropDown(binding.etPrefix)
                    refreshConfirmButton()
                }
            ).apply {
                submitList(prefixes)
            }
            val position = prefixes.indexOfFirst {
                it == App.appSettings.phoneNumberState.selectedPrefix
            }
            binding.thirdList.scrollToPosition(position)
        }
    }

    /**
     * Fills in the prefix from a full number only when none has been chosen yet. The first
     * totalLength characters must equal an item's payload, and destination needs at least
     * totalLength characters. For example, "12345678901" with totalLength 3 looks for payload
     * "123" and, on a match, puts "45678901" in the number field.
     */
    fun matchPhonePrefix(
        destination: String,
        totalLength: Int,
    ) {
        if (App.appSettings.phoneNumberState.selectedPrefix != null) return
        App.appSettings.phoneNumberState.selectedPrefix =
            App.appSettings.orderState.itemLists?.items?.firstOrNull {
                it.payload == destination.substring(0, totalLength)
            }
        // With no matching payload the prefix stays null and the number field keeps its text.
        if (App.appSettings.phoneNumberState.selectedPrefix != null) {
            binding.etNumber.setText(
                destination.substring(totalLength)
            )
        }
    }

    /**
     * AddressListBinder builds the city and district adapters. Only the selection callback is
     * supplied here, and it routes through onAddressItemSelected like the region list.
     */
    fun setupCityList() {
        AddressListBinder.setCityAdapter(
            recyclerView = binding.rvCity,
            onCitySelected = { option ->
                onAddressItemSelected(
                    editText = binding.etCity,
                    selection = option
                )
            }
        )
    }

    fun setupDistrictList() {
        AddressListBinder.setDistrictAdapter(
            recyclerView = binding.rvDistrict,
            onDistrictSelected = { option ->
                onAddressItemSelected(
                    editText = binding.etDistrict,
                    selection = option
                )
            }
        )
    }

    /**
     * Recomputes the number error and the button state from scratch, so it can run after any
     * change. The error shows only when the buildQrContent text is outside 11 to 15 characters and
     * the number field holds non-blank text, so an empty field shows no error. For instance, a
     * joined length of 9 with a typed number shows the localized length message, while 12 clears
     * it.
     */
    fun refreshConfirmButton() {
        with(binding) {
            noteLayout.error = when (buildQrContent().length) {
                in 11..15 -> ""
                else -> if (etNumber.text?.trim()?.toString().orEmpty().isNotEmpty()) {
                    App.localization.getString("onboarding.delivery.phone_number_length_validation")
                } else {
                    ""
                }
            }
            // Store pick-up enables the button at once. Any other mode needs a delivery type, a
            // payment method, region, district and city, a prefix and a valid joined length; the
            // address type is not required.
            confirmButton.isEnabled = if (App.appSettings.orderState.deliveryState.mode == "STORE") {
                true
            } else {
                viewModel.deliveryType != null &&
                    viewModel.paymentMethod != null &&
                    App.appSettings.orderState.deliveryState.region.isNotEmpty() &&
                    App.appSettings.orderState.deliveryState.district.isNotEmpty() &&
                    App.appSettings.orderState.deliveryState.city.isNotEmpty() &&
                    App.appSettings.phoneNumberState.selectedPrefix != null &&
                    buildQrContent().length in 11..15
            }
        }
    }

    /**
     * Home and office act as two checkboxes with at most one checked. The code reads the box's
     * current state: a checked box unchecks the other and records the type, while an unchecked box
     * leaves addressType null. A null or unknown type also sets it to null.
     */
    fun onAddressTypeSelected(type: String?) {
        collapseExpandedFields(true)
        binding.run {
            viewModel.addressType = when (type) {
                "HOME" -> {
                    if (chbHome.isChecked) {
                        chbOffice.isChecked = false
                        type
                    } else {
                        null
                    }
                }

                "OFFICE" -> {
                    if (chbOffice.isChecked) {
                        chbHome.isChecked = false
                        type
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Stores the type before refreshConfirmButton so the button check sees it. FREE checks the
     * radio with the bold style, PREMIUM unchecks it, and any other value only changes the stored
     * type.
     */
    fun onDeliveryTypeSelected(type: String?) {
        collapseExpandedFields(true)
        viewModel.deliveryType = type
        refreshConfirmButton()
        binding.run {
            when (type) {
                "PREMIUM" -> {
                    optionRadio.isChecked = false
                    optionRadio.setTextAppearance(R.style.PrimaryText_Rg_Small)
                }

                "FREE" -> {
                    optionRadio.isChecked = true
                    optionRadio.setTextAppearance(R.style.PrimaryText_RgBold_Small)
                }
            }
        }
    }

    /**
     * Records the method and rechecks the button; only PAY_AT_CHECKOUT marks the included option
     * view as selected, and no value clears that selection.
     */
    fun onPaymentMethodSelected(type: String?) {
        collapseExpandedFields(true)
        viewModel.paymentMethod = type
        refreshConfirmButton()
        binding.run {
            when (type) {
                "PAY_AT_CHECKOUT" -> {
                    firstInclude.root.isSelected = true
                }
            }
        }
    }

    /**
     * Yields the text sent as the contact number and measured by refreshConfirmButton: the
     * selected prefix payload (empty when none) joined with the trimmed number text.
     */
    fun buildQrContent(): String {
        val prefix = App.appSettings.phoneNumberState.selectedPrefix?.payload.orEmpty()
        val phoneNumber = binding.etNumber.text?.trim()?.toString().orEmpty()
        return TwoValueJoin.join(prefix, phoneNumber)
    }

    /**
     * Writes the picked text into the field, then updates the shared address state. A new region
     * clears district and city and rebuilds their lists, and a new district clears city, so a
     * lower level never keeps a value from an old parent. Picking the same value again skips this
     * reset. The region adapter is rebuilt after the state write because it is handed the current
     * region when built.
     */
    private fun onAddressItemSelected(editText: TextInputEditText, selection: String) {
        editText.setText(selection)
        binding.run {
            when (editText) {
                etRegion -> {
                    if (selection != App.appSettings.orderState.deliveryState.region) {
                        App.appSettings.orderState.deliveryState.region = selection
                        setupRegionList()
                        App.appSettings.orderState.deliveryState.district = ""
                        etDistrict.setText("")
                        setupDistrictList()
                        App.appSettings.orderState.deliveryState.city = ""
                        etCity.setText("")
                        setupCityList()
                    }
                }

                etDistrict -> {
                    if (selection != App.appSettings.orderState.deliveryState.district) {
                        App.appSettings.orderState.deliveryState.district = selection
                        setupDistrictList()
                        App.appSettings.orderState.deliveryState.city = ""
                        etCity.setText("")
                        setupCityList()
                    }
                }

                // A city has no dependent level, so it is stored and its list rebuilt even when
                // unchanged.
                etCity -> {
                    App.appSettings.orderState.deliveryState.city = selection
                    setupCityList()
                }
            }
        }
        // Closes the list the item was picked from, since that list was open for the pick.
        toggleDropDown(editText)
        refreshConfirmButton()
    }

    /**
     * Shows the prefix with a leading plus; with no prefix chosen the field keeps its old text.
     */
    fun showPrefix() {
        App.appSettings.phoneNumberState.selectedPrefix?.let {
            binding.etPrefix.setText("+${it.payload}")
        }
    }

    class ItemOrderComparator : Comparator<ItemList> {
        /**
         * compareValues puts null labels before all others.
         */
        override fun compare(a: ItemList, b: ItemList) = compareValues(a.label, b.label)
    }

    // The form's controls, as SimDeliveryConfirmFragment wires them.

    fun onBackPressed() = viewModel.navigateBack()

    /** Help opens the help sheet for this screen. */
    fun onHelpPressed() =
        MultiActionClickListener("SimDeliveryConfirmFragment", fragment, 0).onClick(fragment.view)

    fun onHomePressed() = onAddressTypeSelected("HOME")

    fun onOfficePressed() = onAddressTypeSelected("OFFICE")

    fun onRegionPressed(binding: MapDetailsBinding) = toggleDropDown(binding.etRegion)

    fun onDistrictPressed(binding: MapDetailsBinding) = toggleDropDown(binding.etDistrict)

    fun onCityPressed(binding: MapDetailsBinding) = toggleDropDown(binding.etCity)

    fun onPrefixPressed(binding: MapDetailsBinding) = toggleDropDown(binding.etPrefix)

    /** Typing the number closes any open list. */
    fun onNumberFocusChanged(hasFocus: Boolean) {
        // Passes false so the number field keeps the focus it just gained.
        if (hasFocus) collapseExpandedFields(false)
    }

    fun onFreeDeliveryPressed() = onDeliveryTypeSelected("FREE")

    fun onPayAtCheckoutPressed() = onPaymentMethodSelected("PAY_AT_CHECKOUT")

    /** The delivery details go to the order. */
    fun onConfirmPressed() {
        // Closes the lists first. The location comes from the chosen store in STORE mode and from
        // the picked location otherwise, and it is null when that source is null. The id is copied
        // from the order's existing delivery data, if there is any.
        collapseExpandedFields(true)
        val state = App.appSettings.orderState.deliveryState
        val store = state.mode == "STORE"
        val location = if (store) state.poi?.location?.let { DeliveryDataLocation(it.latitude, it.longitude) }
            else state.location?.let { DeliveryDataLocation(it.latitude, it.longitude) }
        // A store pick-up needs only the store; an address carries the form's choices.
        state.deliveryData = DeliveryData(
            id = App.appSettings.orderState.order?.deliveryData?.id,
            address = if (store) null else (state.address ?: Address()).copy(
                addressType = viewModel.addressType,
                region = state.region,
                district = state.district,
                city = state.city
            ),
            contactNumber = if (store) null else buildQrContent(),
            deliveryMethod = if (store) "STORE" else viewModel.deliveryType,
            location = location,
            locationType = state.mode,
            poiId = if (store) state.poi?.id else null,
            paymentType = viewModel.paymentMethod
        )
        // deliveryData must be stored in the shared state before this call, because the view model
        // reads it from there instead of taking it as an argument.
        viewModel.saveDeliveryDataDxl()
    }

    /** The store on the map: directions to it. */
    fun onMapPressed(poi: om.vodafone.mva.domain.entity.Poi) =
        om.vodafone.mva.ui.onboarding.simdelivery.PoiNavigateHandler.instance(poi)

    /** The store's phone: the dialer opens with it. */
    fun onCallOfficePressed(poi: om.vodafone.mva.domain.entity.Poi) =
        om.vodafone.mva.ui.onboarding.simdelivery.PoiDialHandler.instance(poi)
}
