/*
 * Shows the detail screen for the add-on held in App.appState.planState.selectedAddOn, either
 * while buying it or while managing one already on the number. onActivityCreated wires observers
 * of shared app state and styles the header, and onResume fills every text, price row and the
 * primary button from that add-on and writes the chosen pricing into planState.selectedPricing.
 * Taps in the pricing list mark an entry selected, store it and rebuild the list. After a
 * CreateOrderDxlUseCase run, onViewModelReady, onReady and onFragmentHidden open either the
 * operation sheet or a credit-limit sheet, each behind the shared supportState.isSheetShown flag.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.facebook.appevents.aam.c
import com.facebook.internal.g0
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HistoryDetailBinding
import om.vodafone.mva.domain.entity.AddOnPricing
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ActivateAddOnClickListener
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.loadImageInto
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.NavigateClickListener
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.DashboardActionHandler
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.dashboard.bills.StubClickListener
import om.vodafone.mva.ui.dashboard.chat.NavigationClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnPricingAdapter

/**
 * The base class gets the view-model class, the layout and a colour resource; binding and
 * viewModel, used throughout, come from BaseFragment.
 */
class MyProductsAddOnDetailFragment :
    BaseFragment<HistoryDetailBinding, MyProductsAddOnDetailViewModel>(
        MyProductsAddOnDetailViewModel::class,
        R.layout.fragment_my_products_add_on_detail,
        R.color.color_white
    ) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading starts hidden here; after this the loading observer below switches it from
        // shared state.
        viewModel.hideLoading()

        binding.apply {
            val lifecycleOwner = viewLifecycleOwner

            // Observers are bound to viewLifecycleOwner, so they stop with the view rather than
            // with the fragment.
            App.appState.dashboardState.selectedPhoneNumber.observe(lifecycleOwner, viewModel::onSelectedPhoneNumberChanged)

            avatarImage.setOnClickListener(MultiActionClickListener("MyProductsAddOnDetailFragment", this@MyProductsAddOnDetailFragment, 0))
            avatarImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Converts 16 dp to pixels for the bottom margin, e.g. density 2.0 gives 32 px and
                // 1.5 gives 24 px; toInt truncates any fraction.
                setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            }

            App.appState.visibilityState.helpHidden.observe(lifecycleOwner) { isHidden ->
                binding.avatarImage.visibility = if (!isHidden) View.VISIBLE else View.GONE
            }

            App.appState.visibilityState.loading.observe(lifecycleOwner) { p ->
                showLoading(p)
            }

            layTopContent.apply {
                // The header gets a transparent background with a white title and white icons.
                contentLayout.backgroundTintList = ColorStateList.valueOf((ContextCompat.getColor(App.getInstance(), R.color.color_transparent)))
                lblTitle.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_white))
                btnBackImg.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_white))
                secondImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_white))

                btnBackImg.setOnClickListener(ActionClickListener(this@MyProductsAddOnDetailFragment, 16))
                secondImage.setOnClickListener(DashboardClickListener(this@MyProductsAddOnDetailFragment, 19))

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.apply {

            // In Arabic the avatar and back arrow are mirrored with scaleX -1; doing this in
            // onResume applies a language change when the screen comes back.
            avatarImage.scaleX = if (App.appState.supportState.language == Language.AR) -1f else 1f
            layTopContent.btnBackImg.scaleX = if (App.appState.supportState.language == Language.AR) -1f else 1f

            // In the purchase flow a PREPAID add-on also shows the duration line; any other type,
            // including a null selectedAddOn, gets the postpaid title text.
            if (App.appState.planState.isPurchaseFlow) {
                if (App.appState.planState.selectedAddOn?.type == "PREPAID") {
                    dateText.visibility = View.VISIBLE
                    dateText.text = App.getLocalization().translate("myproduct.addons.detail.duration")
                }
                titleText.visibility = View.VISIBLE
                titleText.text = App.getLocalization().translate((if (App.appState.planState.selectedAddOn?.type == "PREPAID") {
                    "myproduct.addons.detail.activation_information"
                } else {
                    "myproduct.addons.detail.postpaid.text"
                }))
            }
            // With no selected add-on the rest of onResume is skipped and the views keep their
            // layout defaults.
            App.appState.planState.selectedAddOn?.let { addon ->
                layTopContent.lblTitle.text = addon.title
                // The image request carries the app's language (EN unless the app is in Arabic).
                ImageUtils.INSTANCE.loadImageInto(
                    url = UtilsLogin.getSecondaryBearerToken(),
                    id = addon.backgroundImage,
                    imageView = headerImage,
                    placeholder = R.drawable.bg_add_on_placeholder
                )
                amountText.text = addon.perex

                val isPostpaid = addon.type == "POSTPAID"
                val firstPricing = addon.pricing?.firstOrNull()
                val price = firstPricing?.price
                // The price suffix is added only for a POSTPAID add-on whose first pricing has a
                // price; a PREPAID add-on shows its description alone.
                val pricingText = if (isPostpaid && addon.pricing != null && firstPricing != null && price != null) {
                    "\n" + App.getLocalization().getString("myproduct.addons.detail.postpaid.title") + " " + f.f(price)
                } else {
                    ""
                }
                // A null description becomes empty, so a postpaid add-on without one shows only
                // the newline and the price line.
                subtitleText.text = (addon.description.orEmpty() + pricingText)

                val isAutoRenewActive = addon.autoRenew
                // The branches are checked in order: purchase flow, then included, then active and
                // recurring, then expiring or inactive, else hidden. Every hidden branch still
                // replaces the click listener.
                primaryButton.apply {
                    //Handle AddOn Activation & deactivation
                    if (App.appState.planState.isPurchaseFlow) {
                        visibility = View.VISIBLE
                        text = App.getLocalization().translate("myproduct.addons.detail.button_activate_addon")
                        setOnClickListener(ActivateAddOnClickListener(this@MyProductsAddOnDetailFragment, 19))
                    }
                    else {
                        if (addon.included == true) {
                            visibility = View.GONE
                            setOnClickListener(DashboardActionHandler.ADD_ON_DETAIL)
                        } else if (addon.status == "ACTIVE" && isAutoRenewActive == true) {
                            // Active recurring add-on: offer removal unless an employee views a number they do not own
                            val shouldHideButton =
                                App.appState.phoneNumberState.phoneNumber?.type == "POSTPAID" && App.appState.phoneNumberState.phoneNumber?.userIsOwner == false && App.appState.authState.userRole == "EMPLOYEE"
                            // Hidden only when all three hold: the number is POSTPAID, userIsOwner
                            // is false (not null) and the role is EMPLOYEE; a null phoneNumber
                            // leaves the button shown.
                            if (shouldHideButton) {
                                visibility = View.GONE
                                setOnClickListener(NavigateClickListener.addOnDetailAction)
                            } else {
                                visibility = View.VISIBLE
                                text = App.getLocalization().translate("myproduct.addons.detail.button_remove")
                                // Tapping Remove runs the remove action in
                                // handleFragmentVisibility, which opens the operation sheet.
                                setOnClickListener(OnClickDispatcher(this@MyProductsAddOnDetailFragment, 19))
                            }
                        }
                        else if (addon.status == "EXPIRING" || addon.status == "INACTIVE") {
                            // Expiring or inactive add-on: offer activating it again
                            val shouldHideButton =
                                App.appState.phoneNumberState.phoneNumber?.type == "POSTPAID" && App.appState.phoneNumberState.phoneNumber?.userIsOwner == false && App.appState.authState.userRole == "EMPLOYEE"
                            // Same three-part test as the remove branch above.
                            if (shouldHideButton) {
                                visibility = View.GONE
                                setOnClickListener(StubClickListener.ACTION_2)
                            } else {
                                visibility = View.VISIBLE
                                text = App.getLocalization().translate("myproduct.addons.detail.button_activate_again")
                                setOnClickListener(AutoPayClickListener(this@MyProductsAddOnDetailFragment, 16))
                            }
                        } else {
                            visibility = View.GONE
                            setOnClickListener(NavigationClickListener.ADD_ON_DETAIL)
                        }
                    }
                }
                // Decides which pricing the purchase will use and stores it in
                // planState.selectedPricing.
                if (App.appState.planState.isPurchaseFlow) {
                    if (addon.type == "PREPAID") {
                        addon.pricing?.let { pricingList ->
                            // Set default selected pricing
                            if (c.r(pricingList) == null) {
                                // When c.r gives null for the list, the first entry with isDefault
                                // true is flagged selected and c.r is asked again; if it is still
                                // null the button stays disabled until a list tap enables it.
                                pricingList.find { it.isDefault == true }?.isSelected = true
                                App.appState.planState.selectedPricing = c.r(pricingList)
                                if (App.appState.planState.selectedPricing == null) {
                                    primaryButton.isEnabled = false
                                }
                            }
                            // Prepare and show pricing list
                            historyList.visibility = View.VISIBLE
                            showPricingList(pricingList)
                        }
                    } else {
                        // For a non-prepaid purchase a new pricing is built from the first price
                        // only; with no price, selectedPricing keeps whatever it held before.
                        addon.pricing?.firstOrNull()?.price?.let { price ->
                            App.appState.planState.selectedPricing = AddOnPricing(
                                price = price,
                                isSelected = true
                            )
                        }
                    }
                }
                else {
                    // For a managed add-on its cost becomes the selected pricing, so the later
                    // order steps read the same value.
                    addon.cost?.let { cost ->
                        App.appState.planState.selectedPricing = cost

                        valueText.visibility = View.VISIBLE
                        valueText.text =
                            if (cost.duration != null) f.f(cost.price) + "/" else f.f(cost.price)

                        statusText.visibility = View.VISIBLE
                        statusText.text = UtilsUI.formatDayCount(cost.duration)
                    }

                    if (addon.autoRenew == true) {
                        summaryCard.visibility = View.VISIBLE
                        labelText.text = App.getLocalization().translate("myproduct.addons.detail.recurring")
                    }
                    // The date row needs a status other than INACTIVE and a non-null expiresOn;
                    // autoRenew picks renewal over expiration as the label.
                    if (addon.status != "INACTIVE" && addon.expiresOn != null) {
                        separatorTop.visibility = View.VISIBLE

                        referenceText.visibility = View.VISIBLE
                        referenceText.text = App.getLocalization().translate((if (addon.autoRenew == true) {
                            "myproduct.addons.detail.renewal_date"
                        } else {
                            "myproduct.addons.detail.expiration_date"
                        }))

                        noteText.visibility = View.VISIBLE
                        noteText.text = g0.b.a(addon.expiresOn)

                        separatorBottom.visibility = View.VISIBLE
                    }

                    if (addon.status == "ACTIVE" && addon.autoRenew == true) {
                        titleText.visibility = View.VISIBLE
                        titleText.text = App.getLocalization().translate("myproduct.addons.detail.recurring_information")
                    }

                    // An ACTIVE add-on without auto-renew ends with no primary button, whatever
                    // the branches above set.
                    if (addon.status == "ACTIVE" && addon.autoRenew == false) {
                        primaryButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows the main layout with a white status bar and hides the divider; onFragmentShown does
     * the reverse.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.apply {
            divider.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the divider, hides the main layout and makes the status bar grey.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            divider.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    override fun onFragmentHidden() {

        // Reacts only when the last use case was order creation, matched by class name, and only
        // to the first error's code.
        if (App.appState.useCaseState.lastUseCase == CreateOrderDxlUseCase::class.java.getName()) {
            val errorCode = App.appState.supportState.errorBody?.errors?.firstOrNull()?.errCode

            // Both credit-limit codes, with or without outstanding balance, open the same sheet;
            // any other code does nothing.
            if (errorCode == "dxl.validation.credit_limit_has_been_reached" || errorCode == "dxl.validation.credit_limit_has_been_reached_outstanding") {
                // Show the sheet once; the flag is reset after a second
                val supportState = App.appState.supportState
                if (!supportState.isSheetShown) {
                    supportState.isSheetShown = true
                    ResetFlagTask.scheduleIn(1000L)
                    // Same once-guard as showOperationSheetOnce, but for the credit-limit sheet.
                    showBottomSheet(BsCreditLimitFragment())
                }
            }
        }
    }

    /** The loading view as the shared loading state asks. */
    fun showLoading(show: Boolean) = if (show) showLoading() else hideLoading()

    /** The remove button's action: the operation sheet opens for the operation picked (manageOperationTabIndex, 2 removal). */
    fun handleFragmentVisibility() {
        // The tab index is copied into operationType before the sheet opens, so the sheet sees the
        // chosen operation; onReady sets 1 instead.
        App.appState.planState.operationType = App.appState.planState.manageOperationTabIndex
        showOperationSheetOnce()
    }

    /**
     * The flag is checked and set before the sheet opens, so a second call before the reset task
     * runs returns without showing anything.
     */
    private fun showOperationSheetOnce() {
        // Show the sheet once; the flag is reset after a second
        val supportState = App.appState.supportState
        if (!supportState.isSheetShown) {
            supportState.isSheetShown = true
            ResetFlagTask.scheduleIn(1000L)
            showBottomSheet(BsMyProductsAddOnOperationFragment())
        }
    }

    /**
     * Builds a new adapter on every call; the tap handler works on selectedAddOn.pricing, not on
     * the list passed in, so both must be the same list for the tap to act on what is displayed.
     */
    private fun showPricingList(pricingList: List<AddOnPricing>) {
        binding.historyList.apply {
            val adapter = AddOnPricingAdapter { position ->
                // Select the tapped pricing
                App.appState.planState.selectedAddOn?.pricing?.apply {
                    // Position indexes selectedAddOn.pricing; with no selected add-on the tap does
                    // nothing, and the button is enabled after any handled tap.
                    c.i(this)
                    this[position].isSelected = true

                    App.appState.planState.selectedPricing = this[position]

                    // Rebuilding the list redraws every row with its new selection.
                    showPricingList(this)
                    binding.primaryButton.isEnabled = true
                }
            }
            // toMutableList gives the adapter a new list instance on each call rather than the
            // shared pricing list.
            adapter.submitList(pricingList.toMutableList())
            this.adapter = adapter
        }
    }

    override fun onViewModelReady() {
        // After order creation the view model carries on with the add-on activation.
        if (App.appState.useCaseState.lastUseCase == CreateOrderDxlUseCase::class.java.getName()) {
            viewModel.activateAddOn()
        }
    }

    override fun onReady() {
        if (App.appState.useCaseState.lastUseCase == CreateOrderDxlUseCase::class.java.getName()) {
            // The payment amount comes from c.q over the pricing list and falls back to 0.0 when
            // the add-on, list, result or amount is null.
            App.appState.paymentState.amount = App.appState.planState.selectedAddOn?.pricing?.let { c.q(it) }?.price?.amount ?: 0.0
            // The add-on's cost is replaced by the chosen pricing, and operationType is set to 1
            // before the operation sheet opens.
            App.appState.planState.selectedAddOn?.cost = App.appState.planState.selectedPricing
            App.appState.planState.operationType = 1
            showOperationSheetOnce()
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_STATE = 0
    }
}
