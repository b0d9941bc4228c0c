/*
 * Shows the detail screen for the order held as selected in shared app settings. When the shared
 * current use case is the order-item fetch, the view model loads the order once ready, and the
 * screen is rebound from the shared selected order on ready and on every resume. Binding fills the
 * order number, creation date, sub-orders, delivery address, payment methods, price lines and
 * action buttons, and hides the rows whose data is absent. An action button either opens the
 * cancel sheet, guarded against repeated taps, or stores a deep link and returns to the dashboard.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.mlkit_common.c0
import java.text.SimpleDateFormat
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ListScreenBinding3
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

class MyOrderItemFragment : BaseFragment<ListScreenBinding3, MyOrderItemViewModel>(
    MyOrderItemViewModel::class,
    R.layout.fragment_my_order_item,
    R.color.color_white
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Loading is cleared first, then the two header buttons are wired and the shared deletion
     * events are observed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.hideLoading()

        binding.layTopContent.btnBackImg.setOnClickListener(this::navigateMyOrder)
        binding.layTopContent.btnClose.setOnClickListener { onHomeClicked() }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time the view is recreated.
        App.appSettings.visibilityState.primaryEvent.observe(viewLifecycleOwner, this::onOrderDeleted)
        App.appSettings.visibilityState.secondaryEvent.observe(viewLifecycleOwner, this::onOrderDeleteFailure)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Binding reads the shared selected order each time, so a resume shows whatever order is
        // selected at that moment.
        bindOrderDetails()
    }

    /**
     * Shows the main layout, hides the separator and uses a white status bar; onFragmentShown sets
     * each of these the opposite way.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        binding.separator.isVisible = false
        binding.layMain.isVisible = true
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.separator.isVisible = true
        binding.layMain.isVisible = false
    }

    override fun onViewModelReady() {
        // The fetch runs only when the shared current use case name equals GetMyOrderItemUseCase's
        // class name; otherwise nothing is requested.
        if (App.appSettings.useCaseState.currentUseCase == GetMyOrderItemUseCase::class.java.name) {
            viewModel.getOrderDetail()
        }
    }

    override fun onReady() {
        // Same guard as onViewModelReady, so binding here happens only for the order-item use
        // case.
        if (App.appSettings.useCaseState.currentUseCase == GetMyOrderItemUseCase::class.java.name) {
            bindOrderDetails()
        }
    }

    /**
     * bind details of current order
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderDetails() {
        // A scaleX of -1 mirrors the back arrow horizontally so it points the right way for
        // Arabic; every other language keeps 1.
        binding.layTopContent.btnBackImg.scaleX =
            if (App.appSettings.supportState.language == Language.AR) -1f else 1f
        binding.layTopContent.lblTitle.text = App.localization.getString("order.detail.screen_title")

        val order = App.appSettings.myOrdersState.selectedOrder
        // With no selected order only the title and arrow are set, and every other row keeps
        // whatever it showed before.
        if (order != null) {
            val orderNumber = order.orderId ?: ""
            binding.fieldText5.text = "${App.localization.getString("order.detail.order_number")} $orderNumber"

            // A null or empty date hides the whole date row, label included.
            if (order.orderDate.isNullOrEmpty()) {
                binding.fieldText6.isVisible = false
            } else {
                binding.fieldText6.isVisible = true
                val ts1 = App.localization.getString("order.detail.creation_date")
                // The stored date is parsed with a fixed pattern in Locale.US; any parse failure
                // becomes null instead of throwing.
                val ts2 = try {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(order.orderDate)
                } catch (e: java.lang.Exception) {
                    null
                }
                // When parsing or formatting fails, the row still shows, holding the label
                // followed by a space and no date.
                val dateText = if (ts2 == null) "" else
                    try { SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(ts2) } catch (e: java.lang.Exception) { "" }
                binding.fieldText6.text = "$ts1 $dateText"
            }

            // all sub-orders
            if (order.subOrders != null) {
                // A new adapter is made on each bind; when subOrders is null the list keeps its
                // previous adapter.
                val adapter = MySubOrderAdapter()
                adapter.submitList(order.subOrders)
                binding.secondList.adapter = adapter
            }

            // get delivery address
            val deliveryAddress = when (order.delivery?.locationType) {
                "ADDRESS" -> order.delivery?.fullAddress ?: ""
                "STORE" -> {
                    val location = App.appSettings.orderState.storeLocations.pois?.firstOrNull {
                        it.id == order.delivery?.poiId
                    }
                    // The address parts are joined with ", " in the order street, house number,
                    // city, country.
                    var address = location?.address?.let {
                        val street = ViewUtils.instance.localize(it.street)
                        val houseNumber = it.houseNumber?.let { h -> ViewUtils.instance.localize(h) }
                        val city = it.city?.let { c -> ViewUtils.instance.localize(c) }
                        val country = it.country?.label ?: ""
                        "$street, $houseNumber, $city, $country"
                    } ?: ""
                    // Drops a trailing empty part: "A, 5, C, " ends after its last ", " with
                    // nothing, so it becomes "A, 5, C"; an empty address stays empty.
                    address = if (address.substringAfterLast(", ") == "") {
                        address.substringBeforeLast(", ")
                    } else {
                        address
                    }
                    address
                }
                else -> ""
            }
            // The label and value rows are shown or hidden together.
            if (deliveryAddress.isNotEmpty()) {
                binding.fieldText1.isVisible = true
                binding.fieldText1.text = App.localization.getString("order.detail.delivery_address")
                binding.fieldText2.isVisible = true
                binding.fieldText2.text = deliveryAddress
            } else {
                binding.fieldText1.isVisible = false
                binding.fieldText2.isVisible = false
            }

            // get payment methods of order
            if (order.paymentMethods != null) {
                // Each method is lowercased with the default locale to build its localization key,
                // and the labels are joined with leading newlines.
                var paymentMethods = ""
                binding.fieldText7.isVisible = true
                binding.fieldText7.text = App.localization.getString("order.detail.payment_method")
                order.paymentMethods?.forEach {
                    val m = App.localization.getString("order.detail.payment.type_${it.lowercase(Locale.getDefault())}")
                    paymentMethods += "\n$m"
                }
                // Removes the first newline: two methods give "\nA\nB", which becomes "A\nB". An
                // empty list shows both rows with an empty value.
                if (paymentMethods.isNotEmpty()) paymentMethods = paymentMethods.substring(1)
                binding.fieldText8.isVisible = true
                binding.fieldText8.text = paymentMethods
            } else {
                binding.fieldText7.isVisible = false
                binding.fieldText8.isVisible = false
            }

            binding.fieldText9.text = App.localization.getString("order.detail.price_total")
            binding.fieldText10.text = f.f(order.totalPrice?.totalWithVat)
            // The discount rows appear only when a discount exists and its amount is not 0.0; a
            // null discount hides them through the run branch.
            order.totalPrice?.discount?.let {
                if (it.amount != 0.0) {
                    binding.fieldText3.isVisible = true
                    binding.fieldText4.isVisible = true
                    binding.fieldText3.text = App.localization.getString("order.detail.price_discount")
                    binding.fieldText4.text = f.f(it)
                } else {
                    binding.fieldText3.isVisible = false
                    binding.fieldText4.isVisible = false
                }
            } ?: kotlin.run {
                binding.fieldText3.isVisible = false
                binding.fieldText4.isVisible = false
            }
            binding.fieldText13.text = App.localization.getString("order.detail.price_total_without_vat")
            binding.fieldText14.text = f.f(order.totalPrice?.totalWithoutVat)
            binding.fieldText11.text = App.localization.getString("order.detail.price_vat")
            binding.fieldText12.text = f.f(order.totalPrice?.vat)

            // Action buttons are built only when allowedActions is non-null; otherwise the list
            // keeps its previous adapter.
            order.allowedActions?.let {
                val adapter = MyOrderButtonAdapter { button ->
                    when (val deepLink = c0.g(button.action ?: "")) {
                        DeepLink.ORDER_CANCEL -> {
                            // ignore repeated taps for one second
                            val supportState = App.appSettings.supportState
                            // Only the first tap opens the sheet. The flag lives in shared
                            // supportState, and ResetFlagTask is scheduled on the shared reset timer after
                            // 1000 ms.
                            if (!supportState.alertLocked) {
                                supportState.alertLocked = true
                                ResetFlagTask.scheduleIn(1000L)
                                showBottomSheet(BsCancelOrderFragment(), R.style.AppBottomSheetDialogRed)
                            }
                        }
                        else -> {
                            // The deep link and the dashboard refresh flag are set in shared state
                            // before navigating, so both are in place when the dashboard is
                            // reached.
                            App.appSettings.navigationState.deepLink = deepLink
                            App.appSettings.dashboardState.refresh.value = true
                            viewModel.navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
                        }
                    }
                }
                adapter.submitList(it)
                binding.firstList.adapter = adapter
            }
        }
    }

    /** The back arrow: back to my orders. */
    private fun navigateMyOrder(view: View) {
        viewModel.navigateBack()
    }

    /** The close button: straight to the dashboard. */
    private fun onHomeClicked() {
        // Uses the same action as a non-cancel button, but leaves the shared deep link and refresh
        // flag untouched.
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
    }

    private fun onOrderDeleted(isDeleted: Boolean) {
    }

    private fun onOrderDeleteFailure(isFailed: Boolean) {
    }
}
