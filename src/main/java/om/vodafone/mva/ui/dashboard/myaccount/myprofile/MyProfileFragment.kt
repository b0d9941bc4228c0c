/*
 * Shows the user's profile: holder name, preferred name, phone numbers, email, ID card and saved
 * addresses. It sends edits either to bottom sheets or to the address screen. onActivityCreated
 * wires the click handlers and observers, while bindProfile fills the labels from App.appSettings
 * on every resume and every user-state change. Tapping an address or the add button first asks for
 * fine location. onRequestPermissionsResult then puts the tapped address, or a blank Address, into
 * the shared order state, sets isNewAddress and navigates.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.VoucherDetailBinding
import om.vodafone.mva.domain.entity.Address
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils

class MyProfileFragment : BaseFragment<VoucherDetailBinding, MyProfileViewModel>(MyProfileViewModel::class, R.layout.fragment_my_profile, R.color.color_white) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_STATE = 0
    }
    /**
     * Set by the address list's click handler and read only when the permission result with code
     * 101 arrives, so it carries the tapped address across that round trip.
     */
    var pendingAddress: Address? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = viewModel
        val arrowImage = binding.arrowImage
        App.appSettings.helpState.navigation.observe(viewLifecycleOwner, o0(viewModel, 8))
        arrowImage.setOnClickListener(MultiActionClickListener("MyProfileFragment", this, 0))
        val params = arrowImage.layoutParams as ConstraintLayout.LayoutParams
        // A 16 dp bottom margin is converted to pixels with the system density, so a density of
        // 2.0 gives 32 px. The params are assigned back so the view picks up the change.
        params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        arrowImage.layoutParams = params

        // Rebinding on user-state changes keeps the labels current while the screen stays open,
        // not only on resume.
        App.appSettings.userState.changed.observe(viewLifecycleOwner) {
            bindProfile()
        }

        val binding = binding
        binding.layTopContent.btnBackImg.visibility = View.INVISIBLE
        binding.layTopContent.btnClose.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnEditNickname.setOnClickListener { OpenEditNickNameSheet(this).invoke() }
        binding.btnEditEmail.setOnClickListener { OpenEditEmailSheet(this).invoke() }
        binding.actionButton.setOnClickListener {
            // Code 102 marks the add-new-address path in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 102)
        }
        binding.btnIdCard.setOnClickListener {
            viewModel.navigate(ActionOnlyNavDirections(R.id.myProfileIdCard))
        }

        // Open the ID card screen when the app was started from that deep link
        val deepLinkState = App.appSettings.deepLinkState
        if (deepLinkState.deepLink == DeepLink.ACCOUNT_PROFILE_ID) {
            // The deep link is cleared before navigating, so it opens the ID card only once and
            // not again when the view is recreated.
            deepLinkState.deepLink = null
            viewModel.navigation.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.myProfileIdCard))
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here refreshes profile data that may have changed while this screen was
        // paused.
        bindProfile()
    }

    fun bindProfile() {
        val binding = binding
        // Mirrors the arrow horizontally for Arabic so it points the right way in a right-to-left
        // layout.
        binding.arrowImage.scaleX = if (App.appSettings.preferences.language == Language.AR) -1f else 1f
        ViewUtils.setLocalizedText(binding.layTopContent.lblTitle, "my_profile.screen_title")
        ViewUtils.setLocalizedText(binding.statusText, "my_profile.account_holder")
        ViewUtils.setLocalizedText(binding.valueText, "my_profile.preferred_name")
        ViewUtils.setLocalizedText(binding.noteText, "my_profile.mobile_number")
        ViewUtils.setLocalizedText(binding.subtitleText, "my_profile.email_id")
        ViewUtils.setLocalizedText(binding.titleText, "my_profile.addresses")
        ViewUtils.setLocalizedText(binding.hintText, "my_profile.empty_address_list")
        ViewUtils.setLocalizedText(binding.actionButton, "my_profile.button_add_new_address")
        binding.statusImage.scaleX = if (App.appSettings.preferences.language == Language.AR) -1f else 1f

        // The titles above are set even without a profile. Everything below needs one, so a null
        // profile leaves the data fields as they were.
        val profile = App.appSettings.profileState.profile ?: return
        // The key ends with the ID card type, or with a bare dot when there is no card.
        ViewUtils.setLocalizedText(binding.descriptionText, "my_profile.id_card_details." + (profile.idCard?.type ?: ""))

        // Numbers are shown without the country code
        var currentNumber = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber
        // The country prefix is dropped for display, e.g. "+96891234567" becomes "91234567" and a
        // null number becomes an empty string.
        currentNumber = when {
            currentNumber == null -> ""
            currentNumber.startsWith("+968") -> currentNumber.substringAfter("+968")
            // The length check keeps short numbers that only happen to start with 968. For
            // example, "96891234567" becomes "91234567", while "96812345" (length 8) is shown
            // unchanged.
            currentNumber.startsWith("968") && currentNumber.length > 8 -> currentNumber.substringAfter("968")
            else -> currentNumber
        }
        binding.lblHeaderNumber.text = currentNumber

        // Both names are trimmed and joined by one space, so a missing last name leaves a trailing
        // space.
        binding.lblHolderName.text = profile.firstName.orEmpty().trim().toString() + " " + profile.lastName.orEmpty().trim().toString()
        binding.labelText.text = profile.preferredName

        var profileNumber = profile.phoneNumber
        // The same prefix stripping as the header number, applied to the number stored in the
        // profile.
        profileNumber = when {
            profileNumber == null -> ""
            profileNumber.startsWith("+968") -> profileNumber.substringAfter("+968")
            profileNumber.startsWith("968") && profileNumber.length > 8 -> profileNumber.substringAfter("968")
            else -> profileNumber
        }
        binding.footerText.text = profileNumber
        binding.amountText.text = profile.email

        val addresses = profile.address
        if (!addresses.isNullOrEmpty()) {
            ViewUtils.show(binding.itemsList)
            binding.hintText.visibility = View.GONE
            // A new adapter is built on each bind, and its click handler records the tapped
            // address before the permission request.
            binding.itemsList.adapter =
                AddressAdapter { address ->
                    pendingAddress = address
                    App.appSettings.preferences.setPermissionRequestType(1)
                    // Permission request type 1 is stored first. Request code 101 then selects the
                    // edit-existing-address path in the result handler.
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
                }.apply {
                    submitList(addresses)
                }
            // Disable Add New Address button if we have 2 addresses
            ViewUtils.setEnabled(binding.actionButton, addresses.size <= 1)
        } else {
            ViewUtils.show(binding.hintText)
            binding.itemsList.visibility = View.GONE
        }

        binding.lblIdCardNumber.text = profile.idCard?.idNumber
        binding.lblIdCardName.text = profile.firstName.orEmpty().trim().toString() + " " + profile.lastName.orEmpty().trim().toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the request code chooses the path. grantResults is not read for 101 or 102, and any
        // other code goes to the superclass.
        when (requestCode) {
            101 -> {
                // When no address was tapped, a 101 result does nothing.
                pendingAddress?.also { address ->
                    e1.c()
                    val appSettings = App.appSettings
                    appSettings.orderState.addressOrder.address = address
                    // isNewAddress is false here and true on the 102 path. It is set before
                    // navigating, so the shared state is already in place when the address screen
                    // opens.
                    appSettings.profileState.isNewAddress = false
                    viewModel.navigate(ActionOnlyNavDirections(R.id.myProfileAddress))
                }
            }

            102 -> {
                e1.c()
                App.appSettings.orderState.addressOrder.address = Address()
                App.appSettings.profileState.isNewAddress = true
                viewModel.navigate(ActionOnlyNavDirections(R.id.myProfileAddress))
            }

            else ->
                super.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
        }
    }

    /**
     * This is the opposite of onFragmentShown: it shows layMain with a white status bar and hides
     * the divider.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        val binding = binding
        binding.dividerView.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        // The screen switches to a gray status bar, shows the divider and hides the main content.
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        val binding = binding
        binding.dividerView.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }
}
