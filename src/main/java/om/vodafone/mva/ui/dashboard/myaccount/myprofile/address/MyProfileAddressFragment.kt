/*
 * Lets the user choose an address type and pick a region, district and city through three
 * cascading dropdowns, then saves that address to the profile. The selections live in the shared
 * App.appSettings.orderState.addressOrder, not in the fragment, and each list is rebound from that
 * state after a change. The expanded flags live in the view model, and opening one dropdown closes
 * any other open one. A pick goes through onLocationItemSelected, which clears the levels below
 * it. updateConfirmButton enables saving only when a type, region, district and city are all set,
 * and the save runs SaveProfileUseCase in the view model's scope.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.address

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import om.vodafone.mva.ui.common.utils.LanguageDirectionViews
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import androidx.camera.camera2.internal.o0
import om.vodafone.mva.domain.entity.Address
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.getCityCode
import om.vodafone.mva.data.dto.getDistrictCode
import om.vodafone.mva.data.dto.getRegionCode
import app.vodafone.mva.databinding.FormBinding
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.StringCallbackWrapper
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.AddressListBinder
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmAdapter

class MyProfileAddressFragment : BaseFragment<FormBinding, MyProfileAddressViewModel>(
    MyProfileAddressViewModel::class,
    R.layout.fragment_my_profile_address,
    R.color.color_white
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG_NONE = 0
    }

    /**
     * Writes the picked value into the field and the shared order state. A new region clears the
     * stored district and city and empties their fields, and a new district clears the city.
     * Picking the same region or district again keeps the lower levels. Example: with region A,
     * district B and city C, picking region D stores D and empties the district and city, so the
     * save button turns off. The city branch stores its value without a comparison, since no level
     * depends on it.
     */
    private fun onLocationItemSelected(view: TextInputEditText, value: String) {
        view.setText(value)
        val binding = binding

        when (view) {
            binding.confirmInput -> {
                if (value != App.appSettings.orderState.addressOrder.get_region()) {
                    App.appSettings.orderState.addressOrder.set_region(value)
                    // Rebuilding the region list hands its adapter the region that was just stored
                    // as the current selection.
                    bindRegionList()
                    // A new region resets the district and the city
                    App.appSettings.orderState.addressOrder.set_district("")
                    binding.passwordInput.setText("")
                    bindDistrictList()
                    App.appSettings.orderState.addressOrder.set_city("")
                    binding.emailInput.setText("")
                    bindCityList()
                }
            }

            binding.passwordInput -> {
                if (value != App.appSettings.orderState.addressOrder.get_district()) {
                    App.appSettings.orderState.addressOrder.set_district(value)
                    bindDistrictList()
                    // A new district resets the city
                    App.appSettings.orderState.addressOrder.set_city("")
                    binding.emailInput.setText("")
                    bindCityList()
                }
            }

            binding.emailInput -> {
                App.appSettings.orderState.addressOrder.set_city(value)
                bindCityList()
            }
        }

        // The pick came from a list whose card is visible only while it is expanded, so this
        // toggle closes that dropdown. The button is then rechecked against the new selections.
        toggleDropdown(view)
        updateConfirmButton()
    }

    /**
     * Flips one dropdown's expanded flag and sets its card visibility, hover state and chevron to
     * match. Opening a dropdown closes any other open one by calling this method again with that
     * dropdown's field. That nested call takes the closing path, so it opens nothing and the calls
     * stop there. The district dropdown needs a region, and the city dropdown needs a region and a
     * district; otherwise the click is ignored and the flag stays as it is.
     */
    private fun toggleDropdown(view: TextInputEditText) {
        val binding = binding

        when (view) {
            binding.confirmInput -> {
                viewModel.regionExpanded = !viewModel.regionExpanded

                if (viewModel.regionExpanded) {
                    if (viewModel.districtExpanded) toggleDropdown(binding.passwordInput)
                    if (viewModel.cityExpanded) toggleDropdown(binding.emailInput)
                }

                binding.confirmLayout.setHovered(viewModel.regionExpanded)
                binding.cardThree.isVisible = viewModel.regionExpanded

                val iconEnd = if (viewModel.regionExpanded) {
                    R.drawable.ic_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }

                LanguageDirectionViews.setEndIcon(view, iconEnd)
            }

            binding.passwordInput -> {
                if (App.appSettings.orderState.addressOrder.get_region() == "") {
                    return // Nothing to do. Must select a region first
                }

                viewModel.districtExpanded = !viewModel.districtExpanded

                if (viewModel.districtExpanded) {
                    if (viewModel.regionExpanded) toggleDropdown(binding.confirmInput)
                    if (viewModel.cityExpanded) toggleDropdown(binding.emailInput)
                }

                binding.passwordLayout.setHovered(viewModel.districtExpanded)
                binding.cardTwo.isVisible = viewModel.districtExpanded

                val iconEnd = if (viewModel.districtExpanded) {
                    R.drawable.ic_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }

                LanguageDirectionViews.setEndIcon(view, iconEnd)
            }

            binding.emailInput -> {
                // Without both upper levels there is nothing to pick a city from, so the click
                // neither opens the dropdown nor closes the others.
                if(App.appSettings.orderState.addressOrder.get_region() == "" || App.appSettings.orderState.addressOrder.get_district() == "")
                    return

                viewModel.cityExpanded = !viewModel.cityExpanded

                if (viewModel.cityExpanded) {
                    if (viewModel.regionExpanded) toggleDropdown(binding.confirmInput)
                    if (viewModel.districtExpanded) toggleDropdown(binding.passwordInput)
                }

                binding.emailLayout.setHovered(viewModel.cityExpanded)
                binding.cardOne.isVisible = viewModel.cityExpanded

                val iconEnd = if (viewModel.cityExpanded) {
                    R.drawable.ic_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }

                LanguageDirectionViews.setEndIcon(view, iconEnd)
            }
        }
    }

    /**
     * Each city pick goes back through onLocationItemSelected with the city field, so the
     * selection rules are kept in one place.
     */
    private fun bindCityList() {
        val binding = binding

        AddressListBinder.setCityAdapter(binding.listOne) { city ->
            onLocationItemSelected(binding.emailInput, city)
        }
    }

    /**
     * A district pick takes the same route with the district field, which also clears the city.
     */
    private fun bindDistrictList() {
        val binding = binding

        AddressListBinder.setDistrictAdapter(binding.listTwo) { district ->
            onLocationItemSelected(binding.passwordInput, district)
        }
    }

    /**
     * Builds the region list from the names in addressDetails.content and skips null names. The
     * adapter gets the stored region as the current selection and the first name as its second
     * argument. If addressDetails or its content is null, the list passed to the adapter is null.
     */
    private fun bindRegionList() {
        val binding = binding
        val recyclerView = binding.listThree
        val addListener: (String) -> Unit = {region ->
            onLocationItemSelected(binding.confirmInput, region)
        }
        val addressOrder = App.appSettings.orderState.addressOrder
        val r: List<String>? = addressOrder.addressDetails?.content?.mapNotNull { it.name }
        val adapterConfirm = SimDeliveryConfirmAdapter(addressOrder.get_region(), r?.firstOrNull(), StringCallbackWrapper(addListener))
        adapterConfirm.submitList(r)
        recyclerView.adapter = adapterConfirm
    }

    /** The dropdown fields' click, under the name the click handlers call. */
    fun dismissFocusAndToggle(view: TextInputEditText) = onDropdownClicked(view)

    /**
     * Clearing focus on the decor view takes focus away from any text field before the dropdown is
     * toggled.
     */
    private fun onDropdownClicked(view: TextInputEditText) {
        requireActivity().window.decorView.clearFocus()
        toggleDropdown(view)
    }

    /**
     * The button is enabled only when the selected address has a non-null type and the region,
     * district and city are all non-empty. A null selectedAddress keeps it disabled. Example: type
     * HOME with a region and district but an empty city stays disabled.
     */
    private fun updateConfirmButton() {
        val binding = binding
        val button = binding.submitButton
        val addressOrder = App.appSettings.orderState.addressOrder

        button.isEnabled =
            addressOrder.selectedAddress?.addressType != null && addressOrder.get_region().isNotEmpty() && addressOrder.get_district()
                .isNotEmpty() && addressOrder.get_city().isNotEmpty()
    }

    /**
     * Sets up the clicks, then the address-type defaults, and then fills the dropdowns from the
     * saved selection. When a profile exists, an address type it already has is disabled and the
     * other type is preselected.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.hideLoading()

        App.appSettings.helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.logoImage.setOnClickListener(MultiActionClickListener("MyProfileAddressFragment", this, 0))

        val binding = binding

        binding.layTopContent.btnBackImg.setOnClickListener {
            viewModel.navigateBack()
        }

        // Passes an empty type, which matches neither checkbox branch but is still copied onto the
        // selected address.
        binding.layTopContent.tvNoThanks.setOnClickListener {
            selectAddressType("")
        }

        binding.checkOne.setOnClickListener {
            selectAddressType("HOME")
        }

        binding.checkTwo.setOnClickListener {
            selectAddressType("OFFICE")
        }

        val profileState = App.appSettings.profileState

        // Example: a profile with only a HOME address disables HOME and selects OFFICE. If it has
        // both types, both boxes are disabled and neither is selected here.
        if (profileState.hasProfile) {
            if (profileState.profile?.address?.firstOrNull { it.addressType == "HOME" } != null) {
                binding.checkOne.isEnabled = false

                if (profileState.profile?.address?.firstOrNull { it.addressType == "OFFICE" } == null)
                    selectAddressType("OFFICE")
            }

            if (profileState.profile?.address?.firstOrNull { it.addressType == "OFFICE" } != null) {
                binding.checkTwo.isEnabled = false

                if (profileState.profile?.address?.firstOrNull { it.addressType == "HOME" } == null)
                    selectAddressType("HOME")
            }
        } else {
            // Without a profile, the address being edited keeps its own type, and the box for the
            // other type is disabled.
            if (App.appSettings.orderState.addressOrder.selectedAddress?.addressType == "HOME") {
                binding.checkTwo.isEnabled = false
                selectAddressType("HOME")
            }
            if (App.appSettings.orderState.addressOrder.selectedAddress?.addressType == "OFFICE") {
                binding.checkOne.isEnabled = false
                selectAddressType("OFFICE")
            }
        }

        binding.confirmInput.setOnClickListener {
            onDropdownClicked(binding.confirmInput)
        }

        binding.passwordInput.setOnClickListener {
            onDropdownClicked(binding.passwordInput)
        }

        binding.emailInput.setOnClickListener {
            onDropdownClicked(binding.emailInput)
        }

        binding.submitButton.setOnClickListener {
            val addressOrder = App.appSettings.orderState.addressOrder
            // Nothing happens if no address is selected. The region, district and city sent come from
            // the dropdowns; every other field comes from the selected address.
            addressOrder.selectedAddress?.run {
                viewModel.showLoading()
                // The save runs in the view model's scope, so it is not tied to this click
                // handler. The loading indicator is shown before it starts.
                viewModel.viewModelScope.launch {
                    viewModel.useCase.execute(SaveProfileUseCase.Input(Profile(address = listOf(Address(addressType = addressType, city = addressOrder.get_city(), countryCode = countryCode, houseNumber = houseNumber, street = street,
                        region = addressOrder.get_region(), district = addressOrder.get_district(), zipcode = zipcode, referenceId = referenceId,
                        addressId = addressId, location = location, fullAddress = fullAddress)))))
                }
            }
        }

        // This first check uses the state as it was on arrival. The check at the end reflects the
        // codes worked out below.
        updateConfirmButton()
        var addressOrder = App.appSettings.orderState.addressOrder
        // Turns the selected address's region, district and city into codes with lookups in
        // addressDetails. When addressDetails is null or a lookup gives null, an empty string is
        // stored, which leaves that level unselected.
        addressOrder.selectedAddress?.let{
            addressOrder.set_region(addressOrder.addressDetails?.let { it1 -> it1.getRegionCode(it.region) } ?: "")
            addressOrder.set_district(addressOrder.addressDetails?.let { it1 -> it1.getDistrictCode(it.region, it.district) } ?: "")
            addressOrder.set_city(addressOrder.addressDetails?.let { it1 -> it1.getCityCode(it.region, it.district, it.city) } ?: "")
        }
        addressOrder = App.appSettings.orderState.addressOrder
        // Each field shows its stored value, and each list is rebound so its adapter sees the
        // restored selection.
        val regionEditText = binding.confirmInput
        regionEditText.setText(addressOrder.get_region())
        bindRegionList()

        val districtEditText = binding.passwordInput
        districtEditText.setText(addressOrder.get_district())
        bindDistrictList()

        val cityEditText = binding.emailInput
        cityEditText.setText(addressOrder.get_city())
        bindCityList()

        updateConfirmButton()
    }

    /**
     * Shows the main layout under a white status bar and hides the separator. onFragmentShown does
     * the opposite, with a gray bar.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(
            this,
            R.color.color_white
        )
        binding.separatorView.isVisible = false
        binding.layMain.isVisible = true
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(
            this,
            R.color.color_gray_f4f4f4
        )
        binding.separatorView.isVisible = true
        binding.layMain.isVisible = false
    }

    /**
     * Persists the address only when the stored use case state equals SaveProfileUseCase's class
     * name. Any other value does nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.boxeverState) {
            SaveProfileUseCase::class.java.name -> {
                viewModel.viewModelScope.launch {
                    viewModel.persistAddress()
                }
            }
        }
    }

    /**
     * Navigates back under the same class-name match that onViewModelReady uses.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.boxeverState) {
            SaveProfileUseCase::class.java.name -> {
                viewModel.navigateBack()
            }
        }
    }

    /**
     * Collapses every open dropdown by toggling each expanded one once. Passing false skips only
     * the focus step.
     */
    fun hideKeyboardAndRefreshFields(clearFocus: Boolean = true) {
        // Clear focus from window to hide keyboard, then collapse any open dropdown
        if (clearFocus) requireActivity().window.decorView.clearFocus()
        val binding = binding

        if (viewModel.regionExpanded) toggleDropdown(binding.confirmInput)
        if (viewModel.districtExpanded) toggleDropdown(binding.passwordInput)
        if (viewModel.cityExpanded) toggleDropdown(binding.emailInput)
    }

    /**
     * Checks the chosen type's box and sets it in bold. The other box is unchecked only if it is
     * still enabled, so a disabled box keeps its state. Any other string, such as an empty one,
     * changes no box. The type is then copied onto selectedAddress; with no selected address it
     * stays null and saving stays disabled.
     */
    fun selectAddressType(addressType: String) {
        hideKeyboardAndRefreshFields(true)
        val binding = binding

        when (addressType) {
            "HOME" -> {
                binding.checkOne.isChecked = true
                binding.checkOne.setTextAppearance(R.style.PrimaryText_RgBold_Small)

                if (binding.checkTwo.isEnabled) {
                    binding.checkTwo.isChecked = false
                    binding.checkTwo.setTextAppearance(R.style.PrimaryText_Rg_Small)
                }
            }
            "OFFICE" -> {
                binding.checkTwo.isChecked = true
                binding.checkTwo.setTextAppearance(R.style.PrimaryText_RgBold_Small)

                if (binding.checkOne.isEnabled) {
                    binding.checkOne.isChecked = false
                    binding.checkOne.setTextAppearance(R.style.PrimaryText_Rg_Small)
                }
            }
        }

        val addressOrder = App.appSettings.orderState.addressOrder
        addressOrder.selectedAddress = addressOrder.selectedAddress?.run {
            copy(addressType = addressType)
        }

        updateConfirmButton()
    }

    override fun onResume() {
        super.onResume()

        val binding = binding

        // For Arabic, the logo and back arrow are mirrored horizontally so they point the
        // right-to-left way.
        binding.logoImage.scaleX = if (App.appSettings.supportState.language == Language.AR) {
            -1f
        } else {
            1f
        }

        binding.layTopContent.btnBackImg.scaleX = if (App.appSettings.supportState.language == Language.AR) {
            -1f
        } else {
            1f
        }

        // The texts are set in onResume, so a change of language shows up when the screen comes
        // back.
        binding.submitButton.text = App.localization.getString("my_profile.edit_address.button_save")

        binding.checkOne.text = App.localization.getString("my_profile.new_address.address_type.HOME")
        binding.checkTwo.text = App.localization.getString("my_profile.new_address.address_type.OFFICE")

        val addressOrder = App.appSettings.orderState.addressOrder

        val selectedAddress = addressOrder.selectedAddress

        // The title key depends on the case: with a profile it is the new-address title, and
        // otherwise it is the no_type title or a key ending in the type. Example: HOME gives
        // my_profile.edit_address.screen_title.HOME.
        binding.layTopContent.lblTitle.text = App.localization.getString(
            if (App.appSettings.profileState.hasProfile) {
                "my_profile.new_address.screen_title"
            } else if (selectedAddress?.addressType.isNullOrEmpty()) {
                "my_profile.edit_address.screen_title.no_type"
            } else {
                "my_profile.edit_address.screen_title." + (selectedAddress?.addressType ?: "")
            }
        )

        binding.confirmLayout.hint = App.localization.getString("my_profile.edit_address.region_title")

        binding.passwordLayout.hint = App.localization.getString("my_profile.edit_address.district_title")

        binding.emailLayout.hint = App.localization.getString("my_profile.edit_address.city_title")
    }
}
